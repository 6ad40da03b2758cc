/*
 * One click listener class shared by several screens, with clickAction choosing the behavior.
 * Values 0 and 2 pop the parent back stack of an AboutFragment or OtherFragment, 1 saves the
 * client number typed on a LoginFragment, and any other value asks MainActivity to go back from a
 * TransactionsFragment.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import ls.co.onepay.MainActivity;

import app.login.LoginFragment;

import app.transactions.TransactionsFragment;

import app.other.OtherFragment;

public final class FragmentClickListener implements View.OnClickListener {
    /**
     * Must match the runtime type of fragment: each branch casts it, so a mismatch throws
     * ClassCastException on click.
     */
    public final int clickAction;
    public final Fragment fragment;

    public FragmentClickListener(int clickAction, Fragment fragment) {
        this.clickAction = clickAction;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        switch (clickAction) {
            case 0: {
                AboutFragment aboutFragment = (AboutFragment) fragment;
                FragmentManager fragmentManager = aboutFragment.getParentFragmentManager();
                fragmentManager.popBackStack();
                break;
            }
            case 1: {
                LoginFragment loginFragment = (LoginFragment) fragment;
                // requireContext throws if the fragment is no longer attached when the click
                // arrives.
                Context context = loginFragment.requireContext();
                EditText etClientNumber = loginFragment.etClientNumber;
                // An unset field throws here; the throw null that follows is unreachable and only
                // ends the branch.
                if (etClientNumber == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("etClientNumber");
                    throw null;
                }
                String clientNumber = etClientNumber.getText().toString();
                // Private preferences file. The number is stored under clientNumber, replacing any
                // earlier value, and may be an empty string.
                SharedPreferences sharedPref =
                        context.getSharedPreferences("onepay_prefs", Context.MODE_PRIVATE);
                Intrinsics.checkNotNull(sharedPref);
                SharedPreferences.Editor editor = sharedPref.edit();
                Intrinsics.checkNotNullExpressionValue(editor, "editor");
                editor.putString("clientNumber", clientNumber);
                // apply writes to disk in the background, so the toast does not wait for the save.
                editor.apply();
                Toast.makeText(context, "Vendor Number saved: " + clientNumber, Toast.LENGTH_LONG).show();
                View clientOverlay = loginFragment.clientOverlay;
                if (clientOverlay == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("clientOverlay");
                    throw null;
                }
                clientOverlay.setVisibility(View.GONE);
                break;
            }
            case 2: {
                OtherFragment other = (OtherFragment) fragment;
                FragmentManager fragmentManager = other.getParentFragmentManager();
                fragmentManager.popBackStack();
                break;
            }
            default: {
                // Every value other than 0, 1 and 2 lands here, and requireActivity must return a
                // MainActivity.
                TransactionsFragment outerInstance = (TransactionsFragment) fragment;
                MainActivity mainActivity = (MainActivity) outerInstance.requireActivity();
                mainActivity.navigateBack();
            }
        }
    }
}
