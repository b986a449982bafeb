/*
 * Holds the views of one action card item, all passed in by the caller: an inner card layout, a
 * start and an end icon, and three text views. They sit under a MaterialCardView root that getRoot
 * returns. There is no inflate or bind here, so each reference is exactly the view the caller
 * supplied.
 */
package app.ui.binding;

import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for the layout layout_inv_portfolio_horizontal_card_item (one action card): the views
 * its callers use. ActionCardViewHolder looks the views up and builds it.
 */
public final class HorizontalCardItemBinding implements ViewBinding {
    @NonNull
    public final MaterialCardView rootView;

    @NonNull
    public final ConstraintLayout card;

    @NonNull
    public final ImageView iconEndIv;

    @NonNull
    public final ImageView iconIv;

    @NonNull
    public final MaterialTextView subvalueTv;

    @NonNull
    public final MaterialTextView valueTextTv;

    @NonNull
    public final MaterialTextView valueTv;

    /**
     * The two ImageView parameters share a type, and so do the three MaterialTextView parameters.
     * Swapping iconIv with iconEndIv, or mixing up valueTv, valueTextTv and subvalueTv at a call
     * site, still compiles.
     */
    public HorizontalCardItemBinding(@NonNull MaterialCardView rootView, @NonNull ConstraintLayout card, @NonNull ImageView iconEndIv, @NonNull ImageView iconIv, @NonNull MaterialTextView subvalueTv, @NonNull MaterialTextView valueTextTv, @NonNull MaterialTextView valueTv) {
        this.rootView = rootView;
        this.card = card;
        this.iconEndIv = iconEndIv;
        this.iconIv = iconIv;
        this.subvalueTv = subvalueTv;
        this.valueTextTv = valueTextTv;
        this.valueTv = valueTv;
    }

    @Override
    @NonNull
    public MaterialCardView getRoot() {
        return rootView;
    }
}
