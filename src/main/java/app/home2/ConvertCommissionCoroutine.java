package app.home2;

import android.util.Log;

import kotlin.coroutines.Continuation;

import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.json.JSONObject;

// Suspend commission converter
public final class ConvertCommissionCoroutine extends y1.g_2 implements E1.p_2 {
    public final String vendorId;

    public ConvertCommissionCoroutine(String vendorId, w1.d_2 continuation) {
        super(2, continuation);
        this.vendorId = vendorId;
    }

    @Override
    public final w1.d_2 create(Object obj, w1.d_2 continuation) {
        return new ConvertCommissionCoroutine(this.vendorId, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ConvertCommissionCoroutine) create(obj, w1.d_2.of((Continuation) obj2))).invokeSuspend(t1.k_2.a);
    }

    /**
     * Returns a Boolean. It is false both when the server rejects the request and when any
     * Exception occurs, so callers cannot tell these cases apart.
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        I0.j_2.b0(obj);
        try {
            JSONObject payload = new JSONObject();
            payload.put("vendor_id", this.vendorId);

            RequestBody requestBody = RequestBody.create(
                    r2.p_2.b("application/json; charset=utf-8"),
                    payload.toString());
            Request.Builder requestBuilder = new Request.Builder();
            requestBuilder.url("https://platform.acme.example/api/method/convert_commission");
            requestBuilder.method("POST", requestBody);
            Request request = requestBuilder.build();
            Response response = e2.e_2.a().newCall(request).execute();
            boolean success;
            try {
                ResponseBody body = response.body();
                // The body is read and logged whatever the outcome; a missing body is logged as
                // empty.
                String responseText = body != null ? body.string() : "";
                Log.d("AcmeDebug", "Response Code: " + response.code());
                Log.d("AcmeDebug", "Commission Response: " + responseText);
                success = response.isSuccessful();
            } catch (Throwable th) {
                try {
                    throw th;
                } catch (Throwable th2) {
                    D0.f.l(response, th);
                    throw th2;
                }
            }
            D0.f.l(response, null);
            return success;
        } catch (Exception e) {
            Log.e("AcmeDebug", "Network or Parsing Failure during commission settlement", e);
            return false;
        }
    }
}
