package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Holds 24 child references under a ConstraintLayout root: images, text views, two edit texts, a
 * check box, a submit button, a flexbox, a divider and two layout helpers.
 */
public final class ProfileFormBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatTextView subtitleText;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final AppCompatImageView closeIcon;

  @NonNull
  public final AppCompatTextView label;

  /**
   * barrier and guideline are ConstraintLayout helpers. They position other views and are never
   * drawn themselves.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final MaterialCheckBox checkBox;

  @NonNull
  public final MaterialButton submitButton;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final AppCompatEditText editTextFirst;

  @NonNull
  public final TextInputLayout inputLayout;

  @NonNull
  public final AppCompatEditText editTextSecond;

  @NonNull
  public final AppCompatImageView iconA;

  @NonNull
  public final AppCompatImageView iconB;

  @NonNull
  public final AppCompatImageView iconC;

  @NonNull
  public final AppCompatImageView iconD;

  @NonNull
  public final AppCompatImageView iconE;

  @NonNull
  public final View divider;

  @NonNull
  public final AppCompatTextView textA;

  @NonNull
  public final AppCompatTextView textB;

  @NonNull
  public final FlexboxLayout flexbox;

  @NonNull
  public final AppCompatTextView textC;

  @NonNull
  public final AppCompatTextView textD;

  /**
   * The 25 parameters contain runs of one type. Seven are AppCompatImageView (icon, closeIcon,
   * iconA to iconE) and seven are AppCompatTextView. A swap within a type compiles but binds the
   * wrong view, so keep this exact order.
   */
  public ProfileFormBinding(@NonNull ConstraintLayout root, @NonNull AppCompatImageView icon,
      @NonNull AppCompatTextView titleText, @NonNull AppCompatTextView subtitleText,
      @NonNull ConstraintLayout container, @NonNull AppCompatImageView closeIcon,
      @NonNull AppCompatTextView label, @NonNull Barrier barrier,
      @NonNull MaterialCheckBox checkBox, @NonNull MaterialButton submitButton,
      @NonNull Guideline guideline, @NonNull AppCompatEditText editTextFirst,
      @NonNull TextInputLayout inputLayout, @NonNull AppCompatEditText editTextSecond,
      @NonNull AppCompatImageView iconA, @NonNull AppCompatImageView iconB,
      @NonNull AppCompatImageView iconC, @NonNull AppCompatImageView iconD,
      @NonNull AppCompatImageView iconE, @NonNull View divider, @NonNull AppCompatTextView textA,
      @NonNull AppCompatTextView textB, @NonNull FlexboxLayout flexbox,
      @NonNull AppCompatTextView textC, @NonNull AppCompatTextView textD) {
    this.root = root;
    this.icon = icon;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.container = container;
    this.closeIcon = closeIcon;
    this.label = label;
    this.barrier = barrier;
    this.checkBox = checkBox;
    this.submitButton = submitButton;
    this.guideline = guideline;
    this.editTextFirst = editTextFirst;
    this.inputLayout = inputLayout;
    this.editTextSecond = editTextSecond;
    this.iconA = iconA;
    this.iconB = iconB;
    this.iconC = iconC;
    this.iconD = iconD;
    this.iconE = iconE;
    this.divider = divider;
    this.textA = textA;
    this.textB = textB;
    this.flexbox = flexbox;
    this.textC = textC;
    this.textD = textD;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return root;
  }
}
