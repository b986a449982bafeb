/*
 * Holds the views of a ConstraintLayout form with a check box, an amount input, a button, a nested
 * LinearLayout and three texts, all handed in by the caller.
 */
package app.binding5;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.raltanex.core.views.NewRupeeInputLayout;

public final class FundInputBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final NewRupeeInputLayout input;

  @NonNull
  public final AppCompatButton button;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final AppCompatTextView subtitle;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final AppCompatTextView description;

  /**
   * title, subtitle and description share one type, so the constructor cannot catch those three
   * being passed in the wrong order. The check box, input, button and container each have a
   * distinct type.
   */
  public FundInputBinding(@NonNull ConstraintLayout root, @NonNull CheckBox checkBox,
      @NonNull NewRupeeInputLayout input, @NonNull AppCompatButton button,
      @NonNull AppCompatTextView title, @NonNull AppCompatTextView subtitle,
      @NonNull LinearLayout container, @NonNull AppCompatTextView description) {
    this.root = root;
    this.checkBox = checkBox;
    this.input = input;
    this.button = button;
    this.title = title;
    this.subtitle = subtitle;
    this.container = container;
    this.description = description;
  }

  /**
   * Returns the outer layout that holds every other field.
   */
  @Override
  @NonNull
  public View getRoot() {
    return root;
  }
}
