package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;

/**
 * Binding for a FrameLayout root wrapping one Button. getRoot returns the frame, not the button.
 */
public final class FrameButtonBinding implements ViewBinding {

    @NonNull
    public final FrameLayout root;

    @NonNull
    public final Button button;

    public FrameButtonBinding(@NonNull FrameLayout root,
                              @NonNull Button button) {
        this.root = root;
        this.button = button;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return root;
    }
}
