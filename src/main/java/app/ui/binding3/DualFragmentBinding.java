/*
 * Pairs two FragmentContainerView references: the layout root and a secondary container. The
 * constructor stores both as given.
 */
package app.ui.binding3;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

public final class DualFragmentBinding implements ViewBinding {
  @NonNull
  public final FragmentContainerView rootView;

  @NonNull
  public final FragmentContainerView secondaryFragment;

  public DualFragmentBinding(@NonNull FragmentContainerView rootView,
      @NonNull FragmentContainerView secondaryFragment) {
    this.rootView = rootView;
    this.secondaryFragment = secondaryFragment;
  }

  @Override
  @NonNull
  public View getRoot() {
    // The root is itself a fragment container, so getRoot returns a FragmentContainerView typed as
    // View.
    return rootView;
  }

}
