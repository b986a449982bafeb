/*
 * Holds every view of a single input screen built on a ConstraintLayout root: an EditText for
 * entry, two buttons, a set of images and text views, two LinearLayout panels, a Lottie animation,
 * an overlay ConstraintLayout and a toast widget. All twenty-six references arrive through one
 * constructor and are stored unchanged in final fields. No lookup or inflation happens here, so
 * the caller must already have found each view in the inflated layout.
 */
package app.ui.binding4;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.raltanex.common.indwidget.kycwidgets.views.ToastWidgetView;

import androidx.viewbinding.ViewBinding;

public final class KycInputBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final MaterialButton actionButton;

  @NonNull
  public final EditText editText;

  @NonNull
  public final AppCompatImageView closeIcon;

  @NonNull
  public final MaterialButton secondaryButton;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final AppCompatImageView logoImage;

  @NonNull
  public final AppCompatImageView bannerImage;

  @NonNull
  public final AppCompatImageView infoImage;

  @NonNull
  public final AppCompatImageView arrowImage;

  @NonNull
  public final AppCompatImageView helpImage;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatTextView subtitleText;

  @NonNull
  public final LinearLayout leftPanel;

  @NonNull
  public final LinearLayout rightPanel;

  /**
   * The binding only holds this animation view; starting, stopping or choosing its animation is
   * left to callers.
   */
  @NonNull
  public final LottieAnimationView loadingAnimation;

  @NonNull
  public final ConstraintLayout overlayLayout;

  /**
   * A custom view from the kycwidgets package, held exactly like the framework views around it.
   */
  @NonNull
  public final ToastWidgetView toastWidget;

  @NonNull
  public final AppCompatTextView captionText;

  @NonNull
  public final AppCompatTextView footerText;

  @NonNull
  public final AppCompatTextView hintText;

  @NonNull
  public final AppCompatTextView errorText;

  @NonNull
  public final AppCompatTextView valueText;

  @NonNull
  public final AppCompatTextView statusText;

  /**
   * Typed as MaterialTextView, unlike the other text fields, so Material-specific text methods are
   * available on this one only.
   */
  @NonNull
  public final MaterialTextView headingText;

  @NonNull
  public final AppCompatTextView actionText;

  /**
   * Parameters are positional and many share a type: two MaterialButtons, six AppCompatImageViews,
   * nine AppCompatTextViews, three ConstraintLayouts and two LinearLayouts. Swapping two of the
   * same type still compiles and silently binds the wrong view, so callers must pass them in
   * exactly this order.
   */
  public KycInputBinding(@NonNull ConstraintLayout rootLayout, @NonNull MaterialButton actionButton,
      @NonNull EditText editText, @NonNull AppCompatImageView closeIcon,
      @NonNull MaterialButton secondaryButton, @NonNull ConstraintLayout contentLayout,
      @NonNull AppCompatImageView logoImage, @NonNull AppCompatImageView bannerImage,
      @NonNull AppCompatImageView infoImage, @NonNull AppCompatImageView arrowImage,
      @NonNull AppCompatImageView helpImage, @NonNull AppCompatTextView titleText,
      @NonNull AppCompatTextView subtitleText, @NonNull LinearLayout leftPanel,
      @NonNull LinearLayout rightPanel, @NonNull LottieAnimationView loadingAnimation,
      @NonNull ConstraintLayout overlayLayout, @NonNull ToastWidgetView toastWidget,
      @NonNull AppCompatTextView captionText, @NonNull AppCompatTextView footerText,
      @NonNull AppCompatTextView hintText, @NonNull AppCompatTextView errorText,
      @NonNull AppCompatTextView valueText, @NonNull AppCompatTextView statusText,
      @NonNull MaterialTextView headingText, @NonNull AppCompatTextView actionText) {
    this.rootLayout = rootLayout;
    this.actionButton = actionButton;
    this.editText = editText;
    this.closeIcon = closeIcon;
    this.secondaryButton = secondaryButton;
    this.contentLayout = contentLayout;
    this.logoImage = logoImage;
    this.bannerImage = bannerImage;
    this.infoImage = infoImage;
    this.arrowImage = arrowImage;
    this.helpImage = helpImage;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.leftPanel = leftPanel;
    this.rightPanel = rightPanel;
    this.loadingAnimation = loadingAnimation;
    this.overlayLayout = overlayLayout;
    this.toastWidget = toastWidget;
    this.captionText = captionText;
    this.footerText = footerText;
    this.hintText = hintText;
    this.errorText = errorText;
    this.valueText = valueText;
    this.statusText = statusText;
    this.headingText = headingText;
    this.actionText = actionText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    // Returns the outer rootLayout, not contentLayout or overlayLayout, which are separate fields
    // of the same type.
    return rootLayout;
  }
}
