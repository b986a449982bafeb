/*
 * Holds an item's ConstraintLayout root, an image and two AppCompat texts, all passed in through
 * the constructor and stored as given.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

public final class TwoTextImageItemBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final AppCompatImageView icon;

    @NonNull
    public final AppCompatTextView primaryText;

    @NonNull
    public final AppCompatTextView secondaryText;

    /**
     * The icon comes last in the argument list though its field is declared first. primaryText and
     * secondaryText share a type, so swapping them still compiles.
     */
    public TwoTextImageItemBinding(@NonNull ConstraintLayout root,
                                   @NonNull AppCompatTextView primaryText,
                                   @NonNull AppCompatTextView secondaryText,
                                   @NonNull AppCompatImageView icon){
        this.root = root;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
        this.icon = icon;
    }

    @NonNull
    @Override
    public final View getRoot() {
        return root;
    }
}
