package app.binding2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentContainerView;

import androidx.viewbinding.ViewBinding;

/**
 * A LinearLayout root with a frame on each side of a FragmentContainerView. Nothing is looked up
 * or checked here; callers pass the views in.
 */
public final class FragmentContainerBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;
    @NonNull
    public final FrameLayout topFrame;
    @NonNull
    public final FragmentContainerView fragmentContainer;
    @NonNull
    public final FrameLayout bottomFrame;

    public FragmentContainerBinding(@NonNull LinearLayout root,
            @NonNull FrameLayout topFrame,
            @NonNull FragmentContainerView fragmentContainer,
            @NonNull FrameLayout bottomFrame) {
        this.root = root;
        this.topFrame = topFrame;
        this.fragmentContainer = fragmentContainer;
        this.bottomFrame = bottomFrame;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return root;
    }
}
