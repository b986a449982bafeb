package app.binding5;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Holds only the root ConstraintLayout. No child views are kept.
 */
public final class ConstraintOnlyBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public ConstraintOnlyBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

}
