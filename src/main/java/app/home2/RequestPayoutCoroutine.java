package app.home2;

import org.json.JSONObject;

// Payout requester lambda
public final class RequestPayoutCoroutine extends y1.g_2 implements E1.p_2 {
    public final String mobileNo;

    public RequestPayoutCoroutine(String mobileNo, w1.d_2 continuation) {
        this.mobileNo = mobileNo;
        super(2, continuation);
    }

    @Override
    public final w1.d_2 create(Object obj, w1.d_2 continuation) {
        return new RequestPayoutCoroutine(this.mobileNo, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((RequestPayoutCoroutine) create((M1.t_2) obj, (w1.d_2) obj2)).invokeSuspend(t1.k_2.a);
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

            B.d_2 requestBody = B.d_2.a(
                    r2.p_2.b("application/json; charset=utf-8"),
                    payload.toString());
            I.d_2 requestBuilder = new I.d_2(2);
            requestBuilder.d("https://platform.acme.example/api/method/onepay.api.request_manual_payout");
            requestBuilder.b("POST", requestBody);
            r2.v_2 request = requestBuilder.a();
            r2.x_2 response = r2.u_2.c(e2.e_2.a(), request).a();

            String message;
            try {
                r2.z_2 body = response.h;
                String responseText = body != null ? body.g() : "";

                if (response.b()) {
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
