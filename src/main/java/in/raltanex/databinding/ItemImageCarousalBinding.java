/*
 * Wraps item_image_carousal, whose root is itself a LottieAnimationView, so there are no child
 * lookups and the binding is that one view. inflate builds the view and hands it to bind, which
 * only checks and casts.
 */
package in.raltanex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.airbnb.lottie.LottieAnimationView;
import in.raltanex.R;

/** Binding for the layout item_image_carousal: one carousel item, a Lottie view that also shows an image. */
public final class ItemImageCarousalBinding implements ViewBinding {
    @NonNull
    public final LottieAnimationView rootView;

    public ItemImageCarousalBinding(@NonNull LottieAnimationView rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public LottieAnimationView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemImageCarousalBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemImageCarousalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Root gets layout params from parent but is added only when attachToParent is true, and
        // that case needs a non-null parent.
        View root = inflater.inflate(R.layout.item_image_carousal, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemImageCarousalBinding bind(@NonNull View rootView) {
        // Casting null would succeed, so this test keeps a null out of the field and throws with
        // the message "rootView". A non-Lottie view fails the cast below with ClassCastException.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        return new ItemImageCarousalBinding((LottieAnimationView) rootView);
    }
}
