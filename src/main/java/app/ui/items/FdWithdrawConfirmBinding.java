package app.ui.items;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.SwitchCompat;
import in.raltanex.R;

/** Binding for the layout fd_withdraw_confirm: the views its callers use, looked up by id. */
public final class FdWithdrawConfirmBinding implements a3.a_2 {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final AppCompatImageView ivBack;

    @NonNull
    public final SwitchCompat checkboxTermsAndCondition;

    public FdWithdrawConfirmBinding(@NonNull LinearLayout rootView, @NonNull AppCompatImageView ivBack, @NonNull SwitchCompat checkboxTermsAndCondition) {
        this.rootView = rootView;
        this.ivBack = ivBack;
        this.checkboxTermsAndCondition = checkboxTermsAndCondition;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FdWithdrawConfirmBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FdWithdrawConfirmBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fd_withdraw_confirm, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FdWithdrawConfirmBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            id = R.id.ivBack;
            AppCompatImageView ivBack = c.a_2.i(rootView, id);
            if (ivBack == null) {
                break missingId;
            }
            id = R.id.checkboxTermsAndCondition;
            SwitchCompat checkboxTermsAndCondition = c.a_2.i(rootView, id);
            if (checkboxTermsAndCondition == null) {
                break missingId;
            }
            return new FdWithdrawConfirmBinding((LinearLayout) rootView, ivBack, checkboxTermsAndCondition);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
