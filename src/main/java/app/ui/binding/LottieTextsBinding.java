/*
 * Binds a ConstraintLayout with three Lottie animations, four texts and three logo images. bind
 * looks up all ten views by id in field order and either builds the binding or throws an exception
 * naming the first missing id. The constructor alone only stores views.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import androidx.appcompat.widget.AppCompatImageView;
import in.raltanex.R;
import androidx.viewbinding.ViewBindings;

public final class LottieTextsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView firstAnimation;

  @NonNull
  public final LottieAnimationView secondAnimation;

  @NonNull
  public final LottieAnimationView thirdAnimation;

  @NonNull
  public final AppCompatTextView firstTextView;

  @NonNull
  public final AppCompatTextView secondTextView;

  @NonNull
  public final AppCompatTextView tvTitle1;

  @NonNull
  public final AppCompatTextView tvTitle2;

  @NonNull
  public final AppCompatImageView ivLogo2;

  @NonNull
  public final AppCompatImageView ivLogo1;

  @NonNull
  public final AppCompatImageView ivLogo;

  /**
   * Parameters follow field order, including ivLogo2 before ivLogo1 before ivLogo, so passing the
   * logos in numeric order would swap them.
   */
  public LottieTextsBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView firstAnimation, @NonNull LottieAnimationView secondAnimation,
      @NonNull LottieAnimationView thirdAnimation, @NonNull AppCompatTextView firstTextView,
      @NonNull AppCompatTextView secondTextView, @NonNull AppCompatTextView tvTitle1, @NonNull AppCompatTextView tvTitle2, @NonNull AppCompatImageView ivLogo2, @NonNull AppCompatImageView ivLogo1, @NonNull AppCompatImageView ivLogo) {
    this.rootView = rootView;
    this.firstAnimation = firstAnimation;
    this.secondAnimation = secondAnimation;
    this.thirdAnimation = thirdAnimation;
    this.firstTextView = firstTextView;
    this.secondTextView = secondTextView;
    this.tvTitle1 = tvTitle1;
    this.tvTitle2 = tvTitle2;
    this.ivLogo2 = ivLogo2;
    this.ivLogo1 = ivLogo1;
    this.ivLogo = ivLogo;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }


  /**
   * Each lookup searches rootView's descendants. A null result breaks out of the labeled block at
   * once, so later ids are not looked up.
   */
  @NonNull
  public static LottieTextsBinding bind(@NonNull View rootView) {
    // id keeps the last id tried, which is the one the error reports. For example, if only ivLogo1
    // is absent, the eight earlier lookups succeed and the message ends in ":id/ivLogo1".
    int id;
    missingId:
    {
      id = R.id.firstAnimation;
      LottieAnimationView firstAnimation = ViewBindings.findChildViewById(rootView, id);
      if (firstAnimation == null) {
        break missingId;
      }
      id = R.id.secondAnimation;
      LottieAnimationView secondAnimation = ViewBindings.findChildViewById(rootView, id);
      if (secondAnimation == null) {
        break missingId;
      }
      id = R.id.thirdAnimation;
      LottieAnimationView thirdAnimation = ViewBindings.findChildViewById(rootView, id);
      if (thirdAnimation == null) {
        break missingId;
      }
      id = R.id.firstTextView;
      // A view with a matching id but a different class makes this assignment throw
      // ClassCastException instead of breaking to the error message.
      AppCompatTextView firstTextView = ViewBindings.findChildViewById(rootView, id);
      if (firstTextView == null) {
        break missingId;
      }
      id = R.id.secondTextView;
      AppCompatTextView secondTextView = ViewBindings.findChildViewById(rootView, id);
      if (secondTextView == null) {
        break missingId;
      }
      id = R.id.tvTitle1;
      AppCompatTextView tvTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle1 == null) {
        break missingId;
      }
      id = R.id.tvTitle2;
      AppCompatTextView tvTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle2 == null) {
        break missingId;
      }
      // The logo ids are checked in the order ivLogo2, ivLogo1, ivLogo, so when several logos are
      // missing the message names ivLogo2.
      id = R.id.ivLogo2;
      AppCompatImageView ivLogo2 = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo2 == null) {
        break missingId;
      }
      id = R.id.ivLogo1;
      AppCompatImageView ivLogo1 = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo1 == null) {
        break missingId;
      }
      id = R.id.ivLogo;
      AppCompatImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }
      // rootView must be a ConstraintLayout, or this cast throws ClassCastException even after
      // every lookup succeeds.
      return new LottieTextsBinding((ConstraintLayout) rootView, firstAnimation, secondAnimation, thirdAnimation, firstTextView, secondTextView, tvTitle1, tvTitle2, ivLogo2, ivLogo1, ivLogo);
    }
    // getResourceName turns the numeric id into its package:type/name text for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
