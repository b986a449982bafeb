/*
 * Wraps a FrameLayout root and the single GridLayout inside it, both supplied by the constructor.
 */
package app.ui.items;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.GridLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class GridFrameBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final GridLayout gridLayout;

  /**
   * No checks are made; the caller must pass a grid that belongs to the given root.
   */
  public GridFrameBinding(@NonNull FrameLayout rootView, @NonNull GridLayout gridLayout) {
    this.rootView = rootView;
    this.gridLayout = gridLayout;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
