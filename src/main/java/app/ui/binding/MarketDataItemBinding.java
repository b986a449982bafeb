package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import in.raltanex.R;

/** Binding for the layout market_data_item: the views its callers use, looked up by id. */
public final class MarketDataItemBinding implements a3.a_2 {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final AppCompatTextView subtitle;

    @NonNull
    public final AppCompatTextView title2;

    @NonNull
    public final ProgressBar progress;

    @NonNull
    public final AppCompatImageView changeIcon;

    @NonNull
    public final AppCompatTextView title;

    @NonNull
    public final MaterialCardView card;

    @NonNull
    public final MaterialButton ctaArrow;

    public MarketDataItemBinding(@NonNull LinearLayout rootView, @NonNull AppCompatTextView subtitle, @NonNull AppCompatTextView title2, @NonNull ProgressBar progress, @NonNull AppCompatImageView changeIcon, @NonNull AppCompatTextView title, @NonNull MaterialCardView card, @NonNull MaterialButton ctaArrow) {
        this.rootView = rootView;
        this.subtitle = subtitle;
        this.title2 = title2;
        this.progress = progress;
        this.changeIcon = changeIcon;
        this.title = title;
        this.card = card;
        this.ctaArrow = ctaArrow;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MarketDataItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MarketDataItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.market_data_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MarketDataItemBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            id = R.id.subtitle;
            AppCompatTextView subtitle = c.a_2.i(rootView, id);
            if (subtitle == null) {
                break missingId;
            }
            id = R.id.title2;
            AppCompatTextView title2 = c.a_2.i(rootView, id);
            if (title2 == null) {
                break missingId;
            }
            id = R.id.progress;
            ProgressBar progress = c.a_2.i(rootView, id);
            if (progress == null) {
                break missingId;
            }
            id = R.id.changeIcon;
            AppCompatImageView changeIcon = c.a_2.i(rootView, id);
            if (changeIcon == null) {
                break missingId;
            }
            id = R.id.title;
            AppCompatTextView title = c.a_2.i(rootView, id);
            if (title == null) {
                break missingId;
            }
            id = R.id.card;
            MaterialCardView card = c.a_2.i(rootView, id);
            if (card == null) {
                break missingId;
            }
            id = R.id.ctaArrow;
            MaterialButton ctaArrow = c.a_2.i(rootView, id);
            if (ctaArrow == null) {
                break missingId;
            }
            return new MarketDataItemBinding((LinearLayout) rootView, subtitle, title2, progress, changeIcon, title, card, ctaArrow);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
