package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Keeps an inner LinearLayout row and an image view under a separate ConstraintLayout root.
 */
public final class ImageRowBinding implements ViewBinding {
    public final LinearLayout imageRow;

    public final AppCompatImageView imageView;

    public final ConstraintLayout rootLayout;

    public ImageRowBinding(
            @NonNull ConstraintLayout rootLayout,
            @NonNull LinearLayout imageRow,
            @NonNull AppCompatImageView imageView) {
        this.rootLayout = rootLayout;
        this.imageRow = imageRow;
        this.imageView = imageView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }
}
