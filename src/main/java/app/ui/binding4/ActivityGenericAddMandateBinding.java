/*
 * Holds the views of the add-mandate screen: back and help icons, item logo and name, amount and
 * frequency texts, a slider with its minimum, maximum and label texts, an error text, a
 * verification checkbox, a ribbon, a divider and the main button. Two constructors fill the same
 * fields. The shorter one takes twenty-two views and finds the other six itself by id under
 * rootView, while the longer one takes all twenty-eight from the caller. Neither inflates a
 * layout, and getRoot returns the LinearLayout root.
 */
package app.ui.binding4;

import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.slider.Slider;
import com.google.android.material.textview.MaterialTextView;
import com.raltanex.common.customview.dividerView.IndDividerView;
import com.raltanex.common.indwidget.solvirel.SolviRelView;
import androidx.appcompat.widget.AppCompatTextView;
import in.raltanex.R;
import androidx.viewbinding.ViewBindings;

/**
 * Views of the generic add-mandate screen (activity_generic_add_mandate). The activity looks the
 * children up itself and hands them to the constructor.
 */
public final class ActivityGenericAddMandateBinding implements ViewBinding {
  /**
   * Private, unlike the other fields, so callers reach the root only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Public and final, like every view field except the root, so callers read the views directly
   * and cannot replace them after construction.
   */
  @NonNull
  public final MaterialButton btnGenericAddMandate;

  /**
   * Callers read and set the checked state on the view itself; the binding keeps no copy of it.
   */
  @NonNull
  public final CheckBox checkboxVerifyItem;

  @NonNull
  public final AppCompatImageView ivGenericAddMandateBack;

  @NonNull
  public final AppCompatImageView ivGenericAddMandateHelp;

  @NonNull
  public final AppCompatImageView ivGenericAddMandateItemLogo;

  @NonNull
  public final FrameLayout layoutGenericAddMandateParent;

  @NonNull
  public final ConstraintLayout layoutGenericAddMandateSeekbarParent;

  @NonNull
  public final SolviRelView ribbonGenericAddMandate;

  /**
   * A Material Slider, so its value is a float and callers set its range through the slider's own
   * properties.
   */
  @NonNull
  public final Slider seekbarGenericAddMandateSetupMaxlimit;

  @NonNull
  public final MaterialTextView tvGenericAddMandateAmount;

  @NonNull
  public final IndDividerView tvGenericAddMandateDivider;

  @NonNull
  public final MaterialTextView tvGenericAddMandateEstimationText;

  @NonNull
  public final MaterialTextView tvGenericAddMandateEstimationTextSubtitle;

  @NonNull
  public final MaterialTextView tvGenericAddMandateFreq;

  @NonNull
  public final MaterialTextView tvGenericAddMandateItemName;

  @NonNull
  public final MaterialTextView tvGenericAddMandateSetupError;

  @NonNull
  public final MaterialTextView tvGenericAddMandateSetupMaxlimitMax;

  @NonNull
  public final MaterialTextView tvGenericAddMandateSetupMaxlimitMin;

  @NonNull
  public final MaterialTextView tvGenericAddMandateSetupMaxlimitText;

  @NonNull
  public final MaterialTextView tvGenericAddMandateTitle;

  /**
   * Last of the views that both constructors take directly; the fields below it are the six that
   * the shorter constructor looks up by id.
   */
  @NonNull
  public final LinearLayout xAxis;

  /**
   * Typed as plain View, so callers must cast if they need a narrower type; the same holds for the
   * next four fields.
   */
  @NonNull
  public final View formatAmount;

  @NonNull
  public final View setupLimit;

  @NonNull
  public final View launchActivityForResult;

  @NonNull
  public final View showError;

  @NonNull
  public final View showLoading;

  /**
   * The generic lookup in the shorter constructor is cast to AppCompatTextView on assignment, so a
   * view with id title of another type fails there with a ClassCastException.
   */
  @NonNull
  public final AppCompatTextView title;

  /**
   * Used when the caller has found the twenty-two listed views itself. The remaining six are then
   * searched for by id in the view tree under rootView.
   */
  public ActivityGenericAddMandateBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnGenericAddMandate,
      @NonNull CheckBox checkboxVerifyItem,
      @NonNull AppCompatImageView ivGenericAddMandateBack,
      @NonNull AppCompatImageView ivGenericAddMandateHelp,
      @NonNull AppCompatImageView ivGenericAddMandateItemLogo,
      @NonNull FrameLayout layoutGenericAddMandateParent,
      @NonNull ConstraintLayout layoutGenericAddMandateSeekbarParent,
      @NonNull SolviRelView ribbonGenericAddMandate,
      @NonNull Slider seekbarGenericAddMandateSetupMaxlimit,
      @NonNull MaterialTextView tvGenericAddMandateAmount,
      @NonNull IndDividerView tvGenericAddMandateDivider,
      @NonNull MaterialTextView tvGenericAddMandateEstimationText,
      @NonNull MaterialTextView tvGenericAddMandateEstimationTextSubtitle,
      @NonNull MaterialTextView tvGenericAddMandateFreq,
      @NonNull MaterialTextView tvGenericAddMandateItemName,
      @NonNull MaterialTextView tvGenericAddMandateSetupError,
      @NonNull MaterialTextView tvGenericAddMandateSetupMaxlimitMax,
      @NonNull MaterialTextView tvGenericAddMandateSetupMaxlimitMin,
      @NonNull MaterialTextView tvGenericAddMandateSetupMaxlimitText,
      @NonNull MaterialTextView tvGenericAddMandateTitle,
      @NonNull LinearLayout xAxis) {
    // The six lookups at the end of this body use the rootView parameter, not the field, so they
    // would behave the same wherever they sat in this body.
    this.rootView = rootView;
    this.btnGenericAddMandate = btnGenericAddMandate;
    this.checkboxVerifyItem = checkboxVerifyItem;
    this.ivGenericAddMandateBack = ivGenericAddMandateBack;
    this.ivGenericAddMandateHelp = ivGenericAddMandateHelp;
    this.ivGenericAddMandateItemLogo = ivGenericAddMandateItemLogo;
    this.layoutGenericAddMandateParent = layoutGenericAddMandateParent;
    this.layoutGenericAddMandateSeekbarParent = layoutGenericAddMandateSeekbarParent;
    this.ribbonGenericAddMandate = ribbonGenericAddMandate;
    this.seekbarGenericAddMandateSetupMaxlimit = seekbarGenericAddMandateSetupMaxlimit;
    this.tvGenericAddMandateAmount = tvGenericAddMandateAmount;
    this.tvGenericAddMandateDivider = tvGenericAddMandateDivider;
    this.tvGenericAddMandateEstimationText = tvGenericAddMandateEstimationText;
    this.tvGenericAddMandateEstimationTextSubtitle = tvGenericAddMandateEstimationTextSubtitle;
    this.tvGenericAddMandateFreq = tvGenericAddMandateFreq;
    this.tvGenericAddMandateItemName = tvGenericAddMandateItemName;
    this.tvGenericAddMandateSetupError = tvGenericAddMandateSetupError;
    this.tvGenericAddMandateSetupMaxlimitMax = tvGenericAddMandateSetupMaxlimitMax;
    this.tvGenericAddMandateSetupMaxlimitMin = tvGenericAddMandateSetupMaxlimitMin;
    this.tvGenericAddMandateSetupMaxlimitText = tvGenericAddMandateSetupMaxlimitText;
    this.tvGenericAddMandateTitle = tvGenericAddMandateTitle;
    this.xAxis = xAxis;
    // Each of these six lookups walks the subtree under rootView on its own; none depends on
    // another, so their order does not matter.
    this.formatAmount = ViewBindings.findChildViewById(rootView, R.id.formatAmount);
    this.setupLimit = ViewBindings.findChildViewById(rootView, R.id.setupLimit);
    this.launchActivityForResult = ViewBindings.findChildViewById(rootView, R.id.launchActivityForResult);
    this.showError = ViewBindings.findChildViewById(rootView, R.id.showError);
    this.showLoading = ViewBindings.findChildViewById(rootView, R.id.showLoading);
    this.title = ViewBindings.findChildViewById(rootView, R.id.title);
  }

  /**
   * Used when the caller already holds every view, including the six the other constructor looks
   * up, so no search happens and each field is exactly the argument passed.
   */
  public ActivityGenericAddMandateBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnGenericAddMandate,
      @NonNull CheckBox checkboxVerifyItem,
      @NonNull AppCompatImageView ivGenericAddMandateBack,
      @NonNull AppCompatImageView ivGenericAddMandateHelp,
      @NonNull AppCompatImageView ivGenericAddMandateItemLogo,
      @NonNull FrameLayout layoutGenericAddMandateParent,
      @NonNull ConstraintLayout layoutGenericAddMandateSeekbarParent,
      @NonNull SolviRelView ribbonGenericAddMandate,
      @NonNull Slider seekbarGenericAddMandateSetupMaxlimit,
      @NonNull MaterialTextView tvGenericAddMandateAmount,
      @NonNull IndDividerView tvGenericAddMandateDivider,
      @NonNull MaterialTextView tvGenericAddMandateEstimationText,
      @NonNull MaterialTextView tvGenericAddMandateEstimationTextSubtitle,
      @NonNull MaterialTextView tvGenericAddMandateFreq,
      @NonNull MaterialTextView tvGenericAddMandateItemName,
      @NonNull MaterialTextView tvGenericAddMandateSetupError,
      @NonNull MaterialTextView tvGenericAddMandateSetupMaxlimitMax,
      @NonNull MaterialTextView tvGenericAddMandateSetupMaxlimitMin,
      @NonNull MaterialTextView tvGenericAddMandateSetupMaxlimitText,
      @NonNull MaterialTextView tvGenericAddMandateTitle,
      @NonNull LinearLayout xAxis, @NonNull View formatAmount, @NonNull View setupLimit, @NonNull View launchActivityForResult, @NonNull View showError, @NonNull View showLoading, @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.btnGenericAddMandate = btnGenericAddMandate;
    this.checkboxVerifyItem = checkboxVerifyItem;
    this.ivGenericAddMandateBack = ivGenericAddMandateBack;
    this.ivGenericAddMandateHelp = ivGenericAddMandateHelp;
    this.ivGenericAddMandateItemLogo = ivGenericAddMandateItemLogo;
    this.layoutGenericAddMandateParent = layoutGenericAddMandateParent;
    this.layoutGenericAddMandateSeekbarParent = layoutGenericAddMandateSeekbarParent;
    this.ribbonGenericAddMandate = ribbonGenericAddMandate;
    this.seekbarGenericAddMandateSetupMaxlimit = seekbarGenericAddMandateSetupMaxlimit;
    this.tvGenericAddMandateAmount = tvGenericAddMandateAmount;
    this.tvGenericAddMandateDivider = tvGenericAddMandateDivider;
    this.tvGenericAddMandateEstimationText = tvGenericAddMandateEstimationText;
    this.tvGenericAddMandateEstimationTextSubtitle = tvGenericAddMandateEstimationTextSubtitle;
    this.tvGenericAddMandateFreq = tvGenericAddMandateFreq;
    this.tvGenericAddMandateItemName = tvGenericAddMandateItemName;
    this.tvGenericAddMandateSetupError = tvGenericAddMandateSetupError;
    this.tvGenericAddMandateSetupMaxlimitMax = tvGenericAddMandateSetupMaxlimitMax;
    this.tvGenericAddMandateSetupMaxlimitMin = tvGenericAddMandateSetupMaxlimitMin;
    this.tvGenericAddMandateSetupMaxlimitText = tvGenericAddMandateSetupMaxlimitText;
    this.tvGenericAddMandateTitle = tvGenericAddMandateTitle;
    this.xAxis = xAxis;
    // Here the six views come straight from the arguments, which is the only difference from the
    // body of the shorter constructor.
    this.formatAmount = formatAmount;
    this.setupLimit = setupLimit;
    this.launchActivityForResult = launchActivityForResult;
    this.showError = showError;
    this.showLoading = showLoading;
    this.title = title;
  }

  /**
   * Returns the LinearLayout passed as rootView to whichever constructor built the binding.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
