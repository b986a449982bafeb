package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import in.raltanex.R;

public final class LayoutInfoOneParentBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  /**
   * content is the same LinearLayout as root, so children added to content go straight into the
   * inflated root.
   */
  @NonNull
  public final LinearLayout content;

  public LayoutInfoOneParentBinding(@NonNull LinearLayout root,
      @NonNull LinearLayout content) {
    this.root = root;
    this.content = content;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return root;
  }

  @NonNull
  public static LayoutInfoOneParentBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent) {
    // Inflated with attachToRoot false, so the caller adds the root to parent itself.
    View rootView = inflater.inflate(R.layout.layout_info_one_parent, parent, false);
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout's root is not a LinearLayout.
    LinearLayout content = (LinearLayout) rootView;
    return new LayoutInfoOneParentBinding((LinearLayout) rootView, content);
  }
}
