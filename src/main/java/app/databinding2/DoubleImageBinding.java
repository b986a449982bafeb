/*
 * Keeps a linear root and two image views together so callers reach both images through one
 * object. getRoot hands back the linear layout as the view to attach.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * View binding for a layout with two images.
 */
public final class DoubleImageBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final ImageView leftIv;

    @NonNull
    public final ImageView rightIv;

    /**
     * Stores the three views as given. leftIv and rightIv share a type, so swapping them compiles
     * and binds each image to the other's field.
     */
    public DoubleImageBinding(
            @NonNull LinearLayout rootLayout,
            @NonNull ImageView leftIv,
            @NonNull ImageView rightIv) {
        this.rootLayout = rootLayout;
        this.leftIv = leftIv;
        this.rightIv = rightIv;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }
}
