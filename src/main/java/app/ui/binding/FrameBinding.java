/*
 * Holds the views of a row rooted in a FrameLayout: three text views, a content row and two
 * divider views, all passed in and stored unchanged.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Frame binding
 */
public final class FrameBinding implements ViewBinding {
  @NonNull
  public final FrameLayout root;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView valueText;

  @NonNull
  public final View dividerTop;

  @NonNull
  public final LinearLayout contentRow;

  @NonNull
  public final View dividerBottom;

  /**
   * contentRow comes before dividerTop in the parameters though after it in the fields, so callers
   * must follow the parameter order; both dividers are typed View, so swapping them still
   * compiles.
   */
  public FrameBinding(@NonNull FrameLayout root, @NonNull TextView titleText,
      @NonNull TextView subtitleText, @NonNull TextView valueText, @NonNull LinearLayout contentRow,
      @NonNull View dividerTop, @NonNull View dividerBottom) {
    this.root = root;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.valueText = valueText;
    this.contentRow = contentRow;
    this.dividerTop = dividerTop;
    this.dividerBottom = dividerBottom;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

}
