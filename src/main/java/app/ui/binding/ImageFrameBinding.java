/*
 * Holds a FrameLayout and the single ImageView inside it, both passed to the constructor with no
 * lookup; getRoot returns the frame.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;

public final class ImageFrameBinding implements ViewBinding {

    @NonNull
    public final FrameLayout root;

    @NonNull
    public final ImageView image;

    public ImageFrameBinding(@NonNull FrameLayout root, @NonNull ImageView image) {
        this.root = root;
        this.image = image;
    }

    @NonNull
    @Override
    public View getRoot() {
        return root;
    }
}
