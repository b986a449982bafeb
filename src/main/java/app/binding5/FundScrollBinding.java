package app.binding5;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

public final class FundScrollBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final MaterialButton button;

  @NonNull
  public final NestedScrollView scrollView;

  /**
   * Holds another binding rather than a view, so reach its views through that object's own fields.
   */
  @NonNull
  public final ProgressPercentageBinding contentBinding;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView errorText;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final TextView footerText;

  /**
   * errorText, messageText and footerText are three TextView arguments in a row. Passing them out
   * of order compiles and puts each text in the wrong view.
   */
  public FundScrollBinding(@NonNull ConstraintLayout root, @NonNull MaterialButton button,
      @NonNull NestedScrollView scrollView, @NonNull ProgressPercentageBinding contentBinding,
      @NonNull LinearLayout container, @NonNull ProgressBar progressBar,
      @NonNull TextView errorText, @NonNull TextView messageText, @NonNull TextView footerText) {
    this.root = root;
    this.button = button;
    this.scrollView = scrollView;
    this.contentBinding = contentBinding;
    this.container = container;
    this.progressBar = progressBar;
    this.errorText = errorText;
    this.messageText = messageText;
    this.footerText = footerText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }
}
