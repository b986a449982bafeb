package app.binding4;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;

/**
 * Binds only the FrameLayout root; no child views are exposed through this class.
 */
public final class FrameBinding implements ViewBinding {

    @NonNull
    public final FrameLayout rootView;

    public FrameBinding(
            @NonNull FrameLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

}
