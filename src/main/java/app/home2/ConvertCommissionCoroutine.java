/*
 * Posts the vendor id as a JSON body to the commission conversion endpoint and resolves to a
 * Boolean telling whether the HTTP status was 2xx. create copies vendorId into a fresh instance,
 * and invoke then runs invokeSuspend directly; invokeSuspend has no suspension point, so it
 * finishes in one pass. The response is closed on both the normal and the failing path, and any
 * Exception becomes false instead of escaping.
 */
package app.home2;

import android.util.Log;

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

// Suspend commission converter
public final class ConvertCommissionCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String vendorId;

    public ConvertCommissionCoroutine(String vendorId, Continuation continuation) {
        super(2, continuation);
        this.vendorId = vendorId;
    }

    @Override
    public final Continuation create(Object scope, Continuation continuation) {
        return new ConvertCommissionCoroutine(this.vendorId, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((ConvertCommissionCoroutine) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if the coroutine was resumed with a failure result; on a fresh start the
        // argument is Unit, so this passes.
        ResultKt.throwOnFailure(result);
        try {
            JSONObject payload = new JSONObject();
            payload.put("vendor_id", this.vendorId);

            RequestBody requestBody = RequestBody.create(
                    MediaType.get("application/json; charset=utf-8"),
                    payload.toString());
            Request.Builder requestBuilder = new Request.Builder();
            requestBuilder.url("https://platform.acme.example/api/method/convert_commission");
            requestBuilder.method("POST", requestBody);
            Request request = requestBuilder.build();
            Response response = HttpClientProvider.get().newCall(request).execute();
            boolean success;
            try {
                ResponseBody body = response.body();
                // A missing body is read as an empty string; the text is only logged and does not
                // affect the result.
                String responseText = body != null ? body.string() : "";
                Log.d("AcmeDebug", "Response Code: " + response.code());
                Log.d("AcmeDebug", "Commission Response: " + responseText);
                // Only the status decides the outcome, so a 2xx reply whose body reports an error
                // still yields true.
                success = response.isSuccessful();
            } catch (Throwable th) {
                // Closes the response with the throwable attached, then rethrows it to the outer
                // catch, which turns it into false.
                try {
                    throw th;
                } catch (Throwable th2) {
                    CloseableKt.closeFinally(response, th);
                    throw th2;
                }
            }
            CloseableKt.closeFinally(response, null);
            // Autoboxed to Boolean because invokeSuspend returns Object.
            return success;
        } catch (Exception e) {
            Log.e("AcmeDebug", "Network or Parsing Failure during commission settlement", e);
            return false;
        }
    }
}
