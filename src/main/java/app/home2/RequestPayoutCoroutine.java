/*
 * Posts the mobile number to the manual payout endpoint and resolves to a user-facing message
 * string rather than a status flag. A 2xx reply gives a fixed confirmation. An error reply gives
 * the exception text from its JSON body. Any failure along the way gives a fixed network error
 * text. The response is closed on both the normal and the failing path before the result is
 * returned.
 */
package app.home2;

import kotlin.coroutines.Continuation;

import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.json.JSONObject;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.io.CloseableKt;
import kotlin.jvm.functions.Function2;
import network.HttpClientProvider;
import okhttp3.MediaType;

// Payout requester lambda
public final class RequestPayoutCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Sent as mobile_no in the request body.
     */
    public final String mobileNo;

    public RequestPayoutCoroutine(String mobileNo, Continuation continuation) {
        super(2, continuation);
        this.mobileNo = mobileNo;
    }

    @Override
    public final Continuation create(Object scope, Continuation continuation) {
        return new RequestPayoutCoroutine(this.mobileNo, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((RequestPayoutCoroutine) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        try {
            JSONObject payload = new JSONObject();
            payload.put("mobile_no", this.mobileNo);

            RequestBody requestBody = RequestBody.create(
                    MediaType.get("application/json; charset=utf-8"),
                    payload.toString());
            Request.Builder requestBuilder = new Request.Builder();
            requestBuilder.url("https://platform.acme.example/api/method/onepay.api.request_manual_payout");
            requestBuilder.method("POST", requestBody);
            Request request = requestBuilder.build();
            Response response = HttpClientProvider.get().newCall(request).execute();

            String message;
            try {
                ResponseBody body = response.body();
                // A missing body is read as an empty string, which matters only on the error path.
                String responseText = body != null ? body.string() : "";

                if (response.isSuccessful()) {
                    message = "Payout request successfully queued for audit review.";
                } else {
                    // An empty or non-JSON error body makes this throw; the response is closed,
                    // the throwable is rethrown and the outer catch handles it, so the caller sees
                    // the network error text rather than the fallback.
                    JSONObject errorObj = new JSONObject(responseText);
                    // The fallback is used when the error JSON has no exception key.
                    message = errorObj.optString("exception", "Payout processing error.");
                }
            } catch (Throwable th) {
                try {
                    throw th;
                } catch (Throwable th2) {
                    CloseableKt.closeFinally(response, th);
                    throw th2;
                }
            }
            CloseableKt.closeFinally(response, null);
            return message;
        } catch (Exception e) {
            // Nothing is logged here, so the cause of the failure is not kept.
            return "Network error initiating payout transaction.";
        }
    }
}
