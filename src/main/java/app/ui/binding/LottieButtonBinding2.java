package app.ui.binding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;

import androidx.viewbinding.ViewBinding;

/**
 * Binding for a ConstraintLayout holding a Button and a LottieAnimationView. getRoot returns the
 * layout, not either child.
 */
public final class LottieButtonBinding2 implements ViewBinding {

    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final Button button;

    @NonNull
    public final LottieAnimationView animation;

    public LottieButtonBinding2(@NonNull ConstraintLayout root,
                                @NonNull Button button,
                                @NonNull LottieAnimationView animation){
        this.root = root;
        this.button = button;
        this.animation = animation;
    }

    @NonNull
    @Override
    public final View getRoot() {
        return root;
    }
}
