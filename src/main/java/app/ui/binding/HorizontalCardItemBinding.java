package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import com.google.android.material.card.MaterialCardView;
import in.raltanex.R;

/** Binding for the layout horizontal_card_item: the views its callers use, looked up by id. */
public final class HorizontalCardItemBinding implements a3.a_2 {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final MaterialCardView card;

    @NonNull
    public final AppCompatTextView valueTextTv;

    @NonNull
    public final AppCompatTextView subvalueTv;

    @NonNull
    public final AppCompatImageView iconIv;

    @NonNull
    public final AppCompatTextView valueTv;

    @NonNull
    public final AppCompatImageView iconEndIv;

    public HorizontalCardItemBinding(@NonNull LinearLayout rootView, @NonNull MaterialCardView card, @NonNull AppCompatTextView valueTextTv, @NonNull AppCompatTextView subvalueTv, @NonNull AppCompatImageView iconIv, @NonNull AppCompatTextView valueTv, @NonNull AppCompatImageView iconEndIv) {
        this.rootView = rootView;
        this.card = card;
        this.valueTextTv = valueTextTv;
        this.subvalueTv = subvalueTv;
        this.iconIv = iconIv;
        this.valueTv = valueTv;
        this.iconEndIv = iconEndIv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HorizontalCardItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HorizontalCardItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.horizontal_card_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HorizontalCardItemBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            id = R.id.card;
            MaterialCardView card = c.a_2.i(rootView, id);
            if (card == null) {
                break missingId;
            }
            id = R.id.valueTextTv;
            AppCompatTextView valueTextTv = c.a_2.i(rootView, id);
            if (valueTextTv == null) {
                break missingId;
            }
            id = R.id.subvalueTv;
            AppCompatTextView subvalueTv = c.a_2.i(rootView, id);
            if (subvalueTv == null) {
                break missingId;
            }
            id = R.id.iconIv;
            AppCompatImageView iconIv = c.a_2.i(rootView, id);
            if (iconIv == null) {
                break missingId;
            }
            id = R.id.valueTv;
            AppCompatTextView valueTv = c.a_2.i(rootView, id);
            if (valueTv == null) {
                break missingId;
            }
            id = R.id.iconEndIv;
            AppCompatImageView iconEndIv = c.a_2.i(rootView, id);
            if (iconEndIv == null) {
                break missingId;
            }
            return new HorizontalCardItemBinding((LinearLayout) rootView, card, valueTextTv, subvalueTv, iconIv, valueTv, iconEndIv);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
