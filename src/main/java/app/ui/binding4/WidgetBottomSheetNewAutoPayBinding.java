/*
 * Holds the auto-pay choice sheet's title and subtitle texts and its two buttons. It has no
 * inflate or bind, so whoever creates it finds the views and passes them to the public
 * constructor, which stores them unchecked.
 */
package app.ui.binding4;

import android.view.View;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Views of the new/existing auto-pay bottom sheet (bottom_sheet_new_auto_pay); the sheet looks them up itself.
 */
public final class WidgetBottomSheetNewAutoPayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton exitingAutopayBtn;

  @NonNull
  public final MaterialButton newAutopayBtn;

  @NonNull
  public final MaterialTextView subtitleTv;

  @NonNull
  public final MaterialTextView titleTv;

  /**
   * The two MaterialButton parameters share a type, as do the two text views, so swapped arguments
   * compile but bind the wrong views.
   */
  public WidgetBottomSheetNewAutoPayBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton exitingAutopayBtn,
      @NonNull MaterialButton newAutopayBtn,
      @NonNull MaterialTextView subtitleTv,
      @NonNull MaterialTextView titleTv) {
    this.rootView = rootView;
    this.exitingAutopayBtn = exitingAutopayBtn;
    this.newAutopayBtn = newAutopayBtn;
    this.subtitleTv = subtitleTv;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
