/*
 * Holds typed references to the views of a banner card whose root is a LinearLayout, so callers
 * reach the call-to-action button, the dismiss icon, the Lottie image, the title and the message
 * without searching again. An instance comes either from the constructor, when the caller already
 * holds the views, or from bind, which searches an existing view tree and throws if a required
 * child is absent. getRoot returns the LinearLayout that the caller attaches or measures.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;

import in.raltanex.R;

public final class BannerCardBinding2 implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final MaterialButton cta;

  @NonNull
  public final ImageView dismissBanner;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final LottieAnimationView image;

  @NonNull
  public final TextView message;

  @NonNull
  public final ConstraintLayout parentCard;

  @NonNull
  public final TextView title;

  /**
   * Stores each view as given, with no lookup or checking; root must be the LinearLayout that
   * getRoot will return.
   */
  public BannerCardBinding2(@NonNull LinearLayout root, @NonNull MaterialButton cta,
      @NonNull ImageView dismissBanner, @NonNull ImageView icon,
      @NonNull LottieAnimationView image, @NonNull TextView message,
      @NonNull ConstraintLayout parentCard, @NonNull TextView title) {
    this.root = root;
    this.cta = cta;
    this.dismissBanner = dismissBanner;
    this.icon = icon;
    this.image = image;
    this.message = message;
    this.parentCard = parentCard;
    this.title = title;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return root;
  }

  /**
   * Succeeds only when all eight ids resolve under rootView. A failed lookup breaks out of the
   * labeled block with id still set to that lookup's id, and no later lookup runs. The barrier
   * must exist but is only checked, never stored. The root cast runs last, so a root that is not a
   * LinearLayout fails with ClassCastException only after every child was found.
   */
  @NonNull
  public static BannerCardBinding2 bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one not found is reported by its id.
    int id;
    missingId: {
      id = R.id.barrier;
      // The generic lookup casts to the declared type on assignment, so a view with this id but
      // another class throws ClassCastException rather than taking the missing-view path.
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.cta;
      MaterialButton cta = ViewBindings.findChildViewById(rootView, id);
      if (cta == null) {
        break missingId;
      }

      id = R.id.dismissBanner;
      ImageView dismissBanner = ViewBindings.findChildViewById(rootView, id);
      if (dismissBanner == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.image;
      LottieAnimationView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.parentCard;
      ConstraintLayout parentCard = ViewBindings.findChildViewById(rootView, id);
      if (parentCard == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new BannerCardBinding2((LinearLayout) rootView, cta, dismissBanner, icon, image,
          message, parentCard, title);
    }
    // getResourceName turns the numeric id into its full resource name, so a missing cta button is
    // reported by its cta entry name rather than as a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
