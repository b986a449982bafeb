/*
 * Pairs a FragmentContainerView root with a second FragmentContainerView, both passed to the
 * constructor and stored as given; getRoot returns the first.
 */
package app.binding4;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentContainerView;

import androidx.viewbinding.ViewBinding;

public final class FragmentContainersBinding implements ViewBinding {

    @NonNull
    public final FragmentContainerView rootView;

    public FragmentContainersBinding(
            @NonNull FragmentContainerView rootView,
            @NonNull FragmentContainerView secondaryFragment) {
        this.rootView = rootView;
        this.secondaryFragment = secondaryFragment;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    /**
     * Declared after getRoot, yet still a final field assigned once in the constructor.
     */
    @NonNull
    public final FragmentContainerView secondaryFragment;

}
