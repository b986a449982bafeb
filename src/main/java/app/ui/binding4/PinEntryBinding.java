/*
 * Holds the views of a PIN entry screen on a ConstraintLayout root: a PinView for the digits, an
 * icon, a submit button, and seven MaterialTextViews for title, subtitle, label, hint, error,
 * timer and resend text. The binding only stores the references given to its constructor. Reading
 * the PIN, running any timer and showing errors are left to callers.
 */
package app.ui.binding4;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.chaos.view.PinView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import androidx.viewbinding.ViewBinding;

public final class PinEntryBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final AppCompatImageView iconImage;

  @NonNull
  public final MaterialTextView titleText;

  @NonNull
  public final MaterialTextView subtitleText;

  @NonNull
  public final MaterialButton submitButton;

  @NonNull
  public final MaterialTextView labelText;

  @NonNull
  public final PinView pinView;

  @NonNull
  public final MaterialTextView hintText;

  @NonNull
  public final MaterialTextView errorText;

  @NonNull
  public final MaterialTextView timerText;

  @NonNull
  public final MaterialTextView resendText;

  /**
   * Seven of the eleven parameters are MaterialTextViews, so the compiler cannot check their
   * order. Passing hintText and errorText swapped, for example, would bind each field to the
   * other's view.
   */
  public PinEntryBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull AppCompatImageView iconImage, @NonNull MaterialTextView titleText,
      @NonNull MaterialTextView subtitleText, @NonNull MaterialButton submitButton,
      @NonNull MaterialTextView labelText, @NonNull PinView pinView,
      @NonNull MaterialTextView hintText, @NonNull MaterialTextView errorText,
      @NonNull MaterialTextView timerText, @NonNull MaterialTextView resendText) {
    this.rootLayout = rootLayout;
    this.iconImage = iconImage;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.submitButton = submitButton;
    this.labelText = labelText;
    this.pinView = pinView;
    this.hintText = hintText;
    this.errorText = errorText;
    this.timerText = timerText;
    this.resendText = resendText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootLayout;
  }
}
