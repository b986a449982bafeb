package app.ui.binding4;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.raltanex.common.indwidget.creditCardRalviTia.views.TitleSubtitleBackgroundWidgetView;
import com.raltanex.common.indwidget.kycwidgets.views.ToastWidgetView;

import a3.a_2;

public final class LottieStatusBinding implements a_2 {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TitleSubtitleBackgroundWidgetView header;

  @NonNull
  public final AppCompatTextView title;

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
   * loadingAnimation, loaderAnimation and successAnimation are all LottieAnimationView, and title
   * and subtitle are both AppCompatTextView. Only argument position tells them apart, so a swap
   * compiles without error.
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
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
