/*
 * Binds one large form layout on a ConstraintLayout root. It mixes a header with an icon and
 * texts, a close icon, check boxes, several edit texts and text input layouts, lettered icons and
 * texts, a Flexbox row, bank and CVV inputs with error views, and layout helpers such as barriers
 * and guidelines. bind searches the inflated tree for forty-seven children in a fixed order and
 * either builds the binding or throws a NullPointerException naming the first absent id.
 * anchorIcon and anchorText are not required by bind; the constructor looks them up itself after
 * storing its arguments.
 */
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
import androidx.appcompat.widget.AppCompatCheckBox;
import android.widget.LinearLayout;
import in.raltanex.R;
import androidx.viewbinding.ViewBindings;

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
   * A ConstraintLayout Barrier places itself at the furthest edge of the views it references.
   * Changing its referenced ids or direction in code moves every view constrained to it.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final MaterialCheckBox checkBox;

  @NonNull
  public final MaterialButton submitButton;

  /**
   * A Guideline draws nothing and only supplies a line for constraints. Moving it through its
   * layout parameters shifts every view constrained to it.
   */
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

  /**
   * Typed as plain View, so bind accepts any view class under this id; only absence fails.
   */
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

  @NonNull
  public final MaterialButton cta;

  /**
   * An AppCompatCheckBox, unlike checkBox, which is a MaterialCheckBox; the two are found under
   * different ids.
   */
  @NonNull
  public final AppCompatCheckBox checkboxSecurelySave;

  @NonNull
  public final AppCompatImageView ivValidationErrorIcon;

  @NonNull
  public final AppCompatTextView tvValidationError;

  /**
   * Typed as TextInputLayout even though its name starts with et; bind casts the view under this
   * id to TextInputLayout.
   */
  @NonNull
  public final TextInputLayout etUpiHandleSelector;

  @NonNull
  public final AppCompatEditText etUpiIdInput;

  @NonNull
  public final AppCompatEditText editText;

  @NonNull
  public final AppCompatTextView title1;

  @NonNull
  public final AppCompatTextView title2;

  @NonNull
  public final AppCompatImageView ivCta;

  @NonNull
  public final LinearLayout title2Layout;

  /**
   * Like divider, typed as plain View, so any class under this id is accepted.
   */
  @NonNull
  public final View separator;

  @NonNull
  public final AppCompatImageView logo1;

  @NonNull
  public final AppCompatImageView ivSelector;

  @NonNull
  public final LinearLayout bankInfoLayout;

  @NonNull
  public final AppCompatImageView bankLogo;

  @NonNull
  public final AppCompatTextView bankName;

  @NonNull
  public final AppCompatEditText etCvvInput;

  /**
   * A second Guideline, separate from guideline; changing one in code does not affect the views
   * constrained to the other.
   */
  @NonNull
  public final Guideline cvvCtaPartitionGuideline;

  @NonNull
  public final Barrier barrierTopCta;

  @NonNull
  public final AppCompatTextView bankCaption;

  @NonNull
  public final AppCompatTextView tvCvvValidationError;

  @NonNull
  public final AppCompatImageView ivCvvValidationErrorIcon;

  /**
   * anchorIcon and anchorText are the only fields that no constructor parameter supplies. The
   * constructor fills them by searching below root, so bind does not check them.
   */
  @NonNull
  public final AppCompatImageView anchorIcon;

  @NonNull
  public final AppCompatTextView anchorText;

  /**
   * Takes forty-seven views in the order bind finds them and stores them unchanged. Many arguments
   * share a type, such as the AppCompatImageView and AppCompatTextView ones. A reorder in bind
   * that is not mirrored here therefore puts views into the wrong fields without a compile error.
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
      @NonNull AppCompatTextView textC, @NonNull AppCompatTextView textD, @NonNull MaterialButton cta, @NonNull AppCompatCheckBox checkboxSecurelySave, @NonNull AppCompatImageView ivValidationErrorIcon, @NonNull AppCompatTextView tvValidationError, @NonNull TextInputLayout etUpiHandleSelector, @NonNull AppCompatEditText etUpiIdInput, @NonNull AppCompatEditText editText, @NonNull AppCompatTextView title1, @NonNull AppCompatTextView title2, @NonNull AppCompatImageView ivCta, @NonNull LinearLayout title2Layout, @NonNull View separator, @NonNull AppCompatImageView logo1, @NonNull AppCompatImageView ivSelector, @NonNull LinearLayout bankInfoLayout, @NonNull AppCompatImageView bankLogo, @NonNull AppCompatTextView bankName, @NonNull AppCompatEditText etCvvInput, @NonNull Guideline cvvCtaPartitionGuideline, @NonNull Barrier barrierTopCta, @NonNull AppCompatTextView bankCaption, @NonNull AppCompatTextView tvCvvValidationError, @NonNull AppCompatImageView ivCvvValidationErrorIcon) {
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
    this.cta = cta;
    this.checkboxSecurelySave = checkboxSecurelySave;
    this.ivValidationErrorIcon = ivValidationErrorIcon;
    this.tvValidationError = tvValidationError;
    this.etUpiHandleSelector = etUpiHandleSelector;
    this.etUpiIdInput = etUpiIdInput;
    this.editText = editText;
    this.title1 = title1;
    this.title2 = title2;
    this.ivCta = ivCta;
    this.title2Layout = title2Layout;
    this.separator = separator;
    this.logo1 = logo1;
    this.ivSelector = ivSelector;
    this.bankInfoLayout = bankInfoLayout;
    this.bankLogo = bankLogo;
    this.bankName = bankName;
    this.etCvvInput = etCvvInput;
    this.cvvCtaPartitionGuideline = cvvCtaPartitionGuideline;
    this.barrierTopCta = barrierTopCta;
    this.bankCaption = bankCaption;
    this.tvCvvValidationError = tvCvvValidationError;
    this.ivCvvValidationErrorIcon = ivCvvValidationErrorIcon;
    // Both lookups search the tree below root, not root itself. A view under either id whose class
    // differs from the field type throws ClassCastException here and aborts construction.
    this.anchorIcon = ViewBindings.findChildViewById(root, R.id.anchorIcon);
    this.anchorText = ViewBindings.findChildViewById(root, R.id.anchorText);
  }

  @Override
  @NonNull
  public final View getRoot() {
    return root;
  }

  /**
   * Resolves each required child with its own lookup, and each lookup is a fresh search of the
   * tree under rootView. No lookup runs after the first missing one: if iconC and bankName are
   * both absent, the search stops at iconC and the message reports iconC.
   */
  @NonNull
  public static ProfileFormBinding bind(@NonNull View rootView) {
    int id;
    missingId:
    {
      // Lookups follow the order of the constructor parameters, so the final call can pass them
      // straight through.
      id = R.id.icon;
      AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }
      id = R.id.titleText;
      AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }
      id = R.id.subtitleText;
      AppCompatTextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }
      id = R.id.container;
      ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }
      id = R.id.closeIcon;
      AppCompatImageView closeIcon = ViewBindings.findChildViewById(rootView, id);
      if (closeIcon == null) {
        break missingId;
      }
      id = R.id.label;
      AppCompatTextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }
      // Constraint helpers such as this Barrier and the Guideline below are View subclasses, so
      // the same child search finds them, and they must be present even though they draw nothing.
      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }
      id = R.id.checkBox;
      MaterialCheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }
      id = R.id.submitButton;
      MaterialButton submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }
      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }
      id = R.id.editTextFirst;
      AppCompatEditText editTextFirst = ViewBindings.findChildViewById(rootView, id);
      if (editTextFirst == null) {
        break missingId;
      }
      id = R.id.inputLayout;
      TextInputLayout inputLayout = ViewBindings.findChildViewById(rootView, id);
      if (inputLayout == null) {
        break missingId;
      }
      id = R.id.editTextSecond;
      AppCompatEditText editTextSecond = ViewBindings.findChildViewById(rootView, id);
      if (editTextSecond == null) {
        break missingId;
      }
      // The five lettered icons share one type, so an id placed on the wrong image view still
      // passes the cast and binds without error; only the ids tell them apart.
      id = R.id.iconA;
      AppCompatImageView iconA = ViewBindings.findChildViewById(rootView, id);
      if (iconA == null) {
        break missingId;
      }
      id = R.id.iconB;
      AppCompatImageView iconB = ViewBindings.findChildViewById(rootView, id);
      if (iconB == null) {
        break missingId;
      }
      id = R.id.iconC;
      AppCompatImageView iconC = ViewBindings.findChildViewById(rootView, id);
      if (iconC == null) {
        break missingId;
      }
      id = R.id.iconD;
      AppCompatImageView iconD = ViewBindings.findChildViewById(rootView, id);
      if (iconD == null) {
        break missingId;
      }
      id = R.id.iconE;
      AppCompatImageView iconE = ViewBindings.findChildViewById(rootView, id);
      if (iconE == null) {
        break missingId;
      }
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }
      id = R.id.textA;
      AppCompatTextView textA = ViewBindings.findChildViewById(rootView, id);
      if (textA == null) {
        break missingId;
      }
      id = R.id.textB;
      AppCompatTextView textB = ViewBindings.findChildViewById(rootView, id);
      if (textB == null) {
        break missingId;
      }
      id = R.id.flexbox;
      FlexboxLayout flexbox = ViewBindings.findChildViewById(rootView, id);
      if (flexbox == null) {
        break missingId;
      }
      id = R.id.textC;
      AppCompatTextView textC = ViewBindings.findChildViewById(rootView, id);
      if (textC == null) {
        break missingId;
      }
      id = R.id.textD;
      AppCompatTextView textD = ViewBindings.findChildViewById(rootView, id);
      if (textD == null) {
        break missingId;
      }
      id = R.id.cta;
      MaterialButton cta = ViewBindings.findChildViewById(rootView, id);
      if (cta == null) {
        break missingId;
      }
      // A MaterialCheckBox under this id would also pass, because MaterialCheckBox extends
      // AppCompatCheckBox.
      id = R.id.checkboxSecurelySave;
      AppCompatCheckBox checkboxSecurelySave = ViewBindings.findChildViewById(rootView, id);
      if (checkboxSecurelySave == null) {
        break missingId;
      }
      id = R.id.ivValidationErrorIcon;
      AppCompatImageView ivValidationErrorIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivValidationErrorIcon == null) {
        break missingId;
      }
      id = R.id.tvValidationError;
      AppCompatTextView tvValidationError = ViewBindings.findChildViewById(rootView, id);
      if (tvValidationError == null) {
        break missingId;
      }
      // The view under this id must be a TextInputLayout; an edit text here throws
      // ClassCastException instead of reaching the missing-view message.
      id = R.id.etUpiHandleSelector;
      TextInputLayout etUpiHandleSelector = ViewBindings.findChildViewById(rootView, id);
      if (etUpiHandleSelector == null) {
        break missingId;
      }
      id = R.id.etUpiIdInput;
      AppCompatEditText etUpiIdInput = ViewBindings.findChildViewById(rootView, id);
      if (etUpiIdInput == null) {
        break missingId;
      }
      id = R.id.editText;
      AppCompatEditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }
      id = R.id.title1;
      AppCompatTextView title1 = ViewBindings.findChildViewById(rootView, id);
      if (title1 == null) {
        break missingId;
      }
      id = R.id.title2;
      AppCompatTextView title2 = ViewBindings.findChildViewById(rootView, id);
      if (title2 == null) {
        break missingId;
      }
      id = R.id.ivCta;
      AppCompatImageView ivCta = ViewBindings.findChildViewById(rootView, id);
      if (ivCta == null) {
        break missingId;
      }
      id = R.id.title2Layout;
      LinearLayout title2Layout = ViewBindings.findChildViewById(rootView, id);
      if (title2Layout == null) {
        break missingId;
      }
      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }
      id = R.id.logo1;
      AppCompatImageView logo1 = ViewBindings.findChildViewById(rootView, id);
      if (logo1 == null) {
        break missingId;
      }
      id = R.id.ivSelector;
      AppCompatImageView ivSelector = ViewBindings.findChildViewById(rootView, id);
      if (ivSelector == null) {
        break missingId;
      }
      id = R.id.bankInfoLayout;
      LinearLayout bankInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (bankInfoLayout == null) {
        break missingId;
      }
      id = R.id.bankLogo;
      AppCompatImageView bankLogo = ViewBindings.findChildViewById(rootView, id);
      if (bankLogo == null) {
        break missingId;
      }
      id = R.id.bankName;
      AppCompatTextView bankName = ViewBindings.findChildViewById(rootView, id);
      if (bankName == null) {
        break missingId;
      }
      id = R.id.etCvvInput;
      AppCompatEditText etCvvInput = ViewBindings.findChildViewById(rootView, id);
      if (etCvvInput == null) {
        break missingId;
      }
      // This Guideline and the Barrier that follows are required like every other entry, so a
      // layout without them fails here even when all earlier views resolved.
      id = R.id.cvvCtaPartitionGuideline;
      Guideline cvvCtaPartitionGuideline = ViewBindings.findChildViewById(rootView, id);
      if (cvvCtaPartitionGuideline == null) {
        break missingId;
      }
      id = R.id.barrierTopCta;
      Barrier barrierTopCta = ViewBindings.findChildViewById(rootView, id);
      if (barrierTopCta == null) {
        break missingId;
      }
      id = R.id.bankCaption;
      AppCompatTextView bankCaption = ViewBindings.findChildViewById(rootView, id);
      if (bankCaption == null) {
        break missingId;
      }
      id = R.id.tvCvvValidationError;
      AppCompatTextView tvCvvValidationError = ViewBindings.findChildViewById(rootView, id);
      if (tvCvvValidationError == null) {
        break missingId;
      }
      id = R.id.ivCvvValidationErrorIcon;
      AppCompatImageView ivCvvValidationErrorIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivCvvValidationErrorIcon == null) {
        break missingId;
      }
      // The root is cast to ConstraintLayout only after all forty-seven lookups succeed. The new
      // binding then runs its own lookups for anchorIcon and anchorText.
      return new ProfileFormBinding((ConstraintLayout) rootView, icon, titleText, subtitleText, container, closeIcon, label, barrier, checkBox, submitButton, guideline, editTextFirst, inputLayout, editTextSecond, iconA, iconB, iconC, iconD, iconE, divider, textA, textB, flexbox, textC, textD, cta, checkboxSecurelySave, ivValidationErrorIcon, tvValidationError, etUpiHandleSelector, etUpiIdInput, editText, title1, title2, ivCta, title2Layout, separator, logo1, ivSelector, bankInfoLayout, bankLogo, bankName, etCvvInput, cvvCtaPartitionGuideline, barrierTopCta, bankCaption, tvCvvValidationError, ivCvvValidationErrorIcon);
    }
    // id here is always one of the ids assigned inside the block, the one whose lookup failed, so
    // getResourceName is given a defined resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
