/*
 * Binds a FrameLayout root with two ImageViews and two AppCompatImageViews. The three-argument
 * constructor finds imageBack and imageClose itself beneath the root, while the five-argument one
 * takes all views from the caller.
 */
package app.binding5;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import in.raltanex.R;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class TwoImageBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final ImageView leftImage;

    @NonNull
    public final ImageView rightImage;

    @NonNull
    public final AppCompatImageView imageBack;

    @NonNull
    public final AppCompatImageView imageClose;

    public TwoImageBinding(@NonNull FrameLayout rootView, @NonNull ImageView leftImage,
            @NonNull ImageView rightImage) {
        this.rootView = rootView;
        this.leftImage = leftImage;
        this.rightImage = rightImage;
        // Each lookup leaves the field null if no view with the id is below the root. It throws
        // ClassCastException if the view found is not an AppCompatImageView.
        this.imageBack = ViewBindings.findChildViewById(rootView, R.id.imageBack);
        this.imageClose = ViewBindings.findChildViewById(rootView, R.id.imageClose);
    }

    /**
     * Performs no lookups; every field is exactly its argument.
     */
    public TwoImageBinding(@NonNull FrameLayout rootView, @NonNull ImageView leftImage,
            @NonNull ImageView rightImage, @NonNull AppCompatImageView imageBack, @NonNull AppCompatImageView imageClose) {
        this.rootView = rootView;
        this.leftImage = leftImage;
        this.rightImage = rightImage;
        this.imageBack = imageBack;
        this.imageClose = imageClose;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
