/*
 * Keeps two ConstraintLayout references, root and rootView, plus a title text, a description text
 * and an icon. getRoot returns rootView.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/** The views of the layout that its callers look up themselves and pass in. */
public final class LayoutMiniAppPortfolioInfobannerBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Stored separately from rootView; getRoot never returns this field, and nothing in the class
     * requires it to be the same view as rootView.
     */
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final TextView descText;

    @NonNull
    public final AppCompatImageView iconView;

    @NonNull
    public final TextView titleView;

    /**
     * Assigns the five views in parameter order; no check is made that they belong to one layout.
     */
    public LayoutMiniAppPortfolioInfobannerBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout root, @NonNull TextView descText, @NonNull AppCompatImageView iconView, @NonNull TextView titleView) {
        this.rootView = rootView;
        this.root = root;
        this.descText = descText;
        this.iconView = iconView;
        this.titleView = titleView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
