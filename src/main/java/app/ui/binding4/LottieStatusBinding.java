/*
 * Binds a ConstraintLayout status screen made of widget headers, text views, three
 * LottieAnimationView animations, toast widgets and three icons. bind requires all fourteen
 * children, throws naming the first one missing, and otherwise uses the fifteen-argument
 * constructor. The eight-argument constructor takes the first seven children directly and fetches
 * the other seven itself from the root by ID. Both constructors assign every field, but only bind
 * checks for absent views.
 */
package app.ui.binding4;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.raltanex.common.indwidget.creditCardRalviTia.views.TitleSubtitleBackgroundWidgetView;
import com.raltanex.common.indwidget.kycwidgets.views.ToastWidgetView;

import androidx.viewbinding.ViewBinding;
import androidx.appcompat.widget.AppCompatImageView;
import in.raltanex.R;
import androidx.viewbinding.ViewBindings;

public final class LottieStatusBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * header and bankInfo share the TitleSubtitleBackgroundWidgetView type, and toast and
   * footerToast share ToastWidgetView, so only their IDs tell them apart.
   */
  @NonNull
  public final TitleSubtitleBackgroundWidgetView header;

  @NonNull
  public final AppCompatTextView title;

  /**
   * One of three fields of the same animation type; loadingAnimation, loaderAnimation and
   * successAnimation are each found under a separate ID.
   */
  @NonNull
  public final LottieAnimationView loadingAnimation;

  @NonNull
  public final ToastWidgetView toast;

  @NonNull
  public final LottieAnimationView loaderAnimation;

  @NonNull
  public final LottieAnimationView successAnimation;

  @NonNull
  public final AppCompatTextView subtitle;

  /**
   * bankInfo through caption are the seven fields that the short constructor looks up itself
   * rather than receiving as arguments.
   */
  @NonNull
  public final TitleSubtitleBackgroundWidgetView bankInfo;

  @NonNull
  public final ToastWidgetView footerToast;

  @NonNull
  public final AppCompatTextView title1;

  @NonNull
  public final AppCompatImageView leftIcon;

  @NonNull
  public final AppCompatImageView centerIcon;

  @NonNull
  public final AppCompatImageView rightIcon;

  @NonNull
  public final AppCompatTextView caption;

  /**
   * Takes only the first seven children and searches rootView for the rest by ID.
   */
  public LottieStatusBinding(@NonNull ConstraintLayout rootView,
      @NonNull TitleSubtitleBackgroundWidgetView header, @NonNull AppCompatTextView title,
      @NonNull LottieAnimationView loadingAnimation, @NonNull ToastWidgetView toast,
      @NonNull LottieAnimationView loaderAnimation,
      @NonNull LottieAnimationView successAnimation, @NonNull AppCompatTextView subtitle) {
    this.rootView = rootView;
    this.header = header;
    this.title = title;
    this.loadingAnimation = loadingAnimation;
    this.toast = toast;
    this.loaderAnimation = loaderAnimation;
    this.successAnimation = successAnimation;
    this.subtitle = subtitle;
    // Each result of findChildViewById is stored as returned, without the missing-ID check that
    // bind performs, so these seven fields depend on the caller's layout containing those IDs.
    this.bankInfo = ViewBindings.findChildViewById(rootView, R.id.bankInfo);
    this.footerToast = ViewBindings.findChildViewById(rootView, R.id.footerToast);
    this.title1 = ViewBindings.findChildViewById(rootView, R.id.title1);
    this.leftIcon = ViewBindings.findChildViewById(rootView, R.id.leftIcon);
    this.centerIcon = ViewBindings.findChildViewById(rootView, R.id.centerIcon);
    this.rightIcon = ViewBindings.findChildViewById(rootView, R.id.rightIcon);
    this.caption = ViewBindings.findChildViewById(rootView, R.id.caption);
  }

  /**
   * Stores all fifteen views as given; bind calls this constructor after every lookup has
   * succeeded.
   */
  public LottieStatusBinding(@NonNull ConstraintLayout rootView,
      @NonNull TitleSubtitleBackgroundWidgetView header, @NonNull AppCompatTextView title,
      @NonNull LottieAnimationView loadingAnimation, @NonNull ToastWidgetView toast,
      @NonNull LottieAnimationView loaderAnimation,
      @NonNull LottieAnimationView successAnimation, @NonNull AppCompatTextView subtitle, @NonNull TitleSubtitleBackgroundWidgetView bankInfo, @NonNull ToastWidgetView footerToast, @NonNull AppCompatTextView title1, @NonNull AppCompatImageView leftIcon, @NonNull AppCompatImageView centerIcon, @NonNull AppCompatImageView rightIcon, @NonNull AppCompatTextView caption) {
    this.rootView = rootView;
    this.header = header;
    this.title = title;
    this.loadingAnimation = loadingAnimation;
    this.toast = toast;
    this.loaderAnimation = loaderAnimation;
    this.successAnimation = successAnimation;
    this.subtitle = subtitle;
    this.bankInfo = bankInfo;
    this.footerToast = footerToast;
    this.title1 = title1;
    this.leftIcon = leftIcon;
    this.centerIcon = centerIcon;
    this.rightIcon = rightIcon;
    this.caption = caption;
  }

  @Override
  @NonNull
  public final View getRoot() {
    // Returns the root as a plain View, as the ViewBinding contract requires.
    return rootView;
  }

  @NonNull
  public static LottieStatusBinding bind(@NonNull View rootView) {
    int id;
    missingId:
    {
      // Lookups run in the constructor's argument order, header first and caption last, and id is
      // set before each one so the error path names the view not found.
      id = R.id.header;
      TitleSubtitleBackgroundWidgetView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      id = R.id.loadingAnimation;
      LottieAnimationView loadingAnimation = ViewBindings.findChildViewById(rootView, id);
      if (loadingAnimation == null) {
        break missingId;
      }
      id = R.id.toast;
      ToastWidgetView toast = ViewBindings.findChildViewById(rootView, id);
      if (toast == null) {
        break missingId;
      }
      id = R.id.loaderAnimation;
      LottieAnimationView loaderAnimation = ViewBindings.findChildViewById(rootView, id);
      if (loaderAnimation == null) {
        break missingId;
      }
      id = R.id.successAnimation;
      LottieAnimationView successAnimation = ViewBindings.findChildViewById(rootView, id);
      if (successAnimation == null) {
        break missingId;
      }
      id = R.id.subtitle;
      AppCompatTextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }
      // The seven views that the short constructor would fetch itself are required here, and the
      // block ends early when any of them is absent.
      id = R.id.bankInfo;
      TitleSubtitleBackgroundWidgetView bankInfo = ViewBindings.findChildViewById(rootView, id);
      if (bankInfo == null) {
        break missingId;
      }
      id = R.id.footerToast;
      ToastWidgetView footerToast = ViewBindings.findChildViewById(rootView, id);
      if (footerToast == null) {
        break missingId;
      }
      id = R.id.title1;
      AppCompatTextView title1 = ViewBindings.findChildViewById(rootView, id);
      if (title1 == null) {
        break missingId;
      }
      id = R.id.leftIcon;
      AppCompatImageView leftIcon = ViewBindings.findChildViewById(rootView, id);
      if (leftIcon == null) {
        break missingId;
      }
      id = R.id.centerIcon;
      AppCompatImageView centerIcon = ViewBindings.findChildViewById(rootView, id);
      if (centerIcon == null) {
        break missingId;
      }
      id = R.id.rightIcon;
      AppCompatImageView rightIcon = ViewBindings.findChildViewById(rootView, id);
      if (rightIcon == null) {
        break missingId;
      }
      id = R.id.caption;
      AppCompatTextView caption = ViewBindings.findChildViewById(rootView, id);
      if (caption == null) {
        break missingId;
      }
      // Reached only after all fourteen lookups returned non-null; casting the root to
      // ConstraintLayout throws ClassCastException for any other type.
      return new LottieStatusBinding((ConstraintLayout) rootView, header, title, loadingAnimation, toast, loaderAnimation, successAnimation, subtitle, bankInfo, footerToast, title1, leftIcon, centerIcon, rightIcon, caption);
    }
    // Converts the failing numeric ID to its resource name and throws NullPointerException with
    // it; for example, the message names the footerToast resource when only that child is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
