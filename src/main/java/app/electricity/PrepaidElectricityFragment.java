/*
 * Hosts the prepaid electricity screen: it inflates the layout, binds every widget into public
 * fields in onViewCreated, and wires input and clicks to helper objects chosen by integer codes.
 * Each EditText feeds a FieldSetter through a TextChangeWatcher and each button gets a
 * ClickHandler, all holding this fragment. After wiring, it launches ObserveLifecycleTask in the
 * view lifecycle scope, and renderers such as ElectricityUiUpdater then write into the bound
 * fields. The view model is resolved lazily through the ViewModelLazy built in the constructor.
 */
package app.electricity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelLazy;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import ls.co.onepay.R;

import app.lifecycle.OwnerProducer;

/**
 * The view fields stay null until onViewCreated binds them. Renderers that read them earlier throw.
 */
public final class PrepaidElectricityFragment extends Fragment {

    /**
     * Step containers; the step renderer makes at most one of them visible at a time.
     */
    public LinearLayout layoutRequest, layoutDetails, layoutResult, layoutError;

    public EditText etMeter, etPhone, etAmount, etReceiptNumber;

    public Button btnCheck, btnReprintToken;

    public TextView tvCustomerName, tvMeterNumber, tvLocation, tvVendAmount;

    public Button btnVend;

    public TextView tvToken, tvUnits;

    public Button btnPrint, btnSend, btnFinish;

    public TextView tvErrorMessage;

    public Button btnReprint, btnBackError;

    /**
     * Shown over the screen while the loading flow is true.
     */
    public FrameLayout loadingOverlay;

    /**
     * Resolves and caches the view model on first getValue.
     */
    public final ViewModelLazy viewModelDelegate;

    public PrepaidElectricityFragment() {
        airtime.StateFactory factoryProducer = new airtime.StateFactory(1, this);
        OwnerProducer ownerProducer = new OwnerProducer(6, this);
        // The owner is looked up once, on first use, and shared by the store and extras producers;
        // NONE means no locking, so first access must come from one thread at a time.
        Lazy ownerLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new OwnerProducer(7, ownerProducer));
        KClass viewModelClass = Reflection.getOrCreateKotlinClass(PrepaidElectricityViewModel.class);
        airtime.ViewModelStoreProducer storeProducer = new airtime.ViewModelStoreProducer(ownerLazy, 2);
        airtime.ViewModelStoreProducer extrasProducer = new airtime.ViewModelStoreProducer(ownerLazy, 3);
        // ViewModelLazy takes the class, then the store, factory and extras producers; nothing is
        // created until getViewModel is first called.
        this.viewModelDelegate = new ViewModelLazy(viewModelClass, storeProducer, factoryProducer, extrasProducer);
    }

    public final PrepaidElectricityViewModel getViewModel() {
        // The first call builds or fetches the view model from the owner's store; later calls
        // return the cached instance.
        return (PrepaidElectricityViewModel) viewModelDelegate.getValue();
    }

    // Inflates the fragment layout.
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // attachToRoot is false because the fragment adds the returned view to container itself;
        // attaching here too would leave the view with a parent already and that add would throw.
        return inflater.inflate(R.layout.fragment_prepaid_electricity, container, false);
    }

    // Runs once the view exists.
    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");

        // Bind views
        this.layoutRequest = (LinearLayout) view.findViewById(R.id.layoutRequest);
        // Views are bound before any listener below; a missing id leaves a field null and the
        // listener setup that dereferences it throws, while a widget of another type throws
        // ClassCastException here.
        this.layoutDetails = (LinearLayout) view.findViewById(R.id.layoutDetails);
        this.layoutResult = (LinearLayout) view.findViewById(R.id.layoutResult);
        this.layoutError = (LinearLayout) view.findViewById(R.id.layoutError);
        this.loadingOverlay = (FrameLayout) view.findViewById(R.id.loadingOverlay);

        this.etMeter = (EditText) view.findViewById(R.id.etMeter);
        this.etPhone = (EditText) view.findViewById(R.id.etPhone);
        this.etAmount = (EditText) view.findViewById(R.id.etAmount);
        this.etReceiptNumber = (EditText) view.findViewById(R.id.etReceiptNumber);
        this.btnCheck = (Button) view.findViewById(R.id.btnCheck);
        this.btnReprintToken = (Button) view.findViewById(R.id.btnReprintToken);

        this.tvCustomerName = (TextView) view.findViewById(R.id.tvCustomerName);
        this.tvMeterNumber = (TextView) view.findViewById(R.id.tvMeterNumber);
        this.tvLocation = (TextView) view.findViewById(R.id.tvLocation);
        this.tvVendAmount = (TextView) view.findViewById(R.id.tvVendAmount);
        this.btnVend = (Button) view.findViewById(R.id.btnVend);

        this.tvToken = (TextView) view.findViewById(R.id.tvToken);
        this.tvUnits = (TextView) view.findViewById(R.id.tvUnits);
        this.btnPrint = (Button) view.findViewById(R.id.btnPrint);
        this.btnSend = (Button) view.findViewById(R.id.btnSend);
        this.btnFinish = (Button) view.findViewById(R.id.btnFinish);

        this.tvErrorMessage = (TextView) view.findViewById(R.id.tvErrorMessage);
        this.btnReprint = (Button) view.findViewById(R.id.btnReprint);
        this.btnBackError = (Button) view.findViewById(R.id.btnBackError);

        // Toolbar
        ((Toolbar) view.findViewById(R.id.toolbar)).setNavigationOnClickListener(new ClickHandler(this, 5));

        // Input watchers
        this.etMeter.addTextChangedListener(new airtime.TextChangeWatcher(1, new FieldSetter(this, 0)));
        // Each input gets its own FieldSetter code, 0 to 3, in field order.
        this.etPhone.addTextChangedListener(new airtime.TextChangeWatcher(1, new FieldSetter(this, 1)));
        this.etAmount.addTextChangedListener(new airtime.TextChangeWatcher(1, new FieldSetter(this, 2)));
        this.etReceiptNumber.addTextChangedListener(new airtime.TextChangeWatcher(1, new FieldSetter(this, 3)));

        // Button listeners
        this.btnCheck.setOnClickListener(new ClickHandler(this, 9));
        this.btnReprintToken.setOnClickListener(new ClickHandler(this, 0));
        this.btnVend.setOnClickListener(new ClickHandler(this, 1));
        ((Button) view.findViewById(R.id.btnBackDetails)).setOnClickListener(new ClickHandler(this, 2));
        this.btnBackError.setOnClickListener(new ClickHandler(this, 3));
        this.btnFinish.setOnClickListener(new ClickHandler(this, 4));
        this.btnPrint.setOnClickListener(new ClickHandler(this, 6));
        // btnSend is hidden when the view is created, though its listener is still attached.
        this.btnSend.setVisibility(View.GONE);
        this.btnSend.setOnClickListener(new ClickHandler(this, 7));
        this.btnReprint.setOnClickListener(new ClickHandler(this, 8));

        // The view lifecycle scope, not the fragment's, cancels this coroutine when the view is
        // destroyed, so nothing renders into views from a destroyed layout.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(getViewLifecycleOwner()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ObserveLifecycleTask(this, null));
    }
}
