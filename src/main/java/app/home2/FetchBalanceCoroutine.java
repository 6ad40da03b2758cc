package app.home2;

import android.util.Log;

import androidx.lifecycle.ViewModelKt;

import java.net.SocketTimeoutException;

import kotlin.Pair;
import kotlin.Triple;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Ref;

import kotlinx.coroutines.CoroutineScope;

import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.json.JSONObject;

// Suspend lambda fetching the vendor's balance, commission and role
public final class FetchBalanceCoroutine extends y1.g_2 implements E1.p_2 {
    public final String vendorId;
    public final HomeViewModel viewModel;

    public FetchBalanceCoroutine(String vendorId, HomeViewModel viewModel, w1.d_2 continuation) {
        super(2, continuation);
        this.vendorId = vendorId;
        this.viewModel = viewModel;
    }

    @Override
    public final w1.d_2 create(Object obj, w1.d_2 continuation) {
        return new FetchBalanceCoroutine(vendorId, viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((FetchBalanceCoroutine) create(obj, w1.d_2.of((Continuation) obj2))).invokeSuspend(t1.k_2.a);
    }

    /**
     * The result carries balance, commission, role and error message. Balance and commission stay
     * null unless the server reports status "success".
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        I0.j_2.b0(obj);
        // The role is kept in a holder so the same value goes to LoadStringLambda and into the
        // returned result.
        Ref.ObjectRef roleHolder = new Ref.ObjectRef();
        Double parsedBalance = null;
        Double parsedCommission = null;
        String errorMessage = null;
        try {
            JSONObject payload = new JSONObject();
            payload.put("vendor_id", this.vendorId);
            RequestBody requestBody = RequestBody.create(r2.p_2.b("application/json; charset=utf-8"), payload.toString());
            Request.Builder requestBuilder = new Request.Builder();
            requestBuilder.url("https://platform.acme.example/api/method/get_balance");
            requestBuilder.method("POST", requestBody);
            Request request = requestBuilder.build();
            Response response = e2.e_2.a().newCall(request).execute();
            int httpCode = response.code();
            HomeViewModel viewModel = this.viewModel;
            try {
                ResponseBody body = response.body();
                String responseText = body != null ? body.string() : "";
                Log.d("AcmeDebug", "Response Code: " + httpCode);
                Log.d("AcmeDebug", "Response: " + responseText);

                if (response.isSuccessful()) {
                    JSONObject jSONObject = new JSONObject(responseText).optJSONObject("message");
                    // A successful response without a "message" object leaves every result null,
                    // including the error.
                    if (jSONObject != null) {
                        if (F1.i_2.a(jSONObject.optString("status"), "success")) {
                            parsedBalance = jSONObject.optDouble("balance", 0.0);
                            parsedCommission = new Double(jSONObject.optDouble("commission_earned", 0.0));
                            // The role falls back from "role" to "user_type" and then to "Owner".
                            String role = jSONObject.optString("role", jSONObject.optString("user_type", "Owner"));
                            roleHolder.element = role;
                            if (role != null && !L1.k_2.p0(role)) {
                                CoroutineScope scope = ViewModelKt.getViewModelScope(viewModel);
                                M1.u_2.k(scope, null, 0, new LoadStringLambda(viewModel, roleHolder, null), 3);
                            }
                            // -1 marks an absent field; only a present level starts
                            // LoadByIdLambda.
                            int subLevel = jSONObject.optInt("subscription_level", -1);
                            if (subLevel != -1) {
                                M1.u_2.k(ViewModelKt.getViewModelScope(viewModel), null, 0, new LoadByIdLambda(viewModel, subLevel, null), 3);
                            }
                        } else {
                            errorMessage = jSONObject.optString("message", "Vendor not found");
                        }
                    }
                } else {
                    Log.e("AcmeDebug", "Server Error [" + httpCode + "]: " + responseText);
                    String status = L1.k_2.p0(responseText) ? "Server communication error" : responseText;
                    // For example, code 502 yields "HTTP 502: " followed by either the body or the
                    // fixed fallback text.
                    errorMessage = "HTTP " + httpCode + ": " + status;
                }
            } catch (Throwable th) {
                // On failure D0.f.l receives the response and the throwable before it is rethrown;
                // normal completion passes null.
                try {
                    throw th;
                } catch (Throwable th2) {
                    D0.f.l(response, th);
                    throw th2;
                }
            }
            D0.f.l(response, null);
        } catch (Exception e) {
            // Timeouts get their own message; any other failure reports a generic one
            if (e instanceof SocketTimeoutException) {
                Log.e("AcmeDebug", "Network timeout reading balance metrics", e);
                errorMessage = "Connection timeout";
            } else {
                Log.e("AcmeDebug", "Error reading balance metrics", e);
                errorMessage = "Error loading metrics";
            }
        }
        return new Triple(parsedBalance, parsedCommission, new Pair(roleHolder.element, errorMessage));
    }
}
