/*
 * Holds a LinearLayout root that stacks a top frame, a FragmentContainerView and a bottom frame,
 * plus back and help controls typed only as View. The four-argument constructor finds backButton
 * and helpButton itself by id under root; the six-argument one takes them from the caller.
 */
package app.binding2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentContainerView;

import androidx.viewbinding.ViewBinding;
import in.raltanex.R;
import androidx.viewbinding.ViewBindings;

public final class FragmentContainerBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;
    @NonNull
    public final FrameLayout topFrame;
    @NonNull
    public final FragmentContainerView fragmentContainer;
    @NonNull
    public final FrameLayout bottomFrame;

    /**
     * Typed as plain View, so any widget class in the layout fits; setting click listeners needs
     * no cast, but anything type-specific does.
     */
    @NonNull
    public final View backButton;

    @NonNull
    public final View helpButton;

    /**
     * backButton and helpButton are resolved after the four given views are stored, by searching
     * root's children for their ids.
     */
    public FragmentContainerBinding(@NonNull LinearLayout root,
            @NonNull FrameLayout topFrame,
            @NonNull FragmentContainerView fragmentContainer,
            @NonNull FrameLayout bottomFrame) {
        this.root = root;
        this.topFrame = topFrame;
        this.fragmentContainer = fragmentContainer;
        this.bottomFrame = bottomFrame;
        this.backButton = ViewBindings.findChildViewById(root, R.id.backButton);
        this.helpButton = ViewBindings.findChildViewById(root, R.id.helpButton);
    }

    public FragmentContainerBinding(@NonNull LinearLayout root,
            @NonNull FrameLayout topFrame,
            @NonNull FragmentContainerView fragmentContainer,
            @NonNull FrameLayout bottomFrame, @NonNull View backButton, @NonNull View helpButton) {
        this.root = root;
        this.topFrame = topFrame;
        this.fragmentContainer = fragmentContainer;
        this.bottomFrame = bottomFrame;
        this.backButton = backButton;
        this.helpButton = helpButton;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return root;
    }
}
