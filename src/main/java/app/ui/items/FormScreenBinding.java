/*
 * Holds the views of a form screen rooted at a RelativeLayout: header, summary card, labels, text
 * inputs, grids, a logo and a submit button. There is no bind method; instances come from one of
 * two constructors. The shorter one takes twenty-five views and fills the last four fields itself
 * by searching the root's descendants by id, while the longer one takes all twenty-nine views
 * directly. Either way each field is assigned once and never changes, since all are final.
 */
package app.ui.items;

import android.view.View;
import android.widget.EditText;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import androidx.appcompat.widget.AppCompatEditText;
import in.raltanex.R;
import androidx.viewbinding.ViewBindings;

/**
 * All fields are public and final, so holders read views directly and cannot reassign them.
 */
public final class FormScreenBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final MaterialTextView headerText;

  @NonNull
  public final ImageView headerIcon;

  @NonNull
  public final MaterialCardView summaryCard;

  @NonNull
  public final MaterialTextView label1;

  @NonNull
  public final MaterialTextView label2;

  @NonNull
  public final MaterialTextView label3;

  @NonNull
  public final ImageView badgeIcon;

  @NonNull
  public final AppCompatTextView valueText1;

  @NonNull
  public final AppCompatTextView valueText2;

  @NonNull
  public final ImageView leftIcon;

  @NonNull
  public final ImageView rightIcon;

  @NonNull
  public final LinearLayout formContainer;

  @NonNull
  public final EditText inputOne;

  @NonNull
  public final MaterialTextView labelFour;

  /**
   * Passed in by both constructors, unlike interestRateYearGridLayout below.
   */
  @NonNull
  public final GridLayout gridLayout;

  @NonNull
  public final EditText inputTwo;

  @NonNull
  public final MaterialTextView labelFive;

  @NonNull
  public final AppCompatImageView logoImage;

  @NonNull
  public final MaterialTextView labelSix;

  @NonNull
  public final MaterialTextView labelSeven;

  @NonNull
  public final MaterialButton submitButton;

  @NonNull
  public final MaterialTextView labelEight;

  @NonNull
  public final MaterialTextView labelNine;

  @NonNull
  public final MaterialTextView labelTen;

  /**
   * Filled by an id search in the shorter constructor and from an argument in the longer one.
   */
  @NonNull
  public final GridLayout interestRateYearGridLayout;

  /**
   * Typed AppCompatEditText while inputOne and inputTwo are plain EditText; when the view with
   * this id has another type, the assignment in the shorter constructor throws ClassCastException.
   */
  @NonNull
  public final AppCompatEditText investmentAmountEditText;

  @NonNull
  public final AppCompatEditText interestPayoutFreqEt;

  @NonNull
  public final AppCompatTextView investmentPeriodValue;

  /**
   * Used when only the twenty-five core views are at hand; the four remaining fields are found by
   * id under rootView.
   */
  public FormScreenBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialTextView headerText, @NonNull ImageView headerIcon,
      @NonNull MaterialCardView summaryCard, @NonNull MaterialTextView label1,
      @NonNull MaterialTextView label2, @NonNull MaterialTextView label3,
      @NonNull ImageView badgeIcon, @NonNull AppCompatTextView valueText1,
      @NonNull AppCompatTextView valueText2, @NonNull ImageView leftIcon,
      @NonNull ImageView rightIcon, @NonNull LinearLayout formContainer,
      @NonNull EditText inputOne, @NonNull MaterialTextView labelFour,
      @NonNull GridLayout gridLayout, @NonNull EditText inputTwo,
      @NonNull MaterialTextView labelFive, @NonNull AppCompatImageView logoImage,
      @NonNull MaterialTextView labelSix, @NonNull MaterialTextView labelSeven,
      @NonNull MaterialButton submitButton, @NonNull MaterialTextView labelEight,
      @NonNull MaterialTextView labelNine, @NonNull MaterialTextView labelTen) {
    this.rootView = rootView;
    this.headerText = headerText;
    this.headerIcon = headerIcon;
    this.summaryCard = summaryCard;
    this.label1 = label1;
    this.label2 = label2;
    this.label3 = label3;
    this.badgeIcon = badgeIcon;
    this.valueText1 = valueText1;
    this.valueText2 = valueText2;
    this.leftIcon = leftIcon;
    this.rightIcon = rightIcon;
    this.formContainer = formContainer;
    this.inputOne = inputOne;
    this.labelFour = labelFour;
    this.gridLayout = gridLayout;
    this.inputTwo = inputTwo;
    this.labelFive = labelFive;
    this.logoImage = logoImage;
    this.labelSix = labelSix;
    this.labelSeven = labelSeven;
    this.submitButton = submitButton;
    this.labelEight = labelEight;
    this.labelNine = labelNine;
    this.labelTen = labelTen;
    // These four searches run once, after the other fields are set; ViewBindings.findChildViewById
    // looks through rootView's descendants and returns null when no view has the id, so a field
    // here holds null when its view is absent from the tree at construction.
    this.interestRateYearGridLayout = ViewBindings.findChildViewById(rootView, R.id.interestRateYearGridLayout);
    this.investmentAmountEditText = ViewBindings.findChildViewById(rootView, R.id.investmentAmountEditText);
    this.interestPayoutFreqEt = ViewBindings.findChildViewById(rootView, R.id.interestPayoutFreqEt);
    this.investmentPeriodValue = ViewBindings.findChildViewById(rootView, R.id.investmentPeriodValue);
  }

  /**
   * Takes all twenty-nine views, so no search happens and each field holds exactly what the caller
   * passed; argument order must follow the parameter list, as many neighbours share a type such as
   * MaterialTextView.
   */
  public FormScreenBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialTextView headerText, @NonNull ImageView headerIcon,
      @NonNull MaterialCardView summaryCard, @NonNull MaterialTextView label1,
      @NonNull MaterialTextView label2, @NonNull MaterialTextView label3,
      @NonNull ImageView badgeIcon, @NonNull AppCompatTextView valueText1,
      @NonNull AppCompatTextView valueText2, @NonNull ImageView leftIcon,
      @NonNull ImageView rightIcon, @NonNull LinearLayout formContainer,
      @NonNull EditText inputOne, @NonNull MaterialTextView labelFour,
      @NonNull GridLayout gridLayout, @NonNull EditText inputTwo,
      @NonNull MaterialTextView labelFive, @NonNull AppCompatImageView logoImage,
      @NonNull MaterialTextView labelSix, @NonNull MaterialTextView labelSeven,
      @NonNull MaterialButton submitButton, @NonNull MaterialTextView labelEight,
      @NonNull MaterialTextView labelNine, @NonNull MaterialTextView labelTen, @NonNull GridLayout interestRateYearGridLayout, @NonNull AppCompatEditText investmentAmountEditText, @NonNull AppCompatEditText interestPayoutFreqEt, @NonNull AppCompatTextView investmentPeriodValue) {
    this.rootView = rootView;
    this.headerText = headerText;
    this.headerIcon = headerIcon;
    this.summaryCard = summaryCard;
    this.label1 = label1;
    this.label2 = label2;
    this.label3 = label3;
    this.badgeIcon = badgeIcon;
    this.valueText1 = valueText1;
    this.valueText2 = valueText2;
    this.leftIcon = leftIcon;
    this.rightIcon = rightIcon;
    this.formContainer = formContainer;
    this.inputOne = inputOne;
    this.labelFour = labelFour;
    this.gridLayout = gridLayout;
    this.inputTwo = inputTwo;
    this.labelFive = labelFive;
    this.logoImage = logoImage;
    this.labelSix = labelSix;
    this.labelSeven = labelSeven;
    this.submitButton = submitButton;
    this.labelEight = labelEight;
    this.labelNine = labelNine;
    this.labelTen = labelTen;
    // The same four fields the shorter constructor searches for, here taken straight from the
    // arguments.
    this.interestRateYearGridLayout = interestRateYearGridLayout;
    this.investmentAmountEditText = investmentAmountEditText;
    this.interestPayoutFreqEt = interestPayoutFreqEt;
    this.investmentPeriodValue = investmentPeriodValue;
  }

  /**
   * Returns the RelativeLayout root, the view a caller attaches or sets as content.
   */
  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
