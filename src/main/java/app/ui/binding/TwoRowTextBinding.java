/*
 * Holds a LinearLayout root, an inner column and one text view, which is stored under two field
 * names.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Two row text binding
 */
public final class TwoRowTextBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView label;

  @NonNull
  public final LinearLayout leftColumn;

  /** The label under its view id (R.id.tvTitle1). */
  @NonNull
  public final TextView tvTitle1;

  /**
   * The column comes before the label in the parameters, even though the fields declare label
   * first.
   */
  public TwoRowTextBinding(@NonNull LinearLayout root, @NonNull LinearLayout leftColumn,
      @NonNull TextView label) {
    this.root = root;
    this.leftColumn = leftColumn;
    this.label = label;
    this.tvTitle1 = label;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

}
