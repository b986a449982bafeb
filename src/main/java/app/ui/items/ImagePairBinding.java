/*
 * Holds a ConstraintLayout and two ImageViews given to the constructor and stores them without
 * checks; getRoot returns the ConstraintLayout as the view to attach.
 */
package app.ui.items;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

public final class ImagePairBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final ImageView firstImage;
    @NonNull
    public final ImageView secondImage;

    /**
     * Construction is the only way in, so the caller locates the root and both images first.
     */
    public ImagePairBinding(@NonNull ConstraintLayout rootLayout, @NonNull ImageView firstImage,
                            @NonNull ImageView secondImage) {
        this.rootLayout = rootLayout;
        this.firstImage = firstImage;
        this.secondImage = secondImage;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }
}
