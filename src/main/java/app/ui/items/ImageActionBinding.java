/*
 * Keeps a ConstraintLayout item with a FrameLayout, two images, a RelativeLayout and an action
 * button, all provided by the caller and stored without checks. getRoot returns the
 * ConstraintLayout.
 */
package app.ui.items;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;

import androidx.viewbinding.ViewBinding;

public final class ImageActionBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * The FrameLayout and RelativeLayout are held as views of their own, so a caller can change
     * the visibility of each group as one view.
     */
    @NonNull
    public final FrameLayout frameLayout;

    /**
     * firstImage and secondImage share one type, so which image a caller updates is chosen by
     * field name alone.
     */
    @NonNull
    public final ImageView firstImage;

    @NonNull
    public final ImageView secondImage;

    @NonNull
    public final RelativeLayout contentLayout;

    @NonNull
    public final MaterialButton actionButton;

    public ImageActionBinding(@NonNull ConstraintLayout rootLayout, @NonNull FrameLayout frameLayout,
                              @NonNull ImageView firstImage, @NonNull ImageView secondImage,
                              @NonNull RelativeLayout contentLayout, @NonNull MaterialButton actionButton) {
        this.rootLayout = rootLayout;
        this.frameLayout = frameLayout;
        this.firstImage = firstImage;
        this.secondImage = secondImage;
        this.contentLayout = contentLayout;
        this.actionButton = actionButton;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }
}
