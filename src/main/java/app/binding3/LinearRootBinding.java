/*
 * Wraps a bare linear layout so it can be passed where a ViewBinding is expected; getRoot returns
 * that same layout and nothing else is bound.
 */
package app.binding3;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/** Minimal linear-root binding. */
public final class LinearRootBinding implements ViewBinding {
  @NonNull public final LinearLayout root;

  public LinearRootBinding(@NonNull LinearLayout root) { this.root = root; }

  @Override @NonNull public View getRoot() { return root; }
}
