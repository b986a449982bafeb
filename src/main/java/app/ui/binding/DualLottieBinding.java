/*
 * Holds one Lottie animation view that is both the layout's root and its only named child, and
 * exposes it through getRoot and two view fields.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;

public final class DualLottieBinding implements ViewBinding {
  @NonNull
  public final LottieAnimationView rootView;

  @NonNull
  public final LottieAnimationView primaryLottie;

  /** The same view under its layout id, logo1 (the image upload widget's logo). */
  @NonNull
  public final LottieAnimationView logo1;

  public DualLottieBinding(@NonNull LottieAnimationView rootView,
      @NonNull LottieAnimationView primaryLottie) {
    this.rootView = rootView;
    this.primaryLottie = primaryLottie;
    // logo1 and primaryLottie are one object, so any state set through either name is seen through
    // the other.
    this.logo1 = primaryLottie;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
