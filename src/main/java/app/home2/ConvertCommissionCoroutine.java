package app.home2;

import android.util.Log;

import org.json.JSONObject;

// Suspend commission converter
public final class ConvertCommissionCoroutine extends y1.g_2 implements E1.p_2 {
    public final String vendorId;

    public ConvertCommissionCoroutine(String vendorId, w1.d_2 continuation) {
        this.vendorId = vendorId;
        super(2, continuation);
    }

    @Override
    public final w1.d_2 create(Object obj, w1.d_2 continuation) {
        return new ConvertCommissionCoroutine(this.vendorId, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ConvertCommissionCoroutine) create((M1.t_2) obj, (w1.d_2) obj2)).invokeSuspend(t1.k_2.a);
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

            B.d_2 requestBody = B.d_2.a(
                    r2.p_2.b("application/json; charset=utf-8"),
                    payload.toString());
            I.d_2 requestBuilder = new I.d_2(2);
            requestBuilder.d("https://platform.acme.example/api/method/convert_commission");
            requestBuilder.b("POST", requestBody);
            r2.v_2 request = requestBuilder.a();
            r2.x_2 response = r2.u_2.c(e2.e_2.a(), request).a();
            boolean success;
            try {
                r2.z_2 body = response.h;
                // The body is read and logged whatever the outcome; a missing body is logged as
                // empty.
                String responseText = body != null ? body.g() : "";
                Log.d("AcmeDebug", "Response Code: " + response.d);
                Log.d("AcmeDebug", "Commission Response: " + responseText);
                success = response.b();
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
