/*
 * Holds a RadioGroup root and seven RadioButtons passed in by the caller; nothing here looks up or
 * inflates views.
 */
package app.ui.binding;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Radio options binding
 */
public final class RadioOptionsBinding implements ViewBinding {
  @NonNull
  public final RadioGroup root;

  @NonNull
  public final RadioButton optionSix;

  @NonNull
  public final RadioButton optionTwo;

  @NonNull
  public final RadioButton optionThree;

  @NonNull
  public final RadioButton optionFive;

  @NonNull
  public final RadioButton optionFour;

  @NonNull
  public final RadioButton optionSeven;

  @NonNull
  public final RadioButton optionOne;

  /**
   * Fields are assigned by name, so their declaration order, which differs from the parameter
   * order, has no effect; callers must still pass the buttons in parameter order, optionOne
   * through optionSeven.
   */
  public RadioOptionsBinding(@NonNull RadioGroup root, @NonNull RadioGroup group,
      @NonNull RadioButton optionOne, @NonNull RadioButton optionTwo,
      @NonNull RadioButton optionThree, @NonNull RadioButton optionFour,
      @NonNull RadioButton optionFive, @NonNull RadioButton optionSix,
      @NonNull RadioButton optionSeven) {
    this.root = root;
    this.optionSix = optionSix;
    this.optionTwo = optionTwo;
    this.optionThree = optionThree;
    this.optionFive = optionFive;
    this.optionFour = optionFour;
    this.optionSeven = optionSeven;
    this.optionOne = optionOne;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

}
