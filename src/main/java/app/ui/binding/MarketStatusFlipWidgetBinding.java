/*
 * Groups the views of the market status flip widget: two ConstraintLayouts, a popup arrow, two
 * flip item bindings, a container and a card. Callers build it from views they already hold, since
 * it has no inflate or bind. The five-argument constructor looks up container and card under
 * layout1, while the seven-argument one takes them directly. getRoot returns layout1.
 */
package app.ui.binding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import app.ui.binding.MarketStatusFlipItemBinding;
import android.widget.FrameLayout;
import com.google.android.material.card.MaterialCardView;
import in.raltanex.R;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

/** The views of the layout that its callers look up themselves and pass in. */
public final class MarketStatusFlipWidgetBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout layout1;

    @NonNull
    public final ConstraintLayout layout;

    /**
     * change1 and change2 are independent MarketStatusFlipItemBinding objects, each with its own
     * root and six child views.
     */
    @NonNull
    public final MarketStatusFlipItemBinding change1;

    @NonNull
    public final MarketStatusFlipItemBinding change2;

    @NonNull
    public final AppCompatImageView popupArrow;

    @NonNull
    public final FrameLayout container;

    @NonNull
    public final ConstraintLayout card;

    public MarketStatusFlipWidgetBinding(@NonNull ConstraintLayout layout1, @NonNull ConstraintLayout layout, @NonNull MarketStatusFlipItemBinding change1, @NonNull MarketStatusFlipItemBinding change2, @NonNull AppCompatImageView popupArrow) {
        this.layout1 = layout1;
        this.layout = layout;
        this.change1 = change1;
        this.change2 = change2;
        this.popupArrow = popupArrow;
        // The search runs only under layout1, so container and card must sit inside it; if no view
        // there has the id, the field is left null.
        this.container = ViewBindings.findChildViewById(layout1, R.id.container);
        this.card = ViewBindings.findChildViewById(layout1, R.id.card);
    }

    public MarketStatusFlipWidgetBinding(@NonNull ConstraintLayout layout1, @NonNull ConstraintLayout layout, @NonNull MarketStatusFlipItemBinding change1, @NonNull MarketStatusFlipItemBinding change2, @NonNull AppCompatImageView popupArrow, @NonNull FrameLayout container, @NonNull ConstraintLayout card) {
        this.layout1 = layout1;
        this.layout = layout;
        this.change1 = change1;
        this.change2 = change2;
        this.popupArrow = popupArrow;
        this.container = container;
        this.card = card;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // layout1 is the root here; layout is returned only if callers passed the same view for
        // both.
        return layout1;
    }
}
