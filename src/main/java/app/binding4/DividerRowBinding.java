/*
 * Stores a ConstraintLayout row made of a divider and a MaterialTextView label; divider is typed
 * as plain View, so any view kind can fill it, and getRoot returns the row.
 */
package app.binding4;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textview.MaterialTextView;
import androidx.viewbinding.ViewBinding;

public final class DividerRowBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final MaterialTextView label;

  public DividerRowBinding(@NonNull ConstraintLayout rootView, @NonNull View divider,
      @NonNull MaterialTextView label) {
    this.rootView = rootView;
    this.divider = divider;
    this.label = label;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
