package app.home2;

import kotlin.coroutines.Continuation;

import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.json.JSONObject;

// Payout requester lambda
public final class RequestPayoutCoroutine extends y1.g_2 implements E1.p_2 {
    public final String mobileNo;

    public RequestPayoutCoroutine(String mobileNo, w1.d_2 continuation) {
        super(2, continuation);
        this.mobileNo = mobileNo;
    }

    @Override
    public final w1.d_2 create(Object obj, w1.d_2 continuation) {
        return new RequestPayoutCoroutine(this.mobileNo, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((RequestPayoutCoroutine) create(obj, w1.d_2.of((Continuation) obj2))).invokeSuspend(t1.k_2.a);
    }

    /**
     * Returns a display message in every case: server text on rejection, fixed text otherwise. Any
     * Exception is turned into a message.
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        I0.j_2.b0(obj);
        try {
            JSONObject payload = new JSONObject();
            payload.put("mobile_no", this.mobileNo);

            RequestBody requestBody = RequestBody.create(
                    r2.p_2.b("application/json; charset=utf-8"),
                    payload.toString());
            Request.Builder requestBuilder = new Request.Builder();
            requestBuilder.url("https://platform.acme.example/api/method/onepay.api.request_manual_payout");
            requestBuilder.method("POST", requestBody);
            Request request = requestBuilder.build();
            Response response = e2.e_2.a().newCall(request).execute();

            String message;
            try {
                ResponseBody body = response.body();
                String responseText = body != null ? body.string() : "";

                if (response.isSuccessful()) {
                    message = "Payout request successfully queued for audit review.";
                } else {
                    // A rejection body that is not JSON throws here. The throw is rethrown into
                    // the outer catch, so the network error text is shown even though the server
                    // answered.
                    JSONObject errorObj = new JSONObject(responseText);
                    // A missing "exception" key falls back to the generic processing error.
                    message = errorObj.optString("exception", "Payout processing error.");
                }
            } catch (Throwable th) {
                try {
                    throw th;
                } catch (Throwable th2) {
                    D0.f.l(response, th);
                    throw th2;
                }
            }
            D0.f.l(response, null);
            return message;
        } catch (Exception e) {
            return "Network error initiating payout transaction.";
        }
    }
}
