/*
 * Drives the airtime top-up screen. onCreate reads a provider from the arguments and stores it in
 * a LegacyAirtimeViewModel scoped to this fragment. onViewCreated then binds the request, confirm,
 * result and error panels and the loading overlay of the inflated layout, and picks titles from
 * that provider. Phone and amount edits go through FieldUpdater. Each button gets an
 * AirtimeClickListener whose integer selects its action. Last, StartObserversCoroutine is launched
 * in the view lifecycle scope, after every field it might touch has been bound.
 */
package airtime;

import ls.co.onepay.R;

import app.lifecycle.OwnerProducer;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelLazy;

import java.util.Locale;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import kotlin.text.StringsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class AirtimeFragment extends Fragment {
    public LinearLayout layoutResult;
    public LinearLayout layoutError;
    public FrameLayout loadingOverlay;
    public ImageView ivProviderLogo;
    public TextView tvProviderTitle;
    public EditText etPhone;
    public EditText etAmount;
    public Button btnContinue;
    public TextView tvConfirmAmount;
    public TextView tvConfirmPhone;
    public TextView tvConfirmProvider;
    public Button btnConfirmVend;
    public Button btnBackConfirm;
    public TextView tvResultReference;
    public TextView tvResultPhone;
    public TextView tvResultAmount;
    public Button btnPrintReceipt;
    public Button btnDoneResult;
    public TextView tvErrorMessage;
    public Button btnTryAgain;
    public Button btnDoneError;

    public LinearLayout layoutRequest;

    public LinearLayout layoutConfirm;

    /**
     * Resolves the view model on its first getValue call, which has to come after the fragment can
     * provide a ViewModelStore, so from onCreate onward.
     */
    public final ViewModelLazy viewModelLazy;

    public AirtimeFragment() {
        // View model scoped to this fragment, created lazily on first access
        StateFactory factoryProducer = new StateFactory(0, this);
        OwnerProducer ownerProducer = new OwnerProducer(4, this);
        // NONE skips locking because fragment calls run on the main thread; both producers below
        // share this one Lazy, so the owner is computed only once.
        Lazy owner = LazyKt.lazy(LazyThreadSafetyMode.NONE, new OwnerProducer(5, ownerProducer));
        KClass viewModelClass = Reflection.getOrCreateKotlinClass(LegacyAirtimeViewModel.class);
        ViewModelStoreProducer storeProducer = new ViewModelStoreProducer(owner, 0);
        ViewModelStoreProducer extrasProducer = new ViewModelStoreProducer(owner, 1);
        viewModelLazy = new ViewModelLazy(viewModelClass, storeProducer, factoryProducer, extrasProducer);
    }

    public final LegacyAirtimeViewModel getViewModel() {
        return (LegacyAirtimeViewModel) this.viewModelLazy.getValue();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = getArguments();
        String provider;
        // A missing bundle or a missing provider key falls back to econet, the same value the view
        // model starts with.
        if (arguments == null || (provider = arguments.getString("provider")) == null) {
            provider = "econet";
        }
        LegacyAirtimeViewModel viewModel = getViewModel();
        // Locale.ROOT keeps the lowercasing independent of the device language, so "ECONET" always
        // becomes "econet".
        String normalizedProvider = provider.toLowerCase(Locale.ROOT);
        viewModel.mutableProvider.setValue(normalizedProvider);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_airtime, viewGroup, false);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        // Each id must exist in fragment_airtime with the view type it is cast to; a missing id
        // leaves its field null.
        this.layoutRequest = (LinearLayout) view.findViewById(R.id.layoutRequest);
        this.layoutConfirm = (LinearLayout) view.findViewById(R.id.layoutConfirm);
        this.layoutResult = (LinearLayout) view.findViewById(R.id.layoutResult);
        this.layoutError = (LinearLayout) view.findViewById(R.id.layoutError);
        this.loadingOverlay = (FrameLayout) view.findViewById(R.id.loadingOverlay);
        this.ivProviderLogo = (ImageView) view.findViewById(R.id.ivProviderLogo);
        this.tvProviderTitle = (TextView) view.findViewById(R.id.tvProviderTitle);
        this.etPhone = (EditText) view.findViewById(R.id.etPhone);
        this.etAmount = (EditText) view.findViewById(R.id.etAmount);
        this.btnContinue = (Button) view.findViewById(R.id.btnContinue);
        this.tvConfirmAmount = (TextView) view.findViewById(R.id.tvConfirmAmount);
        this.tvConfirmPhone = (TextView) view.findViewById(R.id.tvConfirmPhone);
        this.tvConfirmProvider = (TextView) view.findViewById(R.id.tvConfirmProvider);
        this.btnConfirmVend = (Button) view.findViewById(R.id.btnConfirmVend);
        this.btnBackConfirm = (Button) view.findViewById(R.id.btnBackConfirm);
        this.tvResultReference = (TextView) view.findViewById(R.id.tvResultReference);
        // Field names differ from their ids here: tvResultPhone holds the view with id
        // tvResultMessage, and tvResultAmount holds the one with id tvResultStatus.
        this.tvResultPhone = (TextView) view.findViewById(R.id.tvResultMessage);
        this.tvResultAmount = (TextView) view.findViewById(R.id.tvResultStatus);
        this.btnPrintReceipt = (Button) view.findViewById(R.id.btnPrintReceipt);
        this.btnDoneResult = (Button) view.findViewById(R.id.btnDoneResult);
        this.tvErrorMessage = (TextView) view.findViewById(R.id.tvErrorMessage);
        this.btnTryAgain = (Button) view.findViewById(R.id.btnTryAgain);
        this.btnDoneError = (Button) view.findViewById(R.id.btnDoneError);
        Toolbar toolbar = (Toolbar) view.findViewById(R.id.toolbar);
        // Index 5 handles the toolbar's navigation button.
        toolbar.setNavigationOnClickListener(new AirtimeClickListener(this, 5));
        // Read once, so the titles below do not follow later changes to the provider.
        String provider = (String) getViewModel().provider.getValue();
        // Econet when the selected provider names it, otherwise Vodacom
        final boolean isEconet = StringsKt.contains(provider, "econet", true) || StringsKt.contains(provider, "etl", true);
        // Matching ignores case: "ETL" or "Econet" gives the Econet titles, while "vcl" or any
        // other text gives Vodacom.
        toolbar.setTitle(isEconet ? "Econet (ETL) Airtime" : "Vodacom (VCL) Airtime");
        this.tvProviderTitle.setText(isEconet ? "Econet Telecom Lesotho" : "Vodacom Lesotho");
        // The same logo drawable is shown for both providers.
        this.ivProviderLogo.setImageResource(R.drawable.provider_logo);
        // Both watchers use TextChangeWatcher mode 0; FieldUpdater 0 is attached to the phone
        // field and FieldUpdater 1 to the amount field.
        this.etPhone.addTextChangedListener(new TextChangeWatcher(0, new FieldUpdater(this, 0)));
        this.etAmount.addTextChangedListener(new TextChangeWatcher(0, new FieldUpdater(this, 1)));
        // Quick-amount buttons may be absent from the layout
        Button btnAmount5 = (Button) view.findViewById(R.id.btnAmount5);
        if (btnAmount5 != null) {
            // Indexes do not follow button order: amounts 5, 10 and 20 use 10, 11 and 12, while 50
            // and 100 use 0 and 1.
            btnAmount5.setOnClickListener(new AirtimeClickListener(this, 10));
        }
        Button btnAmount10 = (Button) view.findViewById(R.id.btnAmount10);
        if (btnAmount10 != null) {
            btnAmount10.setOnClickListener(new AirtimeClickListener(this, 11));
        }
        Button btnAmount20 = (Button) view.findViewById(R.id.btnAmount20);
        if (btnAmount20 != null) {
            btnAmount20.setOnClickListener(new AirtimeClickListener(this, 12));
        }
        Button btnAmount50 = (Button) view.findViewById(R.id.btnAmount50);
        if (btnAmount50 != null) {
            btnAmount50.setOnClickListener(new AirtimeClickListener(this, 0));
        }
        Button btnAmount100 = (Button) view.findViewById(R.id.btnAmount100);
        if (btnAmount100 != null) {
            btnAmount100.setOnClickListener(new AirtimeClickListener(this, 1));
        }
        // These buttons are used without a null check, so the layout must always contain them.
        // Each AirtimeClickListener index, 0 to 12, is used exactly once here; the index picks the
        // action, so reusing one would give two views the same handler.
        this.btnContinue.setOnClickListener(new AirtimeClickListener(this, 2));
        this.btnBackConfirm.setOnClickListener(new AirtimeClickListener(this, 3));
        this.btnConfirmVend.setOnClickListener(new AirtimeClickListener(this, 4));
        this.btnPrintReceipt.setOnClickListener(new AirtimeClickListener(this, 6));
        this.btnDoneResult.setOnClickListener(new AirtimeClickListener(this, 7));
        this.btnTryAgain.setOnClickListener(new AirtimeClickListener(this, 8));
        this.btnDoneError.setOnClickListener(new AirtimeClickListener(this, 9));
        // Tied to the view lifecycle, so the coroutine is cancelled when the view is destroyed and
        // restarts with the next onViewCreated.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(getViewLifecycleOwner()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new StartObserversCoroutine(this, null));
    }
}
