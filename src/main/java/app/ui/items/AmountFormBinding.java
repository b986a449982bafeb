/*
 * Gives typed access to the twenty-six views of an amount entry form whose root is a ScrollView,
 * so calling code reads fields instead of searching by id. The static bind looks each id up under
 * the root in a fixed order and stops at the first one that is absent. Only when every lookup
 * succeeds does it cast the root and pass all views to the constructor, which just stores them. A
 * missing view ends the call with a NullPointerException naming that id, so a partly filled
 * binding is never returned.
 */
package app.ui.items;

import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.raltanex.common.customview.rupeeInputViews.RupeeInput;
import com.rengwuxian.materialedittext.MaterialEditText;
import androidx.appcompat.widget.AppCompatEditText;
import android.widget.LinearLayout;
import in.raltanex.R;
import androidx.viewbinding.ViewBindings;

public final class AmountFormBinding implements ViewBinding {
  /**
   * The same view that bind received, cast to ScrollView; getRoot returns this instance.
   */
  @NonNull
  public final ScrollView rootView;

  @NonNull
  public final MaterialButton button;

  @NonNull
  public final MaterialEditText fieldOne;

  @NonNull
  public final MaterialEditText fieldTwo;

  @NonNull
  public final MaterialEditText fieldThree;

  @NonNull
  public final MaterialEditText fieldFour;

  /**
   * Custom widget type; if the view carrying this id has some other type, the implicit cast of the
   * lookup result in bind throws ClassCastException instead of reporting a missing view.
   */
  @NonNull
  public final RupeeInput amountInput;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final MaterialEditText fieldFive;

  @NonNull
  public final TextView textView;

  @NonNull
  public final MaterialEditText fieldSix;

  @NonNull
  public final MaterialEditText fieldSeven;

  @NonNull
  public final MaterialEditText fieldEight;

  @NonNull
  public final MaterialEditText fieldNine;

  @NonNull
  public final MaterialEditText fieldTen;

  /**
   * A ScrollView nested inside the root one and a separate view, because the id search in bind
   * covers the root's descendants but not the root itself.
   */
  @NonNull
  public final ScrollView innerScroll;

  @NonNull
  public final MaterialEditText addFDOrgType;

  @NonNull
  public final MaterialEditText addFDOrgName;

  @NonNull
  public final MaterialEditText addFDType;

  @NonNull
  public final MaterialEditText addFDEtRate;

  @NonNull
  public final MaterialEditText addFDEtCompoundFreq;

  @NonNull
  public final MaterialEditText addFDInvestDate;

  @NonNull
  public final MaterialEditText addFDTenureYears;

  @NonNull
  public final MaterialEditText addFDTenureMonths;

  @NonNull
  public final MaterialEditText addFDTenureDays;

  @NonNull
  public final LinearLayout addManuallyRoot;

  @NonNull
  public final MaterialEditText remarksField;

  /**
   * Stores each argument as given with no checks; bind is the path that proves every view exists
   * before calling this, so direct callers must make that guarantee themselves.
   */
  public AmountFormBinding(@NonNull ScrollView rootView, @NonNull MaterialButton button,
      @NonNull MaterialEditText fieldOne, @NonNull MaterialEditText fieldTwo,
      @NonNull MaterialEditText fieldThree, @NonNull MaterialEditText fieldFour,
      @NonNull RupeeInput amountInput, @NonNull ImageView iconView,
      @NonNull MaterialEditText fieldFive, @NonNull TextView textView,
      @NonNull MaterialEditText fieldSix, @NonNull MaterialEditText fieldSeven,
      @NonNull MaterialEditText fieldEight, @NonNull MaterialEditText fieldNine,
      @NonNull MaterialEditText fieldTen, @NonNull ScrollView innerScroll, @NonNull MaterialEditText addFDOrgType, @NonNull MaterialEditText addFDOrgName, @NonNull MaterialEditText addFDType, @NonNull MaterialEditText addFDEtRate, @NonNull MaterialEditText addFDEtCompoundFreq, @NonNull MaterialEditText addFDInvestDate, @NonNull MaterialEditText addFDTenureYears, @NonNull MaterialEditText addFDTenureMonths, @NonNull MaterialEditText addFDTenureDays, @NonNull LinearLayout addManuallyRoot, @NonNull MaterialEditText remarksField) {
    this.rootView = rootView;
    this.button = button;
    this.fieldOne = fieldOne;
    this.fieldTwo = fieldTwo;
    this.fieldThree = fieldThree;
    this.fieldFour = fieldFour;
    this.amountInput = amountInput;
    this.iconView = iconView;
    this.fieldFive = fieldFive;
    this.textView = textView;
    this.fieldSix = fieldSix;
    this.fieldSeven = fieldSeven;
    this.fieldEight = fieldEight;
    this.fieldNine = fieldNine;
    this.fieldTen = fieldTen;
    this.innerScroll = innerScroll;
    this.addFDOrgType = addFDOrgType;
    this.addFDOrgName = addFDOrgName;
    this.addFDType = addFDType;
    this.addFDEtRate = addFDEtRate;
    this.addFDEtCompoundFreq = addFDEtCompoundFreq;
    this.addFDInvestDate = addFDInvestDate;
    this.addFDTenureYears = addFDTenureYears;
    this.addFDTenureMonths = addFDTenureMonths;
    this.addFDTenureDays = addFDTenureDays;
    this.addManuallyRoot = addManuallyRoot;
    this.remarksField = remarksField;
  }

  /**
   * Part of the ViewBinding contract: callers attach or set this outermost view, and when the
   * binding is built through bind every other field lies beneath it.
   */
  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  /**
   * Precondition: rootView must be the inflated root of this form and a ScrollView; a root of
   * another type fails only at the final cast, with ClassCastException, after the lookups have
   * run.
   */
  @NonNull
  public static AmountFormBinding bind(@NonNull View rootView) {
    // Holds the id being searched, so when a lookup fails it names exactly that view in the error
    // message.
    int id;
    // break missingId jumps past the return to the error code after the block; the block has no
    // other way out, since its last statement returns.
    missingId:
    {
      // Example: if button, fieldOne and fieldTwo are found but fieldThree is not, id equals
      // R.id.fieldThree at the break, the message names fieldThree, and the views after it are
      // never searched, so only the first missing view of a layout is reported.
      id = R.id.button;
      // ViewBindings.findChildViewById searches the descendants of rootView and returns null when
      // none has this id, which is also its result when rootView is not a ViewGroup.
      MaterialButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }
      id = R.id.fieldOne;
      MaterialEditText fieldOne = ViewBindings.findChildViewById(rootView, id);
      if (fieldOne == null) {
        break missingId;
      }
      id = R.id.fieldTwo;
      MaterialEditText fieldTwo = ViewBindings.findChildViewById(rootView, id);
      if (fieldTwo == null) {
        break missingId;
      }
      id = R.id.fieldThree;
      MaterialEditText fieldThree = ViewBindings.findChildViewById(rootView, id);
      if (fieldThree == null) {
        break missingId;
      }
      id = R.id.fieldFour;
      MaterialEditText fieldFour = ViewBindings.findChildViewById(rootView, id);
      if (fieldFour == null) {
        break missingId;
      }
      id = R.id.amountInput;
      RupeeInput amountInput = ViewBindings.findChildViewById(rootView, id);
      if (amountInput == null) {
        break missingId;
      }
      id = R.id.iconView;
      ImageView iconView = ViewBindings.findChildViewById(rootView, id);
      if (iconView == null) {
        break missingId;
      }
      id = R.id.fieldFive;
      MaterialEditText fieldFive = ViewBindings.findChildViewById(rootView, id);
      if (fieldFive == null) {
        break missingId;
      }
      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }
      id = R.id.fieldSix;
      MaterialEditText fieldSix = ViewBindings.findChildViewById(rootView, id);
      if (fieldSix == null) {
        break missingId;
      }
      id = R.id.fieldSeven;
      MaterialEditText fieldSeven = ViewBindings.findChildViewById(rootView, id);
      if (fieldSeven == null) {
        break missingId;
      }
      id = R.id.fieldEight;
      MaterialEditText fieldEight = ViewBindings.findChildViewById(rootView, id);
      if (fieldEight == null) {
        break missingId;
      }
      id = R.id.fieldNine;
      MaterialEditText fieldNine = ViewBindings.findChildViewById(rootView, id);
      if (fieldNine == null) {
        break missingId;
      }
      id = R.id.fieldTen;
      MaterialEditText fieldTen = ViewBindings.findChildViewById(rootView, id);
      if (fieldTen == null) {
        break missingId;
      }
      id = R.id.innerScroll;
      ScrollView innerScroll = ViewBindings.findChildViewById(rootView, id);
      if (innerScroll == null) {
        break missingId;
      }
      // The nine addFD lookups that follow are as strict as the rest: a layout lacking any one of
      // them makes bind throw.
      id = R.id.addFDOrgType;
      MaterialEditText addFDOrgType = ViewBindings.findChildViewById(rootView, id);
      if (addFDOrgType == null) {
        break missingId;
      }
      id = R.id.addFDOrgName;
      MaterialEditText addFDOrgName = ViewBindings.findChildViewById(rootView, id);
      if (addFDOrgName == null) {
        break missingId;
      }
      id = R.id.addFDType;
      MaterialEditText addFDType = ViewBindings.findChildViewById(rootView, id);
      if (addFDType == null) {
        break missingId;
      }
      id = R.id.addFDEtRate;
      MaterialEditText addFDEtRate = ViewBindings.findChildViewById(rootView, id);
      if (addFDEtRate == null) {
        break missingId;
      }
      id = R.id.addFDEtCompoundFreq;
      MaterialEditText addFDEtCompoundFreq = ViewBindings.findChildViewById(rootView, id);
      if (addFDEtCompoundFreq == null) {
        break missingId;
      }
      id = R.id.addFDInvestDate;
      MaterialEditText addFDInvestDate = ViewBindings.findChildViewById(rootView, id);
      if (addFDInvestDate == null) {
        break missingId;
      }
      id = R.id.addFDTenureYears;
      MaterialEditText addFDTenureYears = ViewBindings.findChildViewById(rootView, id);
      if (addFDTenureYears == null) {
        break missingId;
      }
      id = R.id.addFDTenureMonths;
      MaterialEditText addFDTenureMonths = ViewBindings.findChildViewById(rootView, id);
      if (addFDTenureMonths == null) {
        break missingId;
      }
      id = R.id.addFDTenureDays;
      MaterialEditText addFDTenureDays = ViewBindings.findChildViewById(rootView, id);
      if (addFDTenureDays == null) {
        break missingId;
      }
      id = R.id.addManuallyRoot;
      LinearLayout addManuallyRoot = ViewBindings.findChildViewById(rootView, id);
      if (addManuallyRoot == null) {
        break missingId;
      }
      id = R.id.remarksField;
      MaterialEditText remarksField = ViewBindings.findChildViewById(rootView, id);
      if (remarksField == null) {
        break missingId;
      }
      // Reached only when all twenty-six lookups returned non-null. The argument order must match
      // the constructor's parameter list, since many neighbours share the type MaterialEditText
      // and a swap would compile without error.
      return new AmountFormBinding((ScrollView) rootView, button, fieldOne, fieldTwo, fieldThree, fieldFour, amountInput, iconView, fieldFive, textView, fieldSix, fieldSeven, fieldEight, fieldNine, fieldTen, innerScroll, addFDOrgType, addFDOrgName, addFDType, addFDEtRate, addFDEtCompoundFreq, addFDInvestDate, addFDTenureYears, addFDTenureMonths, addFDTenureDays, addManuallyRoot, remarksField);
    }
    // getResourceName returns the full package:type/entry name of the id, so the message names the
    // view rather than a bare number; this local may share the label's name because labels and
    // variables live in separate namespaces in Java.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, so callers see the failure at bind time rather than on first
    // use of a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
