/*
 * Binds a form under a ConstraintLayout: five labels, an AppCompatEditText for input and a hint
 * TextView. Besides the general names, the constructor fills a second set of fields that point at
 * the same view objects under other names. Code written for either naming therefore reaches one
 * set of views, and a change made through one name shows through the other.
 */
package app.binding5;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

public final class FormBinding implements ViewBinding {

   @NonNull
   public final ConstraintLayout rootLayout;

   @NonNull
   public final AppCompatTextView labelOne;

   @NonNull
   public final AppCompatTextView labelTwo;

   @NonNull
   public final AppCompatTextView labelThree;

   @NonNull
   public final AppCompatTextView labelFour;

   @NonNull
   public final AppCompatTextView labelFive;

   @NonNull
   public final AppCompatEditText inputField;

   @NonNull
   public final TextView hintText;

   /*
    * The same views under the SIP form's layout id names (RebalancingSwitchFundSipBinding builds
    * this binding from labelYourSipWillDeduct, sipAmountError, sipDateSelector and sipEditText).
    */
   @NonNull
   public final AppCompatTextView sipDeduction;

   @NonNull
   public final AppCompatTextView sipAmountError;

   @NonNull
   public final AppCompatTextView sipDateSelector;

   @NonNull
   public final AppCompatTextView sipDate;

   @NonNull
   public final AppCompatEditText sipEditText;

   /** The amount field as a TextView, so its text can be set from a String. */
   @NonNull
   public final TextView sipAmountInput;

   /**
    * Takes only the eight general views, because every aliased field below is copied from one of
    * them.
    */
   public FormBinding(@NonNull ConstraintLayout rootLayout, @NonNull AppCompatTextView labelOne,
      @NonNull AppCompatTextView labelTwo, @NonNull AppCompatTextView labelThree,
      @NonNull AppCompatTextView labelFour, @NonNull AppCompatTextView labelFive,
      @NonNull AppCompatEditText inputField, @NonNull TextView hintText) {
      this.rootLayout = rootLayout;
      this.labelOne = labelOne;
      this.labelTwo = labelTwo;
      this.labelThree = labelThree;
      this.labelFour = labelFour;
      this.labelFive = labelFive;
      this.inputField = inputField;
      this.hintText = hintText;
      this.sipDeduction = labelThree;
      this.sipAmountError = labelFour;
      this.sipDateSelector = labelFive;
      // sipDateSelector and sipDate both refer to labelFive, so setting text or a listener through
      // one replaces what was set through the other.
      this.sipDate = labelFive;
      this.sipEditText = inputField;
      // inputField, sipEditText and sipAmountInput are one EditText; sipAmountInput exposes it
      // under the wider TextView type.
      this.sipAmountInput = inputField;
   }

   @Override
   @NonNull
   public final View getRoot() {
      return rootLayout;
   }
}
