package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.binding.LayoutBinding;

/**
 * Holds an icon and two texts under a ConstraintLayout root.
 */
public final class IconTextBinding implements LayoutBinding {

    /** parent layout of the layout. */
    @NonNull
    public final ConstraintLayout rootLayout;

    /** icon of the layout. */
    @NonNull
    public final AppCompatImageView icon;

    /** first text of the layout. */
    @NonNull
    public final AppCompatTextView firstText;

    /** second text of the layout. */
    @NonNull
    public final AppCompatTextView secondText;

    /**
     * Constructor for the binding class.
     *
     * @param icon       icon of the layout.
     * @param firstText  first text of the layout.
     * @param secondText second text of the layout.
     * @param rootLayout parent layout of the layout.
     */
    public IconTextBinding(@NonNull AppCompatImageView icon,
                           @NonNull AppCompatTextView firstText,
                           @NonNull AppCompatTextView secondText,
                               @NonNull ConstraintLayout rootLayout
    ) {
        // Unlike the other bindings, the root arrives as the last argument; it is still the view
        // getRoot() returns.
        this.rootLayout = rootLayout;
        this.icon = icon;
        this.firstText = firstText;
        this.secondText = secondText;

    }

    @NonNull
    @Override
    public View getRoot() {
        return rootLayout;
    }
}
