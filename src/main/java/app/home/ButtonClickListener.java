package app.home;

import kotlinx.coroutines.BuildersKt;

import android.view.View;

import androidx.lifecycle.LifecycleOwnerKt;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

import ls.co.onepay.MainActivity;

/**
 * Handles button click events in TopupFragment.
 * Switches handler logic based on the 'kind' parameter.
 */
public final class ButtonClickListener implements View.OnClickListener {

   public final TopupFragment fragment;
   public final int kind; // Selects which action runs

   /**
    * Constructor to initialize with fragment reference and action identifier
    * @param fragment - The parent TopupFragment
    * @param kind - Action identifier (0=toolbar navigation, otherwise submit button)
    */
   public ButtonClickListener(TopupFragment fragment, int kind) {
      this.kind = kind;
      this.fragment = fragment;
   }

   /**
    * Handles clicks for different buttons based on the 'kind' parameter
    * @param view - The clicked view
    */
   @Override
   public final void onClick(View view) {
      switch (kind) {
         case 0: // Toolbar navigation
            // The cast assumes the fragment is hosted by MainActivity. Any other host throws
            // ClassCastException on the first toolbar click.
            MainActivity activity = (MainActivity) fragment.requireActivity();
            activity.navigateBack();
            return;

         // Every kind other than 0 submits. A new kind needs its own case above this default, or
         // its clicks will submit.
         default: // Submit button - Launch coroutine to handle payment
            BuildersKt.launch(
               LifecycleOwnerKt.getLifecycleScope(fragment.getViewLifecycleOwner()),  // Lifecycle scope
               EmptyCoroutineContext.INSTANCE,
               CoroutineStart.DEFAULT,
               new PaymentRequestSubmitter(fragment, null) // Coroutine implementation
            );
            return;
      }
   }
}
