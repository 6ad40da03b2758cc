package app.home;

import kotlinx.coroutines.BuildersKt;

import app.lifecycle.OwnerProducer;

import airtime.StateFactory;
import airtime.ViewModelStoreProducer;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.Spinner;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelLazy;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Reflection;
import kotlinx.coroutines.CoroutineStart;

import ls.co.onepay.R;

/**
 * Fragment for top-up requests.
 * Provides UI for entering amount, selecting payment method, and submitting topup requests.
 * Uses a ViewModel and state flows for reactive UI updates.
 */
public final class TopupFragment extends Fragment {

   /** Lazily created TopupViewModel */
   public final ViewModelLazy viewModelLazy;
   public Button btnSubmitTopup; // Main submission button
   public EditText etAmount; // Amount input field
   public EditText etPhoneNumber; // Phone number input field
   public Spinner spinnerPaymentMethod; // Payment method selection spinner
   public FrameLayout loadingOverlay; // Overlay for loading state

   /**
    * Constructor initializes the ViewModel delegate
    */
   public TopupFragment() {
      StateFactory factoryProducer = new StateFactory(2, this);

      OwnerProducer ownerProducer = new OwnerProducer(8, this);

      // Unsynchronized lazy value shared by the producers below
      Lazy ownerLazy = LazyKt.lazy(
         LazyThreadSafetyMode.NONE,
         new OwnerProducer(9, ownerProducer)
      );

      // Both store producers read the same lazy value, so it is created at most once and shared.
      // The view model itself is only built on the first getValue.
      viewModelLazy = new ViewModelLazy(
         Reflection.getOrCreateKotlinClass(TopupViewModel.class), // ViewModel class
         new ViewModelStoreProducer(ownerLazy, 4),
         factoryProducer,
         new ViewModelStoreProducer(ownerLazy, 5)
      );
   }

   /**
    * Returns the fragment's ViewModel
    * @param fragment - The TopupFragment instance
    * @return TopupViewModel instance
    */
   public static final TopupViewModel viewModelOf(TopupFragment fragment) {
      // The cast is unchecked. getValue must return a TopupViewModel, or callers throw
      // ClassCastException.
      return (TopupViewModel) fragment.viewModelLazy.getValue();
   }

   /**
    * Called after view creation to set up UI components and reactive bindings
    * @param view - The inflated fragment view
    */
   @Override // Fragment
   public final void onViewCreated(View view, Bundle savedInstanceState) {
      // Initialize view references
      etAmount = view.findViewById(R.id.etAmount);
      spinnerPaymentMethod = view.findViewById(R.id.spinnerPaymentMethod);
      etPhoneNumber = view.findViewById(R.id.etPhoneNumber);
      btnSubmitTopup = view.findViewById(R.id.btnSubmitTopup);
      // The overlay is only assigned here, so the loading collector must not emit before this line
      // has run.
      loadingOverlay = view.findViewById(R.id.loadingOverlay);

      // Setup toolbar navigation
      Toolbar toolbar = view.findViewById(R.id.topAppBar);
      toolbar.setNavigationOnClickListener(
            new ButtonClickListener(this, 0)
      );

      // Configure payment method spinner with adapter
      String[] paymentOptions = new String[]{"Bank", "M-Pesa", "EcoCash"};
      // The array order fixes the positions 0 to 2. "Bank" at position 0 matches the view model's
      // initial method, so spinner and state agree before any selection.
      ArrayAdapter<String> adapter = new ArrayAdapter<>(
         requireContext(), // Context
         android.R.layout.simple_spinner_item, // Simple spinner layout
         paymentOptions // Data source
      );
      adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
      // The adapter is set before the selection listener is attached below.
      spinnerPaymentMethod.setAdapter(adapter);

      // Launch coroutine in the view lifecycle scope
      BuildersKt.launch(
            LifecycleOwnerKt.getLifecycleScope(this.getViewLifecycleOwner()), // Lifecycle scope
            EmptyCoroutineContext.INSTANCE,
            CoroutineStart.DEFAULT,
            new ReferenceTextLoader(this, null) // Coroutine implementation
      );

      // Set input listeners for reactive state updates
      etAmount.addTextChangedListener(
            new TextChangeListener(0, this)
      );
      // Kind 0 routes each selection into the view model's _paymentMethod as plain text.
      spinnerPaymentMethod.setOnItemSelectedListener(
            new SpinnerSelectionListener(0, this)
      );

      // Submit button click handler
      btnSubmitTopup.setOnClickListener(
            new ButtonClickListener(this, 1)
      );

      // Launch the state collection coroutine
      BuildersKt.launch(
            LifecycleOwnerKt.getLifecycleScope(this.getViewLifecycleOwner()),
            EmptyCoroutineContext.INSTANCE,
            CoroutineStart.DEFAULT,
            new LifecycleCollector(this, null)
      );
   }

   /**
    * Inflates the fragment's UI layout
    * @param inflater - LayoutInflater
    * @param viewGroup - Parent ViewGroup
    * @return Root view of fragment layout
    */
   @Override // Fragment
   public final View onCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle savedInstanceState) {
      // attachToRoot is false because the fragment system adds the returned view itself. Attaching
      // it here would add it twice.
      return inflater.inflate(R.layout.fragment_topup, viewGroup, false);
   }
}
