/*
 * Holds two LinearLayout references: the root and a second layout. Both have the same type, so
 * their order in the constructor matters.
 */
package app.ui.binding3;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Used as a nested binding by ProfileDetailBinding, which reaches these layouts through its
 * pairLayout field.
 */
public final class LinearPairBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout second;

  public LinearPairBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout second) {
    this.rootView = rootView;
    this.second = second;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

}
