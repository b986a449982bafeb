/*
 * Wraps a single FrameLayout supplied by the caller and returns it from getRoot. There are no
 * child views and no lookups.
 */
package app.databinding2;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;

public final class FrameContainerBinding implements ViewBinding {
  @NonNull
  public final FrameLayout root;

  public FrameContainerBinding(@NonNull final FrameLayout root) {
    this.root = root;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }
}
