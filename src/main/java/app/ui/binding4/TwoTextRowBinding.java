/*
 * Keeps a linear-layout row with two text views, first and second, as passed to the constructor.
 * getRoot returns the row.
 */
package app.ui.binding4;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;

public final class TwoTextRowBinding implements ViewBinding {
  /**
   * The first row value.
   */
  @NonNull
  public final TextView firstText;

  /**
   * The second row value.
   */
  @NonNull
  public final TextView secondText;

  @NonNull
  public final LinearLayout root;

  /**
   * The root comes first in the parameters, then the two texts in order.
   */
  public TwoTextRowBinding(@NonNull LinearLayout root, @NonNull TextView firstText,
      @NonNull TextView secondText) {
    this.root = root;
    this.firstText = firstText;
    this.secondText = secondText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return root;
  }
}
