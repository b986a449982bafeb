/*
 * Binds the inflated fragment_kyc_accounts_creation_status layout to a typed object whose only
 * view is its root LinearLayout. Callers inflate through either inflate overload, or wrap a view
 * that is already inflated with bind. No child views are looked up, so bind never fails on a
 * missing id.
 */
package com.raltanex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import in.raltanex.R;
import androidx.viewbinding.ViewBinding;

/** Binding for the layout fragment_kyc_accounts_creation_status: the views its callers use, looked up by id. */
public final class FragmentKycAccountsCreationStatusBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    public FragmentKycAccountsCreationStatusBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentKycAccountsCreationStatusBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentKycAccountsCreationStatusBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false returns the layout's own root rather than the parent, which
        // bind needs; attaching is done by hand afterwards.
        View root = inflater.inflate(R.layout.fragment_kyc_accounts_creation_status, parent, false);
        if (attachToParent) {
            // A null parent with attachToParent true throws NullPointerException here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentKycAccountsCreationStatusBinding bind(@NonNull View rootView) {
        {
            return new FragmentKycAccountsCreationStatusBinding((LinearLayout) rootView);
        }
    }
}
