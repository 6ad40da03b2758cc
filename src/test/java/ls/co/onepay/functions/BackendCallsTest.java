/*
 * Calls the app's Backend object directly against a local backend server, for operations no screen
 * makes. Each test makes one call the server accepts and one it refuses, then compares the reply
 * fields with what the server recorded or now holds. The server is started before every test and
 * stopped after it, so each test begins from the seed data with no records.
 */
package ls.co.onepay.functions;

import static org.junit.Assert.assertEquals;

import backend.BackendStandIn;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The Backend calls that no screen makes, each with one request the stand-in accepts and one it refuses. */
@RunWith(RobolectricTestRunner.class)
public class BackendCallsTest {
    private static final String VENDOR = "100100";
    private BackendStandIn backend;

    @Before
    public void startBackend() throws Exception {
        // Port 0 lets the system pick a free port, and baseUrl reports the one chosen. The system
        // property is what sends the app's client to that port.
        backend = BackendStandIn.start(0);
        System.setProperty("backend.url", backend.baseUrl());
    }

    @After
    public void stopBackend() {
        // Clearing the property and stopping the server after each test keeps one test's server,
        // and the records it kept, from reaching the next test.
        System.clearProperty("backend.url");
        backend.stop();
    }

    /**
     * Runs one suspend call to completion on the test thread. The lambda receives the coroutine's
     * continuation c and passes it as the last argument, which is how Java calls a Kotlin suspend
     * function.
     */
    private static <T> T await(Function2<CoroutineScope, Continuation<? super T>, Object> call) throws InterruptedException {
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, call);
    }

    @Test
    public void c2bPayment() throws Exception {
        Backend.MpesaPayResponse paid = await((s, c) -> Backend.INSTANCE.initiateMpesaPay("57000001", "25.50", VENDOR, c));
        assertEquals("success", paid.getStatus());
        // The server stores a reference with each c2b_payment record, and the reply's reference
        // must match it.
        assertEquals(backend.records("c2b_payment").get(0).getString("reference"), paid.getMpesaRef());
        // Vendor 999999 is not in the server's data, so the server answers with status failed and
        // the reason Vendor not found.
        Backend.MpesaPayResponse refused = await((s, c) -> Backend.INSTANCE.initiateMpesaPay("57000001", "25.50", "999999", c));
        assertEquals("failed", refused.getStatus());
        assertEquals("Vendor not found", refused.getReason());
    }

    @Test
    public void merchantPayment() throws Exception {
        Backend.EcocashPayResponse paid = await((s, c) -> Backend.INSTANCE.initiateEcocashPay("62000003", "40", VENDOR, c));
        assertEquals("success", paid.getStatus());
        assertEquals(backend.records("merchant_payment").get(0).getString("reference"), paid.getEcocashRef());
        // The amount string 40 comes back formatted to two decimals with the M prefix.
        assertEquals("Payment request of M40.00 sent to 62000003", paid.getMessage());
        // The number 12 fails the server's phone rule, which needs eight digits with an optional
        // 266 or +266 before them.
        Backend.EcocashPayResponse refused = await((s, c) -> Backend.INSTANCE.initiateEcocashPay("12", "40", VENDOR, c));
        assertEquals("Invalid mobile number 12", refused.getReason());
    }

    @Test
    public void instantMoneyInquiryThenConfirm() throws Exception {
        Backend.IMInquiryResponse found = await((s, c) -> Backend.INSTANCE.inquiryInstantMoney("IM70001", "57000099", VENDOR, c));
        assertEquals("success", found.getStatus());
        assertEquals("250.00", found.getAmount());
        // Inquiry compares the receiver phone with the voucher's. A refusal carries its text both
        // as reason and as message, which is why getMessage reads it.
        Backend.IMInquiryResponse wrongPhone = await((s, c) -> Backend.INSTANCE.inquiryInstantMoney("IM70001", "57000098", VENDOR, c));
        assertEquals("Receiver phone does not match the voucher", wrongPhone.getMessage());

        // A wrong PIN is refused before the voucher is marked redeemed, so the following confirm
        // with the right PIN can still pay out.
        Backend.IMConfirmResponse wrongPin = await((s, c) -> Backend.INSTANCE.confirmInstantMoney("IM70001", "0000", VENDOR, c));
        assertEquals("Wrong voucher PIN", wrongPin.getMessage());
        Backend.IMConfirmResponse paid = await((s, c) -> Backend.INSTANCE.confirmInstantMoney("IM70001", "4321", VENDOR, c));
        assertEquals("success", paid.getStatus());
        assertEquals(backend.records("instant_money").get(0).getString("reference"), paid.getBankRef());
        // The confirmed voucher's 250.00 is added to the vendor's 2,500.00, which gives 2,750.00.
        assertEquals(2750.0, backend.balance(VENDOR), 0.001);
    }

    @Test
    public void cashWithdrawalInquiry() throws Exception {
        Backend.CashplusWithdrawResponse found = await((s, c) -> Backend.INSTANCE.initiateCashplusWithdraw("62000055", "9876", VENDOR, c));
        assertEquals("success", found.getStatus());
        assertEquals("400.00", found.getAmount());
        assertEquals("CP5001", found.getTransactionId());
        // A withdrawal is found only when both its phone and its code match, and code 1111 matches
        // none for 62000055.
        Backend.CashplusWithdrawResponse refused = await((s, c) -> Backend.INSTANCE.initiateCashplusWithdraw("62000055", "1111", VENDOR, c));
        assertEquals("failed", refused.getStatus());
        assertEquals("No withdrawal for 62000055 with that code", refused.getMessage());
    }
}
