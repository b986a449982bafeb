/*
 * Holds a ConstraintLayout with two TextViews and a RecyclerView field named list. list is either
 * found under root by R.id.list or passed as the final argument. getRoot returns the layout.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import in.raltanex.R;
import androidx.viewbinding.ViewBindings;

public final class TwoTextLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView valueText;

  @NonNull
  public final RecyclerView list;

  /**
   * The two texts come before root in the parameter list. titleText and valueText share a type, so
   * swapping them compiles.
   */
  public TwoTextLayoutBinding(@NonNull final TextView titleText,
      @NonNull final TextView valueText, @NonNull final ConstraintLayout root, @NonNull
  final RecyclerView partialList) {
    this.root = root;
    this.titleText = titleText;
    this.valueText = valueText;
    // Resolved once during construction from root's descendants; if no child has R.id.list, list
    // is null.
    this.list = ViewBindings.findChildViewById(root, R.id.list);
  }

  /**
   * Same as the shorter constructor, except that list is taken from its own parameter instead of
   * being looked up.
   */
  public TwoTextLayoutBinding(@NonNull final TextView titleText,
      @NonNull final TextView valueText, @NonNull final ConstraintLayout root, @NonNull
  final RecyclerView partialList, @NonNull RecyclerView list) {
    this.root = root;
    this.titleText = titleText;
    this.valueText = valueText;
    this.list = list;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }
}
