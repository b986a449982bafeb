/*
 * Wraps the views of a button bar rooted in a FrameLayout. One constructor takes all five views;
 * the other takes the root, the row and the button and finds brokerLayout and buttonContinue
 * itself by id under the root. Either way the references are final and getRoot returns the stored
 * root.
 */
package app.binding4;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.google.android.material.button.MaterialButton;
import in.raltanex.R;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class ButtonBarBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final LinearLayout buttonRow;

  @NonNull
  public final MaterialButton button;

  @NonNull
  public final LinearLayout brokerLayout;

  @NonNull
  public final MaterialButton buttonContinue;

  public ButtonBarBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout buttonRow,
      @NonNull MaterialButton button) {
    this.rootView = rootView;
    this.buttonRow = buttonRow;
    this.button = button;
    // ViewBindings.findChildViewById searches the root's descendants, not the root itself, and
    // returns null when none has the id, so these two fields hold null for a layout without those
    // views.
    this.brokerLayout = ViewBindings.findChildViewById(rootView, R.id.brokerLayout);
    this.buttonContinue = ViewBindings.findChildViewById(rootView, R.id.buttonContinue);
  }

  /**
   * Use this form when all five views are already at hand; it does no lookup.
   */
  public ButtonBarBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout buttonRow,
      @NonNull MaterialButton button, @NonNull LinearLayout brokerLayout, @NonNull MaterialButton buttonContinue) {
    this.rootView = rootView;
    this.buttonRow = buttonRow;
    this.button = button;
    this.brokerLayout = brokerLayout;
    this.buttonContinue = buttonContinue;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
