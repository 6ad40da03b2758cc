package app.home;

import kotlinx.coroutines.flow.MutableStateFlow;

import android.view.View;
import android.widget.AdapterView;

import androidx.appcompat.widget.SearchView;

import popup.DropDownListView;
import popup.ListPopupWindow;

/**
 * Handles spinner item selection events for various UI components.
 * Uses 'kind' parameter to determine which spinner is being handled.
 */
public final class SpinnerSelectionListener implements AdapterView.OnItemSelectedListener {

   public final Object target; // The component being managed (TopupFragment, ListPopupWindow, or SearchView)
   /**
    * Kind 2 and any other value not listed fall to the SearchView case, so the target must be a
    * SearchView for them.
    */
   public final int kind; // 0=TopupFragment, 1=ListPopupWindow, other=SearchView

   /**
    * Constructor to initialize with target and component type
    * @param kind - Component type identifier
    * @param target - The component containing the spinner
    */
   public SpinnerSelectionListener(int kind, Object target) {
      this.kind = kind;
      this.target = target;
   }

   private final void onSpinnerReset(AdapterView adapterView) {

   }

   private final void onSpinnerCleared(AdapterView itemView) {

   }

   private final void onSpinnerSelected(AdapterView adapterView) {

   }

   /**
    * Handles item selection events for different spinner types
    * @param itemView - The parent AdapterView (spinner)
    * @param selectedView - The View for the selected item
    * @param position - The position of the selected item
    * @param itemId - The row id of the selected item
    */
   @Override
   public final void onItemSelected(AdapterView itemView, View selectedView, int position, long itemId) {
      switch (kind) {
         case 0: // TopupFragment - Update payment method
            // A null AdapterView yields null, which String.valueOf turns into the text "null", and
            // that text is stored as the method.
            Object selectedItem = itemView != null ? itemView.getItemAtPosition(position) : null;
            // With the fragment's options, position 1 yields "M-Pesa".
            String selectedMethod = String.valueOf(selectedItem);
            TopupViewModel viewModel =
               TopupFragment.viewModelOf((TopupFragment) target);
            MutableStateFlow paymentMethodState = viewModel._paymentMethod;
            paymentMethodState.setValue(selectedMethod);
            return;

         case 1: // Drop-down list - show the selection again
            // Position -1 is AdapterView.INVALID_POSITION and leaves the list as it is. A null dropDownList
            // is skipped as well.
            if (position != AdapterView.INVALID_POSITION) {
               DropDownListView popup = ((ListPopupWindow) target).dropDownList;
               if (popup != null) {
                  popup.setListSelectionHidden(false);
               }
            }
            return;

         default: // SearchView - library code merged in here; nothing for the app
            return;
      }
   }

   /**
    * Callback when spinner has no selected item
    * @param adapterView - The AdapterView (spinner) that has no selection
    */
   @Override
   public final void onNothingSelected(AdapterView adapterView) {
      // No kind reacts to an empty selection, so the payment method keeps its last value.
      switch (kind) {
         case 0: // TopupFragment - No action
         case 1: // Drop-down list - No action
         case 2: // SearchView - No action
            break;
      }
   }
}
