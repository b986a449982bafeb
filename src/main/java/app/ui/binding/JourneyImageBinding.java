/*
 * Wraps the item_user_journey_image layout, whose only view is an ImageView root, so the binding
 * keeps that one view in both of its fields. The inflate overloads create the layout and pass its
 * root to bind, which casts it and builds the binding.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import in.raltanex.R;
import androidx.viewbinding.ViewBinding;

/** Binding for the layout item_user_journey_image, whose root is the image itself (topImage). */
public final class JourneyImageBinding implements ViewBinding {
    @NonNull
    public final ImageView rootView;

    @NonNull
    public final ImageView topImage;

    public JourneyImageBinding(@NonNull ImageView rootView, @NonNull ImageView topImage) {
        this.rootView = rootView;
        this.topImage = topImage;
    }

    @Override
    @NonNull
    public ImageView getRoot() {
        return rootView;
    }

    @NonNull
    public static JourneyImageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static JourneyImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_user_journey_image, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static JourneyImageBinding bind(@NonNull View rootView) {
        // A null root fails at once with a NullPointerException whose message is rootView, before
        // the cast below is attempted.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        // There is no child lookup: the root is cast to ImageView, failing with ClassCastException
        // otherwise, and is used as both rootView and topImage.
        ImageView topImage = (ImageView) rootView;
        return new JourneyImageBinding(topImage, topImage);
    }
}
