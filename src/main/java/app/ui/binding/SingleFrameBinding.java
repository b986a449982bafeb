/*
 * Wraps a layout made of a single FrameLayout, storing it and returning it from getRoot with no
 * lookups.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class SingleFrameBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    public SingleFrameBinding(@NonNull FrameLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }
}
