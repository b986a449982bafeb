/*
 * Holds a card's title, subtitle and caption texts, a primary and a secondary MaterialButton, and
 * two images. All are passed into the constructor with no id lookups, and getRoot returns the
 * outer ConstraintLayout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;

import androidx.viewbinding.ViewBinding;

public final class TwoButtonCardBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final TextView title;

    @NonNull
    public final TextView subtitle;

    @NonNull
    public final TextView caption;

    @NonNull
    public final MaterialButton primaryButton;

    @NonNull
    public final ImageView leftIcon;

    @NonNull
    public final MaterialButton secondaryButton;

    @NonNull
    public final ImageView rightIcon;

    /**
     * Parameters run title, subtitle, primaryButton, leftIcon, secondaryButton, caption,
     * rightIcon, which differs from the field order. The buttons share a type, as do the images
     * and the texts, so swapped arguments still compile and callers must follow this exact
     * sequence.
     */
    public TwoButtonCardBinding(@NonNull ConstraintLayout root,
                                @NonNull TextView title,
                                @NonNull TextView subtitle,
                                @NonNull MaterialButton primaryButton,
                                @NonNull ImageView leftIcon,
                                @NonNull MaterialButton secondaryButton,
                                @NonNull TextView caption,
                                @NonNull ImageView rightIcon) {
        this.root = root;
        this.title = title;
        this.subtitle = subtitle;
        this.primaryButton = primaryButton;
        this.leftIcon = leftIcon;
        this.secondaryButton = secondaryButton;
        this.caption = caption;
        this.rightIcon = rightIcon;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return root;
    }
}
