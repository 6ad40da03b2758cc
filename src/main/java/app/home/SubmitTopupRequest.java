package app.home;

import kotlin.jvm.functions.Function2;

import kotlin.text.StringsKt;

import kotlinx.coroutines.flow.MutableStateFlow;

import android.util.Log;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import ls.co.onepay.functions.Backend;
import ls.co.onepay.functions.TopupRequestResponse;

/**
 * Coroutine that handles submission of topup requests to the backend.
 * Makes a backend call to submit the topup request and updates UI state based on response.
 */
public final class SubmitTopupRequest extends SuspendLambda implements Function2<Object, Object, Object> {

   public final TopupViewModel viewModel; // Parent ViewModel for state management
   public final double amount; // Topup amount as decimal
   public final String method; // Payment method (e.g., "Bank", "M-Pesa")
   public final String vendor; // Vendor/provider identifier
   public final String phoneNumber; // Target phone number

   public SubmitTopupRequest(TopupViewModel viewModel, double amount, String method, String vendor, String phoneNumber, Continuation continuation) {
      super(2, continuation);
      this.viewModel = viewModel;
      this.amount = amount;
      this.method = method;
      this.vendor = vendor;
      this.phoneNumber = phoneNumber;
   }

   @Override // Overrides SuspendLambda.create
   public final Continuation create(Object scope, Continuation continuation) {
      // The copy carries all five request values, so a re-created instance sends exactly the same
      // request.
      return new SubmitTopupRequest(this.viewModel, this.amount, this.method, this.vendor, this.phoneNumber, continuation);
   }

   @Override // Overrides Function2.invoke
   public final Object invoke(Object scope, Object continuation) {
      return ((SubmitTopupRequest) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
   }

   /**
    * This coroutine only ever sets loading to false. It never sets it to true.
    */
   @Override // Overrides SuspendLambda.invokeSuspend
   public final Object invokeSuspend(Object result) {
      // Local references to viewModel properties
      TopupViewModel viewModel = this.viewModel;
      MutableStateFlow loadingStateFlow = viewModel._loading; // Loading state
      MutableStateFlow errorStateFlow = viewModel._error; // Error state
      String TAG = viewModel.logTag; // Log tag for debugging

      // This sits before the try, so a failed result propagates instead of becoming an error
      // message.
      ResultKt.throwOnFailure(result); // Rethrows if the result carries a failure

      try {
         // Log request parameters before submission
         String logMessage = "Submitting topup request: amount=" + this.amount +
            ", method=" + this.method +
            ", vendor=" + this.vendor;
         Log.d(TAG, logMessage);

         // Call backend API to submit topup request
         TopupRequestResponse response = Backend.INSTANCE.requestTopup(
            this.vendor,       // Vendor identifier
            this.phoneNumber,  // Target phone number
            this.amount,       // Amount to topup
            this.method,       // Payment method
            this.vendor        // Vendor identifier again
         );

         // Log complete API response
         Log.i(TAG, "Topup request response: " + response);

         // Handle success/failure response
         if (response.getSuccess()) {
            // Set success message
            MutableStateFlow successFlow = viewModel._success;
            String successMsg = response.getMessage();
            // Use default message if blank
            if (StringsKt.isBlank(successMsg)) {
               successMsg = "Topup request submitted successfully!";
            }
            successFlow.setValue(successMsg);
         } else {
            // Set error message
            String errorMsg = response.getMessage();
            // Use default message if blank
            if (StringsKt.isBlank(errorMsg)) {
               errorMsg = "Failed to submit topup request.";
            }
            errorStateFlow.setValue(errorMsg);
         }

         // Stop loading indicator
         loadingStateFlow.setValue(Boolean.FALSE);
         // The response is returned for both success and failure replies. Only an exception gives
         // null.
         return response; // Return API response
      } catch (Exception ex) {
         // Handle network or unexpected errors
         Log.e(TAG, "Topup request exception", ex);
         String exceptionMsg = ex.getMessage();
         // Only a null message gets the fallback. An empty exception message is posted as "".
         if (exceptionMsg == null) {
            exceptionMsg = "Network error submitting topup request";
         }
         // Set error state
         errorStateFlow.setValue(exceptionMsg);
         // Stop loading indicator
         loadingStateFlow.setValue(Boolean.FALSE);
         return null;
      }
   }
}
