/*
 * Holds a FrameLayout footer with primary and secondary MaterialButtons plus two more,
 * buttonContinue and buttonNSDLInfo. The three-argument constructor finds those two by id under
 * the root, while the five-argument one takes them directly; getRoot returns the frame in both
 * cases.
 */
package app.binding4;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.google.android.material.button.MaterialButton;
import in.raltanex.R;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class TwoButtonFooterBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final MaterialButton primaryButton;

  @NonNull
  public final MaterialButton secondaryButton;

  @NonNull
  public final MaterialButton buttonContinue;

  @NonNull
  public final MaterialButton buttonNSDLInfo;

  public TwoButtonFooterBinding(@NonNull FrameLayout rootView,
      @NonNull MaterialButton primaryButton, @NonNull MaterialButton secondaryButton) {
    this.rootView = rootView;
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
    // These lookups skip the root itself and yield null when no descendant has the id, leaving the
    // field null for such a layout; a view of another class under the id throws ClassCastException
    // here.
    this.buttonContinue = ViewBindings.findChildViewById(rootView, R.id.buttonContinue);
    this.buttonNSDLInfo = ViewBindings.findChildViewById(rootView, R.id.buttonNSDLInfo);
  }

  public TwoButtonFooterBinding(@NonNull FrameLayout rootView,
      @NonNull MaterialButton primaryButton, @NonNull MaterialButton secondaryButton, @NonNull MaterialButton buttonContinue, @NonNull MaterialButton buttonNSDLInfo) {
    this.rootView = rootView;
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
    this.buttonContinue = buttonContinue;
    this.buttonNSDLInfo = buttonNSDLInfo;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
