/*
 * Holds a ConstraintLayout with a text view and an animation view, all handed in by the caller.
 * There is no rootView field, so getRoot returns the layout field.
 */
package app.ui.binding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.textview.MaterialTextView;
import androidx.viewbinding.ViewBinding;

/** The views of the layout that its callers look up themselves and pass in. */
public final class ImageTextCtaBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout layout;

    @NonNull
    public final MaterialTextView button1;

    @NonNull
    public final LottieAnimationView logo1;

    /**
     * Only stores references: no lookup, cast or null check runs here.
     */
    public ImageTextCtaBinding(@NonNull ConstraintLayout layout, @NonNull MaterialTextView button1, @NonNull LottieAnimationView logo1) {
        this.layout = layout;
        this.button1 = button1;
        this.logo1 = logo1;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return layout;
    }
}
