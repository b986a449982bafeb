/*
 * Holds a ConstraintLayout root with six text views, set once by the constructor. ProfileBinding
 * holds one of these as its header.
 */
package app.ui.binding4;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

public final class TextGridBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView label1;

  @NonNull
  public final AppCompatTextView label2;

  @NonNull
  public final AppCompatTextView label3;

  @NonNull
  public final AppCompatTextView label4;

  @NonNull
  public final AppCompatTextView label5;

  @NonNull
  public final AppCompatTextView label6;

  /**
   * The six labels share one type, so only their position in the call decides which field each one
   * lands in; label1 goes to label1, and so on.
   */
  public TextGridBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatTextView label1,
      @NonNull AppCompatTextView label2, @NonNull AppCompatTextView label3,
      @NonNull AppCompatTextView label4, @NonNull AppCompatTextView label5,
      @NonNull AppCompatTextView label6) {
    this.rootView = rootView;
    this.label1 = label1;
    this.label2 = label2;
    this.label3 = label3;
    this.label4 = label4;
    this.label5 = label5;
    this.label6 = label6;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
