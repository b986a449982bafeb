/*
 * Holds references to the views of one item card, all supplied by the caller through the
 * constructor. The class does no inflating or lookups itself, and getRoot hands back the
 * ConstraintLayout passed as rootView.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ViewFlipper;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for the layout search_fund_item_widget (the GarroVel card): the logo, the content
 * layout, five titles and the footer flipper. Built by GarroVelWidgetView, which looks each view
 * up by id (img, parentLayout, title1..title5, view_flipper).
 */
public final class GarroVelItemWidgetBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final AppCompatTextView titleView;

    @NonNull
    public final TextView primaryText;

    @NonNull
    public final AppCompatTextView secondaryTitle;

    @NonNull
    public final TextView detailText;

    @NonNull
    public final TextView footerText;

    @NonNull
    public final ViewFlipper flipper;

    public GarroVelItemWidgetBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView icon,
            @NonNull ConstraintLayout contentLayout, @NonNull AppCompatTextView titleView,
            @NonNull TextView primaryText, @NonNull AppCompatTextView secondaryTitle,
            @NonNull TextView detailText, @NonNull TextView footerText, @NonNull ViewFlipper flipper) {
        this.rootView = rootView;
        this.icon = icon;
        this.contentLayout = contentLayout;
        this.titleView = titleView;
        this.primaryText = primaryText;
        this.secondaryTitle = secondaryTitle;
        this.detailText = detailText;
        this.footerText = footerText;
        this.flipper = flipper;
    }

    /**
     * Satisfies ViewBinding, so code that accepts any ViewBinding reaches this card's top view
     * through getRoot.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
