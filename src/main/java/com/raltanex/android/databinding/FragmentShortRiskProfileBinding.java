package com.raltanex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import in.raltanex.R;
import androidx.viewbinding.ViewBinding;

/** Binding for the layout fragment_short_risk_profile: the views its callers use, looked up by id. */
public final class FragmentShortRiskProfileBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    public FragmentShortRiskProfileBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentShortRiskProfileBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentShortRiskProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_short_risk_profile, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentShortRiskProfileBinding bind(@NonNull View rootView) {
        {
            return new FragmentShortRiskProfileBinding((LinearLayout) rootView);
        }
    }
}
