package airtime;

import P1.u_2;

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

import java.util.Locale;

/**
 * Screen for buying airtime, moving between input, confirm, result and error layouts, with a
 * loading overlay on top; the provider comes from the "provider" argument.
 */
public final class AirtimeFragment extends androidx.fragment.app.q_2 {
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
    public TextView tvResultMessage;
    public TextView tvResultStatus;
    public Button btnPrintReceipt;
    public Button btnDoneResult;
    public TextView tvErrorMessage;
    public Button btnTryAgain;
    public Button btnDoneError;

    public LinearLayout layoutInput;

    public LinearLayout layoutConfirm;

    public final I.d_2 viewModelLazy;

    public AirtimeFragment() {
        // View model scoped to this fragment, created lazily on first access
        StateFactory factoryProducer = new StateFactory(0, this);
        OwnerProducer ownerProducer = new OwnerProducer(4, this);
        t1.b_2 owner = D0.f.K(t1.c.NONE, new OwnerProducer(5, ownerProducer));
        F1.e_2 viewModelClass = F1.p_2.a(LegacyAirtimeViewModel.class);
        ViewModelStoreProducer storeProducer = new ViewModelStoreProducer(owner, 0);
        ViewModelStoreProducer extrasProducer = new ViewModelStoreProducer(owner, 1);
        viewModelLazy = new I.d_2(viewModelClass, storeProducer, factoryProducer, extrasProducer);
    }

    public final LegacyAirtimeViewModel getViewModel() {
        return (LegacyAirtimeViewModel) this.viewModelLazy.getValue();
    }

    @Override
    public final void t(Bundle bundle) {
        super.t(bundle);
        Bundle arguments = this.i;
        String provider;
        // With no arguments, or no "provider" key, the provider falls back to "econet", the same
        // value the view model starts with.
        if (arguments == null || (provider = arguments.getString("provider")) == null) {
            provider = "econet";
        }
        LegacyAirtimeViewModel viewModel = getViewModel();
        // Locale.ROOT keeps lowercasing the same on every device locale; "ETL" becomes "etl", for
        // example.
        String normalizedProvider = provider.toLowerCase(Locale.ROOT);
        viewModel.mutableProvider.g(null, normalizedProvider);
    }

    @Override
    public final View u(LayoutInflater inflater, ViewGroup viewGroup) {
        return inflater.inflate(2131427374, viewGroup, false);
    }

    @Override
    public final void B(View view) {
        // These casts assume the layout ids point at views of these types; a missing required view
        // leaves its field null.
        this.layoutInput = (LinearLayout) view.findViewById(2131230979);
        this.layoutConfirm = (LinearLayout) view.findViewById(2131230975);
        this.layoutResult = (LinearLayout) view.findViewById(2131230980);
        this.layoutError = (LinearLayout) view.findViewById(2131230977);
        this.loadingOverlay = (FrameLayout) view.findViewById(2131230989);
        this.ivProviderLogo = (ImageView) view.findViewById(2131230970);
        this.tvProviderTitle = (TextView) view.findViewById(2131231229);
        this.etPhone = (EditText) view.findViewById(2131230925);
        this.etAmount = (EditText) view.findViewById(2131230918);
        this.btnContinue = (Button) view.findViewById(2131230825);
        this.tvConfirmAmount = (TextView) view.findViewById(2131231214);
        this.tvConfirmPhone = (TextView) view.findViewById(2131231215);
        this.tvConfirmProvider = (TextView) view.findViewById(2131231216);
        this.btnConfirmVend = (Button) view.findViewById(2131230824);
        this.btnBackConfirm = (Button) view.findViewById(2131230820);
        this.tvResultReference = (TextView) view.findViewById(2131231231);
        this.tvResultMessage = (TextView) view.findViewById(2131231230);
        this.tvResultStatus = (TextView) view.findViewById(2131231232);
        this.btnPrintReceipt = (Button) view.findViewById(2131230837);
        this.btnDoneResult = (Button) view.findViewById(2131230828);
        this.tvErrorMessage = (TextView) view.findViewById(2131231222);
        this.btnTryAgain = (Button) view.findViewById(2131230844);
        this.btnDoneError = (Button) view.findViewById(2131230827);
        Toolbar toolbar = (Toolbar) view.findViewById(2131231199);
        toolbar.setNavigationOnClickListener(new AirtimeClickListener(this, 5));
        // Any provider other than econet or etl, in any letter case, gets the Vodacom title and
        // text below.
        String provider = (String) ((u_2) getViewModel().provider.b).e();
        // Econet when the selected provider names it, otherwise Vodacom
        final boolean isEconet = L1.k_2.j0(provider, "econet", true) || L1.k_2.j0(provider, "etl", true);
        toolbar.setTitle(isEconet ? "Econet (ETL) Airtime" : "Vodacom (VCL) Airtime");
        TextView textView = this.tvProviderTitle;
        textView.setText(isEconet ? "Econet Telecom Lesotho" : "Vodacom Lesotho");
        ImageView imageView = this.ivProviderLogo;
        // The logo resource is the same for both providers; only the titles change.
        imageView.setImageResource(2131165325);
        // Index 0 of FieldUpdater handles the phone field and index 1 the amount field.
        this.etPhone.addTextChangedListener(new TextChangeWatcher(0, new FieldUpdater(this, 0)));
        this.etAmount.addTextChangedListener(new TextChangeWatcher(0, new FieldUpdater(this, 1)));
        // Quick-amount buttons may be absent from the layout
        Button button = (Button) view.findViewById(2131230834);
        if (button != null) {
            button.setOnClickListener(new AirtimeClickListener(this, 10));
        }
        Button button2 = (Button) view.findViewById(2131230831);
        if (button2 != null) {
            button2.setOnClickListener(new AirtimeClickListener(this, 11));
        }
        Button button3 = (Button) view.findViewById(2131230833);
        if (button3 != null) {
            button3.setOnClickListener(new AirtimeClickListener(this, 12));
        }
        Button button4 = (Button) view.findViewById(2131230835);
        if (button4 != null) {
            button4.setOnClickListener(new AirtimeClickListener(this, 0));
        }
        Button button5 = (Button) view.findViewById(2131230832);
        if (button5 != null) {
            button5.setOnClickListener(new AirtimeClickListener(this, 1));
        }
        // These buttons are used without a null check, so the layout must always contain them.
        Button button6 = this.btnContinue;
        // Each AirtimeClickListener index, 0 to 12, is used exactly once here; the index picks the
        // action, so reusing one would give two views the same handler.
        button6.setOnClickListener(new AirtimeClickListener(this, 2));
        Button button7 = this.btnBackConfirm;
        button7.setOnClickListener(new AirtimeClickListener(this, 3));
        Button button8 = this.btnConfirmVend;
        button8.setOnClickListener(new AirtimeClickListener(this, 4));
        Button button9 = this.btnPrintReceipt;
        button9.setOnClickListener(new AirtimeClickListener(this, 6));
        Button button10 = this.btnDoneResult;
        button10.setOnClickListener(new AirtimeClickListener(this, 7));
        Button button11 = this.btnTryAgain;
        button11.setOnClickListener(new AirtimeClickListener(this, 8));
        Button button12 = this.btnDoneError;
        button12.setOnClickListener(new AirtimeClickListener(this, 9));
        // Started last, after every view field and listener is set up.
        M1.u_2.k(androidx.lifecycle.k_2.c(k()), null, 0, new StartObserversCoroutine(this, null), 3);
    }
}
