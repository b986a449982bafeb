/*
 * Holds a nested scroll root, a button and a text passed in by the caller; getRoot returns the
 * scroll view and no lookups are done.
 */
package app.binding3;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

/** Nested scroll root with a button and a text. */
public final class ScrollTextBinding implements ViewBinding {
  @NonNull public final NestedScrollView scrollRoot;
  @NonNull public final MaterialButton button;
  @NonNull public final TextView text;

  /**
   * The references are stored as given, so the button and text need not sit inside scrollRoot.
   */
  public ScrollTextBinding(@NonNull NestedScrollView scrollRoot,
                           @NonNull MaterialButton button,
                           @NonNull TextView text) {
    this.scrollRoot = scrollRoot;
    this.button = button;
    this.text = text;
  }

  @Override @NonNull public View getRoot() { return scrollRoot; }
}
