package airtime;

import android.util.Log;

import ls.co.onepay.functions.Backend;
import ls.co.onepay.functions.VendAirtimeResponse;

/**
 * Suspend body for one vend call; it captures the provider, phone, amount and credentials so
 * create can rebuild it with a new continuation.
 */
public final class VendAirtimeSuspend extends y1.g_2 implements E1.p_2 {
    public final String $phone;
    public final String $provider;
    public final LegacyAirtimeViewModel this$0;
    public final double $amount;
    public final String $username;
    public final String $password;

    public VendAirtimeSuspend(LegacyAirtimeViewModel viewModel, String provider, String phone, double amount, String username, String password, w1.d_2 continuation) {
        super(2, continuation);
        this.this$0 = viewModel;
        this.$provider = provider;
        this.$phone = phone;
        this.$amount = amount;
        this.$username = username;
        this.$password = password;
    }

    @Override
    public final w1.d_2 create(Object value, w1.d_2 continuation) {
        return new VendAirtimeSuspend(this.this$0, this.$provider, this.$phone, this.$amount, this.$username, this.$password, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((VendAirtimeSuspend) create(scope, (w1.d_2) continuation)).invokeSuspend(t1.k_2.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        I0.j_2.b0(result);
        VendAirtimeResponse response;
        try {
            String tag = this.this$0.tag;
            // The log holds the provider, phone and amount but never the username or password.
            StringBuilder sb = new StringBuilder("Executing vendAirtime for ");
            sb.append(this.$provider);
            sb.append(", Phone: ");
            sb.append(this.$phone);
            sb.append(", Amount: ");
            sb.append(this.$amount);
            Log.d(tag, sb.toString());
            // Any exception from the backend is turned into a failed response below, so this body
            // returns a response instead of throwing.
            response = Backend.INSTANCE.vendAirtime(this.$username, this.$password, this.$phone, this.$amount, this.$provider);
        } catch (Exception e) {
            Log.e(this.this$0.tag, "vendAirtime failed", e);
            String message = e.getMessage();
            // Exceptions without a message still give the caller readable text.
            if (message == null) {
                message = "Transaction failed";
            }
            // A failed response with success set to false and the error text; the other fields are
            // left empty.
            response = new VendAirtimeResponse(false, message, "", "", "", 0.0d, null);
        }
        return response;
    }
}
