/*
 * Posts the vendor id to the balance endpoint and returns a Triple of balance, commission earned,
 * and a Pair of role and error message, each null when not obtained. A 2xx reply can have a
 * message object whose status is success; then balance, commission and role are filled. As side
 * effects, coroutines are launched in the view model's scope to store the role and, when present,
 * the subscription level. Other outcomes leave the numbers null and usually set an error text.
 * Every Exception is absorbed, so a Triple is returned on each path that does not throw an Error.
 */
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
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.io.CloseableKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import network.HttpClientProvider;
import okhttp3.MediaType;

// Suspend lambda fetching the vendor's balance, commission and role
public final class FetchBalanceCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Sent as vendor_id in the request body.
     */
    public final String vendorId;
    /**
     * Used only to reach its viewModelScope for the save coroutines; this class does not write
     * uiState itself.
     */
    public final HomeViewModel viewModel;

    public FetchBalanceCoroutine(String vendorId, HomeViewModel viewModel, Continuation continuation) {
        super(2, continuation);
        this.vendorId = vendorId;
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object scope, Continuation continuation) {
        return new FetchBalanceCoroutine(vendorId, viewModel, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((FetchBalanceCoroutine) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        // The role is kept in a holder so the same value goes to SaveUserRoleLambda and into the
        // returned result.
        Ref.ObjectRef roleHolder = new Ref.ObjectRef();
        // Null unless the success branch is reached; the Triple carries them as boxed Doubles.
        Double parsedBalance = null;
        Double parsedCommission = null;
        // Stays null on a 2xx reply whose JSON has no message object, so that case returns all
        // four values null.
        String errorMessage = null;
        try {
            JSONObject payload = new JSONObject();
            payload.put("vendor_id", this.vendorId);
            RequestBody requestBody = RequestBody.create(MediaType.get("application/json; charset=utf-8"), payload.toString());
            Request.Builder requestBuilder = new Request.Builder();
            requestBuilder.url("https://platform.acme.example/api/method/get_balance");
            requestBuilder.method("POST", requestBody);
            Request request = requestBuilder.build();
            Response response = HttpClientProvider.get().newCall(request).execute();
            int httpCode = response.code();
            HomeViewModel viewModel = this.viewModel;
            try {
                ResponseBody body = response.body();
                // A missing body becomes an empty string, which then fails JSON parsing on a 2xx
                // reply and ends in the generic metrics error.
                String responseText = body != null ? body.string() : "";
                Log.d("AcmeDebug", "Response Code: " + httpCode);
                Log.d("AcmeDebug", "Response: " + responseText);

                if (response.isSuccessful()) {
                    JSONObject jSONObject = new JSONObject(responseText).optJSONObject("message");
                    if (jSONObject != null) {
                        if (Intrinsics.areEqual(jSONObject.optString("status"), "success")) {
                            // Missing numeric fields default to 0.0, so a success reply always
                            // yields non-null balance and commission.
                            parsedBalance = jSONObject.optDouble("balance", 0.0);
                            parsedCommission = new Double(jSONObject.optDouble("commission_earned", 0.0));
                            // Falls back from role to user_type and then to Owner, so when both
                            // keys are absent the role is Owner.
                            String role = jSONObject.optString("role", jSONObject.optString("user_type", "Owner"));
                            roleHolder.element = role;
                            // A blank role is still returned in the Pair but is not saved.
                            if (role != null && !StringsKt.isBlank(role)) {
                                CoroutineScope scope = ViewModelKt.getViewModelScope(viewModel);
                                BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE,
                                        CoroutineStart.DEFAULT, new SaveUserRoleLambda(viewModel, roleHolder, null));
                            }
                            // -1 marks an absent field; only a present level starts
                            // SaveSubscriptionLevelLambda.
                            int subLevel = jSONObject.optInt("subscription_level", -1);
                            if (subLevel != -1) {
                                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE,
                                        CoroutineStart.DEFAULT, new SaveSubscriptionLevelLambda(viewModel, subLevel, null));
                            }
                        } else {
                            // A non-success status keeps balance, commission and role null; the
                            // server's message text is used, or Vendor not found when it has none.
                            errorMessage = jSONObject.optString("message", "Vendor not found");
                        }
                    }
                } else {
                    Log.e("AcmeDebug", "Server Error [" + httpCode + "]: " + responseText);
                    // For example, a 503 with an empty body gives the error HTTP 503: Server
                    // communication error.
                    String status = StringsKt.isBlank(responseText) ? "Server communication error" : responseText;
                    errorMessage = "HTTP " + httpCode + ": " + status;
                }
            } catch (Throwable th) {
                // On failure CloseableKt.closeFinally receives the response and the throwable before
                // it is rethrown; normal completion passes null.
                try {
                    throw th;
                } catch (Throwable th2) {
                    CloseableKt.closeFinally(response, th);
                    throw th2;
                }
            }
            CloseableKt.closeFinally(response, null);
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
        // roleHolder.element is still null here on every path except the success branch.
        return new Triple(parsedBalance, parsedCommission, new Pair(roleHolder.element, errorMessage));
    }
}
