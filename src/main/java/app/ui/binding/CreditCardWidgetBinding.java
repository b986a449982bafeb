package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import in.raltanex.R;

/** Binding for the layout credit_card_widget: the views its callers use, looked up by id. */
public final class CreditCardWidgetBinding implements a3.a_2 {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final AppCompatTextView tvCardLockedUnlocked;

    @NonNull
    public final AppCompatTextView tvCardHolderName;

    @NonNull
    public final AppCompatImageView ivCardTitle;

    @NonNull
    public final AppCompatImageView ivCardTypeLogo;

    public CreditCardWidgetBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout rootLayout, @NonNull AppCompatTextView tvCardLockedUnlocked, @NonNull AppCompatTextView tvCardHolderName, @NonNull AppCompatImageView ivCardTitle, @NonNull AppCompatImageView ivCardTypeLogo) {
        this.rootView = rootView;
        this.rootLayout = rootLayout;
        this.tvCardLockedUnlocked = tvCardLockedUnlocked;
        this.tvCardHolderName = tvCardHolderName;
        this.ivCardTitle = ivCardTitle;
        this.ivCardTypeLogo = ivCardTypeLogo;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CreditCardWidgetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CreditCardWidgetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.credit_card_widget, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CreditCardWidgetBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            id = R.id.rootLayout;
            LinearLayout rootLayout = c.a_2.i(rootView, id);
            if (rootLayout == null) {
                break missingId;
            }
            id = R.id.tvCardLockedUnlocked;
            AppCompatTextView tvCardLockedUnlocked = c.a_2.i(rootView, id);
            if (tvCardLockedUnlocked == null) {
                break missingId;
            }
            id = R.id.tvCardHolderName;
            AppCompatTextView tvCardHolderName = c.a_2.i(rootView, id);
            if (tvCardHolderName == null) {
                break missingId;
            }
            id = R.id.ivCardTitle;
            AppCompatImageView ivCardTitle = c.a_2.i(rootView, id);
            if (ivCardTitle == null) {
                break missingId;
            }
            id = R.id.ivCardTypeLogo;
            AppCompatImageView ivCardTypeLogo = c.a_2.i(rootView, id);
            if (ivCardTypeLogo == null) {
                break missingId;
            }
            return new CreditCardWidgetBinding((LinearLayout) rootView, rootLayout, tvCardLockedUnlocked, tvCardHolderName, ivCardTitle, ivCardTypeLogo);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
