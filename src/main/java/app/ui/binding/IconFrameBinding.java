package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;

import a3.a_2;

/**
 * A FrameLayout root wrapping one AppCompatImageView. getRoot returns the frame, so padding or
 * clicks set there surround the icon.
 */
public final class IconFrameBinding implements a_2 {

    @NonNull
    public final FrameLayout root;

    @NonNull
    public final AppCompatImageView icon;

    public IconFrameBinding(@NonNull FrameLayout root, @NonNull AppCompatImageView icon) {
        this.root = root;
        this.icon = icon;
    }

    @NonNull
    @Override
    public View getRoot() {
        return root;
    }
}
