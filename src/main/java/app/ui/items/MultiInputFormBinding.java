/*
 * Holds the views of a scrolling multi-input form rooted at a NestedScrollView: a title, nine
 * EditText inputs, four labels, a submit button and a nested scroll area, plus fifteen more views.
 * There is no bind method. The shorter constructor takes seventeen views and finds the other
 * fifteen by id under the root; the longer one takes all thirty-two directly. All fields are final
 * and assigned exactly once in either case.
 */
package app.ui.items;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import in.raltanex.R;
import androidx.viewbinding.ViewBindings;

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

  /**
   * A second NestedScrollView below the root; the id searches in the shorter constructor look
   * through the root's descendants, so they can find views inside it.
   */
  @NonNull
  public final NestedScrollView innerScroll;

  @NonNull
  public final EditText inputNine;

  /**
   * Distinct from submitButton: this button comes from an id search in the shorter constructor and
   * from an argument in the longer one.
   */
  @NonNull
  public final MaterialButton nextCta;

  @NonNull
  public final AppCompatEditText fdTypeEt;

  @NonNull
  public final AppCompatEditText investmentAmountEt;

  @NonNull
  public final AppCompatEditText annualRateOfInterestEt;

  @NonNull
  public final AppCompatEditText startDateEt;

  /**
   * yearEt, monthEt and dayEt are three separate inputs of the same type; only the id passed to
   * each search, or the argument position, decides which field gets which view.
   */
  @NonNull
  public final AppCompatEditText yearEt;

  @NonNull
  public final AppCompatEditText monthEt;

  @NonNull
  public final AppCompatEditText dayEt;

  @NonNull
  public final AppCompatEditText interestCompoundingFreqEt;

  @NonNull
  public final AppCompatEditText payoutStructureEt;

  @NonNull
  public final AppCompatTextView addDepositTitle;

  @NonNull
  public final AppCompatTextView investmentAmountLabel;

  /**
   * This label and the two after it are typed as plain View, so any view carrying these ids is
   * accepted and their assignment cannot throw ClassCastException; callers cast them to use
   * anything beyond View methods.
   */
  @NonNull
  public final View payoutStructureLabel;

  @NonNull
  public final View interestCompoundingFreqLabel;

  @NonNull
  public final View fdTypeLabel;

  /**
   * Used when only the seventeen core views are at hand; the other fifteen fields are filled from
   * rootView below.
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
    // These searches never stop early: each absent id just leaves its own field null while the
    // rest are still looked up. A view of the wrong type for its field, such as a non-button under
    // R.id.nextCta, makes that assignment throw ClassCastException.
    this.nextCta = ViewBindings.findChildViewById(rootView, R.id.nextCta);
    this.fdTypeEt = ViewBindings.findChildViewById(rootView, R.id.fdTypeEt);
    this.investmentAmountEt = ViewBindings.findChildViewById(rootView, R.id.investmentAmountEt);
    this.annualRateOfInterestEt = ViewBindings.findChildViewById(rootView, R.id.annualRateOfInterestEt);
    this.startDateEt = ViewBindings.findChildViewById(rootView, R.id.startDateEt);
    this.yearEt = ViewBindings.findChildViewById(rootView, R.id.yearEt);
    this.monthEt = ViewBindings.findChildViewById(rootView, R.id.monthEt);
    this.dayEt = ViewBindings.findChildViewById(rootView, R.id.dayEt);
    this.interestCompoundingFreqEt = ViewBindings.findChildViewById(rootView, R.id.interestCompoundingFreqEt);
    this.payoutStructureEt = ViewBindings.findChildViewById(rootView, R.id.payoutStructureEt);
    // addDepositTitle and investmentAmountLabel are typed AppCompatTextView, so these two, unlike
    // the three View-typed labels after them, do carry a type check.
    this.addDepositTitle = ViewBindings.findChildViewById(rootView, R.id.addDepositTitle);
    this.investmentAmountLabel = ViewBindings.findChildViewById(rootView, R.id.investmentAmountLabel);
    this.payoutStructureLabel = ViewBindings.findChildViewById(rootView, R.id.payoutStructureLabel);
    this.interestCompoundingFreqLabel = ViewBindings.findChildViewById(rootView, R.id.interestCompoundingFreqLabel);
    this.fdTypeLabel = ViewBindings.findChildViewById(rootView, R.id.fdTypeLabel);
  }

  /**
   * Takes all thirty-two views, so nothing is searched and each field holds exactly the argument
   * passed; many neighbouring parameters share EditText or AppCompatEditText, so a swapped pair
   * compiles silently.
   */
  public MultiInputFormBinding(@NonNull NestedScrollView rootView,
      @NonNull MaterialTextView titleText, @NonNull EditText inputOne, @NonNull EditText inputTwo,
      @NonNull EditText inputThree, @NonNull MaterialTextView labelOne,
      @NonNull EditText inputFour, @NonNull MaterialTextView labelTwo,
      @NonNull EditText inputFive, @NonNull MaterialTextView labelThree,
      @NonNull EditText inputSix, @NonNull MaterialButton submitButton,
      @NonNull EditText inputSeven, @NonNull MaterialTextView labelFour,
      @NonNull EditText inputEight, @NonNull NestedScrollView innerScroll,
      @NonNull EditText inputNine, @NonNull MaterialButton nextCta, @NonNull AppCompatEditText fdTypeEt, @NonNull AppCompatEditText investmentAmountEt, @NonNull AppCompatEditText annualRateOfInterestEt, @NonNull AppCompatEditText startDateEt, @NonNull AppCompatEditText yearEt, @NonNull AppCompatEditText monthEt, @NonNull AppCompatEditText dayEt, @NonNull AppCompatEditText interestCompoundingFreqEt, @NonNull AppCompatEditText payoutStructureEt, @NonNull AppCompatTextView addDepositTitle, @NonNull AppCompatTextView investmentAmountLabel, @NonNull View payoutStructureLabel, @NonNull View interestCompoundingFreqLabel, @NonNull View fdTypeLabel) {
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
    this.nextCta = nextCta;
    this.fdTypeEt = fdTypeEt;
    this.investmentAmountEt = investmentAmountEt;
    this.annualRateOfInterestEt = annualRateOfInterestEt;
    this.startDateEt = startDateEt;
    this.yearEt = yearEt;
    this.monthEt = monthEt;
    this.dayEt = dayEt;
    this.interestCompoundingFreqEt = interestCompoundingFreqEt;
    this.payoutStructureEt = payoutStructureEt;
    this.addDepositTitle = addDepositTitle;
    this.investmentAmountLabel = investmentAmountLabel;
    this.payoutStructureLabel = payoutStructureLabel;
    this.interestCompoundingFreqLabel = interestCompoundingFreqLabel;
    this.fdTypeLabel = fdTypeLabel;
  }

  /**
   * Returns the NestedScrollView root, the view a caller attaches or sets as content.
   */
  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
