/*
 * Holds the views of a card built around a ViewFlipper: an icon, an inner ConstraintLayout, five
 * text views and the flipper itself, with an outer ConstraintLayout as the root. The constructor
 * only stores the nine views in the order given. No lookups happen here, so the caller must find
 * the views and pass them in.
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

public final class FlipperCardBinding implements ViewBinding {
    public final @NonNull ConstraintLayout root;

    public final @NonNull ImageView icon;
    /**
     * contentLayout is a second ConstraintLayout kept apart from root; getRoot returns root, never
     * contentLayout.
     */
    public final @NonNull ConstraintLayout contentLayout;
    public final @NonNull AppCompatTextView titleView;
    public final @NonNull TextView primaryText;
    public final @NonNull AppCompatTextView secondaryTitle;
    public final @NonNull TextView detailText;
    public final @NonNull TextView footerText;
    public final @NonNull ViewFlipper flipper;

    /**
     * Parameters are positional and several share a type (TextView three times, AppCompatTextView
     * twice), so swapping two of them compiles but binds the wrong views.
     */
    public FlipperCardBinding(@NonNull ConstraintLayout root
            , @NonNull ImageView icon
            , @NonNull ConstraintLayout contentLayout
            , @NonNull AppCompatTextView titleView
            , @NonNull TextView primaryText
            , @NonNull AppCompatTextView secondaryTitle
            , @NonNull TextView detailText
            , @NonNull TextView footerText
            , @NonNull ViewFlipper flipper
    ) {
        this.root = root;
        this.icon = icon;
        this.contentLayout = contentLayout;
        this.titleView = titleView;
        this.primaryText = primaryText;
        this.secondaryTitle = secondaryTitle;
        this.detailText = detailText;
        this.footerText = footerText;
        this.flipper = flipper;
    }

    @Override
    public @NonNull View getRoot() {
        return root;
    }
}
