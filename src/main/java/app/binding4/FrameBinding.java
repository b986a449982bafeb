/*
 * Holds a FrameLayout root and a FrameLayout child named frame. The one-argument constructor finds
 * frame under the root by R.id.frame and raises nothing if it is absent; the two-argument one
 * takes frame from the caller.
 */
package app.binding4;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;
import in.raltanex.R;
import androidx.viewbinding.ViewBindings;

public final class FrameBinding implements ViewBinding {

    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final FrameLayout frame;

    public FrameBinding(
            @NonNull FrameLayout rootView) {
        this.rootView = rootView;
        this.frame = ViewBindings.findChildViewById(rootView, R.id.frame);
    }

    public FrameBinding(
            @NonNull FrameLayout rootView, @NonNull FrameLayout frame) {
        this.rootView = rootView;
        this.frame = frame;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

}
