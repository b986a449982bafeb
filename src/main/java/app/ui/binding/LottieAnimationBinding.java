/*
 * Binds a layout whose root is itself a LottieAnimationView. bind casts the given view, throwing
 * ClassCastException for any other type.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;

public final class LottieAnimationBinding implements ViewBinding {

    @NonNull
    public final LottieAnimationView rootLayout;

    public LottieAnimationBinding(@NonNull LottieAnimationView rootLayout) {
        this.rootLayout = rootLayout;
    }

    /**
     * The covariant return type lets callers use getRoot as a LottieAnimationView without a cast.
     */
    @Override
    @NonNull
    public final LottieAnimationView getRoot() {
        return rootLayout;
    }

    @NonNull
    public static LottieAnimationBinding bind(@NonNull View rootView) {
        return new LottieAnimationBinding((LottieAnimationView) rootView);
    }
}
