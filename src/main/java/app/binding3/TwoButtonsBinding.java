/*
 * Holds two material buttons supplied by the caller and returns the first as the root; the second
 * is stored alongside it, and neither is looked up by id.
 */
package app.binding3;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

/** Binding whose root is a button. */
public final class TwoButtonsBinding implements ViewBinding {
  @NonNull public final MaterialButton buttonFirst;
  @NonNull public final MaterialButton buttonSecond;

  public TwoButtonsBinding(@NonNull MaterialButton buttonFirst,
                           @NonNull MaterialButton buttonSecond) {
    this.buttonFirst = buttonFirst;
    this.buttonSecond = buttonSecond;
  }

  @Override @NonNull public View getRoot() { return buttonFirst; }
}
