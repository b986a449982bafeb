/*
 * Holds a label, two animations and two text views under a ConstraintLayout root. The fields are
 * filled only by the constructor, which stores each argument in the matching field with no lookup
 * or check.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;

import androidx.viewbinding.ViewBinding;

public final class LottieTextBinding2 implements ViewBinding {

    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final TextView label;

    @NonNull
    public final LottieAnimationView animation1;

    @NonNull
    public final LottieAnimationView animation2;

    @NonNull
    public final TextView text1;

    @NonNull
    public final TextView text2;

    /**
     * animation1 and animation2 share a type, and so do text1 and text2, so passing either pair
     * swapped still compiles and silently exchanges the views.
     */
    public LottieTextBinding2(@NonNull ConstraintLayout root, @NonNull TextView label,
            @NonNull LottieAnimationView animation1, @NonNull LottieAnimationView animation2,
            @NonNull TextView text1, @NonNull TextView text2) {
        this.root = root;
        this.label = label;
        this.animation1 = animation1;
        this.animation2 = animation2;
        this.text1 = text1;
        this.text2 = text2;
    }

    @Override
    @NonNull
    public final View getRoot() {
        // This is the view the ViewBinding contract exposes for display.
        return root;
    }
}
