package app.home;

import M1.u_2;

import T.t_2;

import airtime.StateFactory;
import airtime.ViewModelStoreProducer;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.Spinner;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.q_2;

import ls.co.onepay.R;

/**
 * Fragment for top-up requests.
 * Provides UI for entering amount, selecting payment method, and submitting topup requests.
 * Uses a ViewModel and state flows for reactive UI updates.
 */
public final class TopupFragment extends q_2 {

   /** Lazily created TopupViewModel */
   public final I.d_2 viewModel;
   public Button btnSubmitTopup; // Main submission button
   public EditText etAmount; // Amount input field
   public EditText etPhoneNumber; // Phone number input field
   public Spinner spinnerPaymentMethod; // Payment method selection spinner
   public FrameLayout loadingOverlay; // Overlay for loading state

   /**
    * Constructor initializes the ViewModel delegate
    */
   public TopupFragment() {
      StateFactory viewModelFactorySpec1 = new StateFactory(2, this);

      t_2 viewModelFactorySpec2 = new t_2(8, this);

      // Unsynchronized lazy value shared by the producers below
      t1.b_2 factoryLazy = D0.f.K(
         t1.c.NONE,
         new t_2(9, viewModelFactorySpec2)
      );

      // Both store producers read the same lazy value, so it is created at most once and shared.
      // The view model itself is only built on the first getValue.
      viewModel = new I.d_2(
         F1.p_2.a(TopupViewModel.class), // ViewModel class
         new ViewModelStoreProducer(factoryLazy, 4),
         viewModelFactorySpec1,
         new ViewModelStoreProducer(factoryLazy, 5)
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
      return (TopupViewModel) fragment.viewModel.getValue();
   }

   /**
    * Called after view creation to set up UI components and reactive bindings
    * @param view - The inflated fragment view
    */
   @Override // androidx.fragment.app.q_2
   public final void B(View view) {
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
         F(), // Context
         android.R.layout.simple_spinner_item, // Simple spinner layout
         paymentOptions // Data source
      );
      adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
      // The adapter is set before the selection listener is attached below.
      spinnerPaymentMethod.setAdapter(adapter);

      // Launch coroutine in the view lifecycle scope
      u_2.k(
            androidx.lifecycle.k_2.c(this.k()), // Lifecycle scope
            null,
            0,
            new ReferenceTextLoader(this, null), // Coroutine implementation
            3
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
      u_2.k(
            androidx.lifecycle.k_2.c(this.k()),
            null,
            0,
            new LifecycleCollector(this, null),
            3
      );
   }

   /**
    * Inflates the fragment's UI layout
    * @param inflater - LayoutInflater
    * @param viewGroup - Parent ViewGroup
    * @return Root view of fragment layout
    */
   @Override // androidx.fragment.app.q_2
   public final View u(LayoutInflater inflater, ViewGroup viewGroup) {
      // attachToRoot is false because the fragment system adds the returned view itself. Attaching
      // it here would add it twice.
      return inflater.inflate(R.layout.fragment_topup, viewGroup, false);
   }
}
