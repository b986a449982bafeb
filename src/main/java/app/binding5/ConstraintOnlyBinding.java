/*
 * Wraps the root ConstraintLayout of the constraint_only layout and holds no child references.
 * inflate creates the view tree, optionally adds it to a parent, and hands it to bind, which only
 * casts the root.
 */
package app.binding5;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import in.raltanex.R;

public final class ConstraintOnlyBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public ConstraintOnlyBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }


  @NonNull
  public static ConstraintOnlyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConstraintOnlyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToParent false so that it can supply layout parameters, and
    // attaching is done afterwards by addView. A true flag therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.constraint_only, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConstraintOnlyBinding bind(@NonNull View rootView) {
    // Throws ClassCastException if the inflated or supplied root is not a ConstraintLayout.
    return new ConstraintOnlyBinding((ConstraintLayout) rootView);
  }
}
