package app.ui.items;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

/**
 * The root is a NestedScrollView, and innerScroll is a second NestedScrollView inside the same
 * binding.
 */
public final class MultiInputFormBinding implements ViewBinding {
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final MaterialTextView titleText;

  @NonNull
  public final EditText inputOne;

  @NonNull
  public final EditText inputTwo;

  @NonNull
  public final EditText inputThree;

  @NonNull
  public final MaterialTextView labelOne;

  @NonNull
  public final EditText inputFour;

  @NonNull
  public final MaterialTextView labelTwo;

  @NonNull
  public final EditText inputFive;

  @NonNull
  public final MaterialTextView labelThree;

  @NonNull
  public final EditText inputSix;

  @NonNull
  public final MaterialButton submitButton;

  @NonNull
  public final EditText inputSeven;

  @NonNull
  public final MaterialTextView labelFour;

  @NonNull
  public final EditText inputEight;

  @NonNull
  public final NestedScrollView innerScroll;

  @NonNull
  public final EditText inputNine;

  /**
   * The arguments interleave inputs and labels in field order. The nine EditText slots are
   * interchangeable to the compiler, so a misplaced input compiles.
   */
  public MultiInputFormBinding(@NonNull NestedScrollView rootView,
      @NonNull MaterialTextView titleText, @NonNull EditText inputOne, @NonNull EditText inputTwo,
      @NonNull EditText inputThree, @NonNull MaterialTextView labelOne,
      @NonNull EditText inputFour, @NonNull MaterialTextView labelTwo,
      @NonNull EditText inputFive, @NonNull MaterialTextView labelThree,
      @NonNull EditText inputSix, @NonNull MaterialButton submitButton,
      @NonNull EditText inputSeven, @NonNull MaterialTextView labelFour,
      @NonNull EditText inputEight, @NonNull NestedScrollView innerScroll,
      @NonNull EditText inputNine) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.inputOne = inputOne;
    this.inputTwo = inputTwo;
    this.inputThree = inputThree;
    this.labelOne = labelOne;
    this.inputFour = inputFour;
    this.labelTwo = labelTwo;
    this.inputFive = inputFive;
    this.labelThree = labelThree;
    this.inputSix = inputSix;
    this.submitButton = submitButton;
    this.inputSeven = inputSeven;
    this.labelFour = labelFour;
    this.inputEight = inputEight;
    this.innerScroll = innerScroll;
    this.inputNine = inputNine;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
