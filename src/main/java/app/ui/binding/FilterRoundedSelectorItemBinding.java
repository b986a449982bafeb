/*
 * Wraps a layout made of a single TextView and exposes it both as the root and as label.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import in.raltanex.R;

public final class FilterRoundedSelectorItemBinding implements ViewBinding {
  @NonNull
  public final TextView root;

  @NonNull
  public final TextView label;

  public FilterRoundedSelectorItemBinding(@NonNull TextView root, @NonNull TextView label) {
    this.root = root;
    this.label = label;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return root;
  }

  @NonNull
  public static FilterRoundedSelectorItemBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent) {
    // parent supplies only layout parameters. With attachToRoot false the caller must add the
    // returned root itself.
    View rootView = inflater.inflate(R.layout.filter_rounded_selector_item, parent, false);
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // label is the root itself, so a change made through either field affects the same view.
    TextView label = (TextView) rootView;
    return new FilterRoundedSelectorItemBinding((TextView) rootView, label);
  }
}
