/*
 * Holds a LinearLayout root and one nested LinearLayout row, both passed in by the caller and
 * stored unchanged; getRoot returns the outer one.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Double row binding
 */
public final class DoubleRowBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final LinearLayout secondaryRow;

  public DoubleRowBinding(@NonNull LinearLayout root, @NonNull LinearLayout secondaryRow) {
    this.root = root;
    this.secondaryRow = secondaryRow;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

}
