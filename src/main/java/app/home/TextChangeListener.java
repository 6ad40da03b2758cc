package app.home;

import kotlinx.coroutines.flow.MutableStateFlow;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import androidx.appcompat.widget.SearchView;

import com.google.android.material.textfield.TextInputLayout;

import textfield.ClearTextEndIconDelegate;

/**
 * Multi-purpose TextWatcher implementation that handles different text change events
 * based on the 'kind' parameter:
 * 0. Amount input changes
 * 1. Search view text changes
 * 2. Suffix text updates
 * other. TextInputLayout state and counter updates
 */
public final class TextChangeListener implements TextWatcher {

   /**
    * The target's type must match the kind. A mismatch throws ClassCastException on the first text
    * change, not at construction.
    */
   public final Object target; // TopupFragment, SearchView, ClearTextEndIconDelegate or TextInputLayout
   public final int kind; // Determines which action to perform

   /**
    * Constructor to initialize with target and event type
    * @param kind - Event type identifier (0=amount, 1=search, 2=suffix, other=input layout)
    * @param target - The object to perform the action on
    */
   public TextChangeListener(int kind, Object target) {
      this.kind = kind;
      this.target = target;
   }

   private final void handleAfterChangedFinal(Editable editable) {

   }

   private final void handleAfterChangedIgnored(Editable editable) {

   }

   private final void handleBeforeChangedFinal(int start, int end, int newCount, CharSequence enteredText) {

   }

   private final void handleBeforeChangedIgnored(int start, int end, int newCount, CharSequence enteredText) {

   }

   private final void handleBeforeChangedSkipped(int start, int end, int newCount, CharSequence enteredText) {

   }

   private final void handleTextChangedFinal(int start, int end, int newCount, CharSequence enteredText) {

   }

   private final void handleTextChangedIgnored(int start, int end, int newCount, CharSequence enteredText) {

   }

   private final void handleTextChangedSkipped(int start, int end, int newCount, CharSequence enteredText) {

   }

   /**
    * Handles text changes after they've been made
    * @param editable - The edited text
    */
   @Override
   public final void afterTextChanged(Editable editable) {
      switch (kind) {
         case 0: // Amount - no action
         case 1: // Search - no action
            break;

         case 2: // Suffix - only acts while no suffix text is set
            ClearTextEndIconDelegate delegate = (ClearTextEndIconDelegate) target;
            // Once the layout shows suffix text, later edits leave the delegate untouched.
            if (delegate.textInputLayout.getSuffixText() != null) {
               break;
            }
            delegate.setIconVisible(ClearTextEndIconDelegate.shouldBeVisible(delegate));
            break;

         default: // Input layout - library code merged in here; nothing for the app
            return;
      }
   }

   /**
    * Handles text changes before they're made
    * @param charSequence - The text being replaced
    * @param start - Start index of change
    * @param before - Length of text to be replaced
    * @param count - Length of new text
    */
   @Override
   public final void beforeTextChanged(CharSequence charSequence, int start, int before, int count) {
      // No kind does anything before a change, so all work happens in onTextChanged and
      // afterTextChanged.
      switch (kind) {
         case 0: // Amount - no action
         case 1: // Search - no action
         case 2: // Suffix - no action
         case 3: // Input layout - no action
            break;
      }
   }

   /**
    * Handles text changes during editing
    * @param input - The entering text
    * @param start - Start index of change
    * @param old - Length of text being replaced
    * @param last - Length of new text
    */
   @Override
   public final void onTextChanged(CharSequence input, int start, int old, int last) {
      // Kinds 2 and 3 do nothing here. Any kind above 3 also does nothing, although in
      // afterTextChanged the default case means the input layout.
      switch (kind) {
         case 0: // Amount - update ViewModel
            TopupViewModel viewModel = TopupFragment.viewModelOf((TopupFragment) target);
            // A null input becomes "", so the amount state never holds null and matches its
            // initial "".
            String valueAsString = input == null ? "" : input.toString();
            MutableStateFlow amountState = viewModel._amount;
            amountState.setValue(valueAsString);
            return;

         case 1: // Search - library code merged in here; nothing for the app
            return;

         case 2: // Suffix - no action
         case 3: // Input layout - no action
            break;
      }
   }
}
