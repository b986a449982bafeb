/*
 * Holds a ConstraintLayout root with one AppCompatTextView label. Both arrive through the
 * constructor already found, and getRoot() returns the root for attaching the row to a parent or
 * list.
 */
package app.ui.binding4;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

public final class TextRowBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final AppCompatTextView label;

  public TextRowBinding(@NonNull ConstraintLayout rootLayout, @NonNull AppCompatTextView label) {
    this.rootLayout = rootLayout;
    this.label = label;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootLayout;
  }
}
