/*
 * Keeps typed references to a ConstraintLayout card's MaterialButton, its image and three text
 * labels. The root is returned by getRoot as the view to attach or display.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;

import androidx.viewbinding.ViewBinding;

public final class ButtonIconCardBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final MaterialButton button;

    @NonNull
    public final AppCompatImageView icon;

    @NonNull
    public final TextView labelOne;

    @NonNull
    public final TextView labelTwo;

    @NonNull
    public final TextView labelThree;

    /**
     * Parameters follow the field order, and each is stored as given with no lookups or checks.
     * Whoever builds this must already have found all six views.
     */
    public ButtonIconCardBinding(@NonNull ConstraintLayout root,
                                 @NonNull MaterialButton button,
                                 @NonNull AppCompatImageView icon,
                                 @NonNull TextView labelOne,
                                 @NonNull TextView labelTwo,
                                 @NonNull TextView labelThree) {
        this.root = root;
        this.button = button;
        this.icon = icon;
        this.labelOne = labelOne;
        this.labelTwo = labelTwo;
        this.labelThree = labelThree;
    }

    @Override
    @NonNull
    public final View getRoot() {
        // Returns the ConstraintLayout itself, which is the view a host adds to its hierarchy;
        // every other field is reached through this object rather than through the view tree.
        return root;
    }
}
