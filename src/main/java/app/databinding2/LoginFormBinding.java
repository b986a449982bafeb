/*
 * Keeps the views of a NestedScrollView form: three TextInputEditText fields, a checkbox, a
 * MaterialButton, a LinearLayout, a title and a helper text. All of them come from the constructor
 * with no id lookups. getRoot returns the outer NestedScrollView.
 */
package app.databinding2;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

import androidx.viewbinding.ViewBinding;

public final class LoginFormBinding implements ViewBinding {
  @NonNull
  public final NestedScrollView root;

  /**
   * innerScroll has the same type as root, so passing one view twice or swapping the two compiles.
   * Only root is returned by getRoot.
   */
  @NonNull
  public final NestedScrollView innerScroll;

  @NonNull
  public final TextInputEditText emailInput;

  @NonNull
  public final CheckBox rememberCheckBox;

  @NonNull
  public final MaterialButton submitButton;

  @NonNull
  public final LinearLayout buttonContainer;

  @NonNull
  public final TextInputEditText passwordInput;

  @NonNull
  public final TextInputEditText confirmInput;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView helperText;

  /**
   * emailInput, passwordInput and confirmInput are all TextInputEditText, and titleText and
   * helperText are both TextView. Argument order alone decides which field gets which view.
   */
  public LoginFormBinding(@NonNull final NestedScrollView root,
      @NonNull final NestedScrollView innerScroll, @NonNull final TextInputEditText emailInput,
      @NonNull final CheckBox rememberCheckBox, @NonNull final MaterialButton submitButton,
      @NonNull final LinearLayout buttonContainer, @NonNull
  final TextInputEditText passwordInput, @NonNull final TextInputEditText confirmInput,
      @NonNull final TextView titleText, @NonNull final TextView helperText) {
    this.root = root;
    this.innerScroll = innerScroll;
    this.emailInput = emailInput;
    this.rememberCheckBox = rememberCheckBox;
    this.submitButton = submitButton;
    this.buttonContainer = buttonContainer;
    this.passwordInput = passwordInput;
    this.confirmInput = confirmInput;
    this.titleText = titleText;
    this.helperText = helperText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }
}
