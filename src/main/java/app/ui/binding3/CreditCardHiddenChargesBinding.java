package app.ui.binding3;

import android.view.LayoutInflater;
import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import in.raltanex.R;

/** Binding for the layout credit_card_hidden_charges: the views its callers use, looked up by id. */
public final class CreditCardHiddenChargesBinding implements a3.a_2 {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final AppCompatImageView ivIcon;

    @NonNull
    public final AppCompatImageView ivIndProtect;

    @NonNull
    public final AppCompatTextView subtitleText;

    @NonNull
    public final AppCompatTextView tvAmount;

    @NonNull
    public final RecyclerView hiddenChargesList;

    @NonNull
    public final View bgColor;

    @NonNull
    public final AppCompatImageView iconImage;

    @NonNull
    public final AppCompatImageView indImage;

    @NonNull
    public final AppCompatTextView subtitleColor;

    @NonNull
    public final AppCompatTextView amountColor;

    public CreditCardHiddenChargesBinding(@NonNull LinearLayout rootView, @NonNull AppCompatImageView ivIcon, @NonNull AppCompatImageView ivIndProtect, @NonNull AppCompatTextView subtitleText, @NonNull AppCompatTextView tvAmount, @NonNull RecyclerView hiddenChargesList, @NonNull View bgColor, @NonNull AppCompatImageView iconImage, @NonNull AppCompatImageView indImage, @NonNull AppCompatTextView subtitleColor, @NonNull AppCompatTextView amountColor) {
        this.rootView = rootView;
        this.ivIcon = ivIcon;
        this.ivIndProtect = ivIndProtect;
        this.subtitleText = subtitleText;
        this.tvAmount = tvAmount;
        this.hiddenChargesList = hiddenChargesList;
        this.bgColor = bgColor;
        this.iconImage = iconImage;
        this.indImage = indImage;
        this.subtitleColor = subtitleColor;
        this.amountColor = amountColor;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CreditCardHiddenChargesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CreditCardHiddenChargesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.credit_card_hidden_charges, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CreditCardHiddenChargesBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            id = R.id.ivIcon;
            AppCompatImageView ivIcon = c.a_2.i(rootView, id);
            if (ivIcon == null) {
                break missingId;
            }
            id = R.id.ivIndProtect;
            AppCompatImageView ivIndProtect = c.a_2.i(rootView, id);
            if (ivIndProtect == null) {
                break missingId;
            }
            id = R.id.subtitleText;
            AppCompatTextView subtitleText = c.a_2.i(rootView, id);
            if (subtitleText == null) {
                break missingId;
            }
            id = R.id.tvAmount;
            AppCompatTextView tvAmount = c.a_2.i(rootView, id);
            if (tvAmount == null) {
                break missingId;
            }
            id = R.id.hiddenChargesList;
            RecyclerView hiddenChargesList = c.a_2.i(rootView, id);
            if (hiddenChargesList == null) {
                break missingId;
            }
            id = R.id.bgColor;
            View bgColor = c.a_2.i(rootView, id);
            if (bgColor == null) {
                break missingId;
            }
            id = R.id.iconImage;
            AppCompatImageView iconImage = c.a_2.i(rootView, id);
            if (iconImage == null) {
                break missingId;
            }
            id = R.id.indImage;
            AppCompatImageView indImage = c.a_2.i(rootView, id);
            if (indImage == null) {
                break missingId;
            }
            id = R.id.subtitleColor;
            AppCompatTextView subtitleColor = c.a_2.i(rootView, id);
            if (subtitleColor == null) {
                break missingId;
            }
            id = R.id.amountColor;
            AppCompatTextView amountColor = c.a_2.i(rootView, id);
            if (amountColor == null) {
                break missingId;
            }
            return new CreditCardHiddenChargesBinding((LinearLayout) rootView, ivIcon, ivIndProtect, subtitleText, tvAmount, hiddenChargesList, bgColor, iconImage, indImage, subtitleColor, amountColor);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
