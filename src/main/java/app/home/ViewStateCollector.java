package app.home;

import kotlinx.coroutines.flow.FlowCollector;

import android.view.View;
import android.widget.Toast;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

import ls.co.onepay.MainActivity;

/**
 * Handles collection of different state flows in TopupFragment.
 * Uses 'kind' parameter to determine which state (loading/error/success) is handled.
 */
public final class ViewStateCollector implements FlowCollector {

   public final TopupFragment fragment;
   public final int kind; // 0=loading, 1=error, other=success

   /**
    * Constructor to initialize with fragment reference and state type
    * @param fragment - Parent TopupFragment
    * @param kind - State type identifier (0=loading, 1=error, other=success)
    */
   public ViewStateCollector(TopupFragment fragment, int kind) {
      this.kind = kind;
      this.fragment = fragment;
   }

   /**
    * Handles state emission based on state type
    * @param state - The state value to handle
    * @param continuation - Coroutine continuation (unused)
    * @return Unit indicating completion
    */
   @Override
   public final Object emit(Object state, Continuation continuation) {
      // The kind is fixed when the collector is built, so each instance only ever handles the one
      // flow it was attached to.
      switch (kind) {
         case 0: { // Loading state
            // Toggle loading overlay visibility
            boolean isLoading = (Boolean) state;
            View loadingOverlay = fragment.loadingOverlay;
            if (loadingOverlay == null) {
               Intrinsics.throwUninitializedPropertyAccessException("loadingOverlay");
               // The overlay is only assigned in TopupFragment.onViewCreated, so an emission that arrives
               // before that ends in a NullPointerException.
               throw null;
            }
            loadingOverlay.setVisibility(isLoading ? View.VISIBLE : View.GONE);
            return Unit.INSTANCE;
         }

         case 1: { // Error state
            // Show error toast and clear the error and success states
            if (state != null) {
               Toast tt = Toast.makeText(
                  fragment.requireContext(),          // Context
                  (String) state,        // Error message
                  Toast.LENGTH_LONG      // Show duration
               );
               tt.show();

               TopupViewModel viewModel = (TopupViewModel) fragment.viewModelLazy.getValue();
               viewModel._error.setValue(null); // Clear error state
               viewModel._success.setValue(null); // Clear success state
            }
            return Unit.INSTANCE;
         }

         default: { // Success state
            // Show success toast, clear states, and navigate back
            if (state != null) {
               Toast tt = Toast.makeText(
                  fragment.requireContext(),          // Context
                  (String) state,        // Success message
                  Toast.LENGTH_LONG      // Show duration
               );
               tt.show();

               TopupViewModel viewModel = (TopupViewModel) fragment.viewModelLazy.getValue();
               viewModel._error.setValue(null); // Clear error state
               viewModel._success.setValue(null); // Clear success state

               // Navigation only happens for a non-null success message, and only after the toast
               // is shown. It relies on the same MainActivity cast as the toolbar button.
               MainActivity activity = (MainActivity) fragment.requireActivity();
               activity.navigateBack();
            }
            return Unit.INSTANCE;
         }
      }
   }
}
