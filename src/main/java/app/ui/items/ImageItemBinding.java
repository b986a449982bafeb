/*
 * Pairs a FrameLayout root with one ImageView; the constructor only stores them, and getRoot
 * returns the FrameLayout, the view a list row or parent attaches.
 */
package app.ui.items;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;

public final class ImageItemBinding implements ViewBinding {
    @NonNull
    public final FrameLayout frameLayout;
    @NonNull
    public final ImageView imageView;

    public ImageItemBinding(@NonNull FrameLayout frameLayout, @NonNull ImageView imageView) {
        this.frameLayout = frameLayout;
        this.imageView = imageView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return frameLayout;
    }
}
