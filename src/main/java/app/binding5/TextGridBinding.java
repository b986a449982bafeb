/*
 * Holds references to a ConstraintLayout root and six text views, one a plain TextView and the
 * rest AppCompat. There is no inflate or bind, so callers build it from views they have already
 * located.
 */
package app.binding5;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class TextGridBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView amountText;

  @NonNull
  public final AppCompatTextView detailText;

  @NonNull
  public final AppCompatTextView footerText;

  @NonNull
  public final TextView plainText;

  @NonNull
  public final AppCompatTextView statusText;

  @NonNull
  public final AppCompatTextView titleText;

  /**
   * plainText is the third argument even though it is declared fourth among the fields. The
   * constructor only stores what it is given.
   */
  public TextGridBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatTextView amountText,
      @NonNull TextView plainText, @NonNull AppCompatTextView detailText,
      @NonNull AppCompatTextView footerText, @NonNull AppCompatTextView statusText,
      @NonNull AppCompatTextView titleText) {
    this.rootView = rootView;
    this.amountText = amountText;
    this.detailText = detailText;
    this.footerText = footerText;
    this.plainText = plainText;
    this.statusText = statusText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

}
