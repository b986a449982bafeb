/*
 * Holds the UPI confirmation sheet's close button, timer text and an exit row. The exit row is
 * kept as a nested TextRowBinding rather than a single view. Callers build it through the
 * constructor, which stores the references as given.
 */
package app.ui.binding4;

import android.view.View;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Views of the UPI confirmation sheet (bottom_sheet_upi_confirmation); the sheet looks them up itself.
 */
public final class UpiConfirmationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView closeButton;

  /**
   * A nested binding, so its own views are reached through this object and not through fields
   * here.
   */
  @NonNull
  public final TextRowBinding exitView;

  @NonNull
  public final AppCompatTextView timerText;

  public UpiConfirmationBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView closeButton,
      @NonNull TextRowBinding exitView,
      @NonNull AppCompatTextView timerText) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.exitView = exitView;
    this.timerText = timerText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
