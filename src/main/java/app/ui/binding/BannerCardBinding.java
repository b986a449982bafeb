/*
 * Holds typed references to the views of a card layout whose root is a CardView, built by bind
 * from a view tree that is already inflated. bind looks up each required child by id in a fixed
 * order, stops at the first one that is missing and throws with that id's resource name. Otherwise
 * it passes the found views, in field order, to the constructor. Fields are final and set once, so
 * a binding describes one view tree for its whole life.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Guideline;

import com.airbnb.lottie.LottieAnimationView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import in.raltanex.R;
import com.google.android.material.button.MaterialButton;

public final class BannerCardBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final LottieAnimationView bgImage;

  @NonNull
  public final Button button1;

  @NonNull
  public final Button button2;

  @NonNull
  public final AppCompatImageView logo1;

  @NonNull
  public final AppCompatTextView title1;

  @NonNull
  public final AppCompatTextView title2;

  @NonNull
  public final AppCompatTextView title3;

  @NonNull
  public final AppCompatTextView title4;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final AppCompatTextView message;

  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final MaterialButton cta;

  @NonNull
  public final View parentCard;

  @NonNull
  public final View dismissBanner;

  @NonNull
  public final AppCompatImageView icon;

  /**
   * Stores the given views as they are. Argument order matches field order, and several parameters
   * share a type (four AppCompatTextView titles plus title and message, two Buttons, three
   * AppCompatImageView). Swapped arguments therefore compile and bind the wrong views.
   */
  public BannerCardBinding(@NonNull CardView rootView, @NonNull LottieAnimationView bgImage,
      @NonNull Button button1, @NonNull Button button2,
      @NonNull AppCompatImageView logo1, @NonNull AppCompatTextView title1,
      @NonNull AppCompatTextView title2, @NonNull AppCompatTextView title3,
      @NonNull AppCompatTextView title4, @NonNull AppCompatTextView title, @NonNull AppCompatTextView message, @NonNull AppCompatImageView image, @NonNull MaterialButton cta, @NonNull View parentCard, @NonNull View dismissBanner, @NonNull AppCompatImageView icon) {
    this.rootView = rootView;
    this.bgImage = bgImage;
    this.button1 = button1;
    this.button2 = button2;
    this.logo1 = logo1;
    this.title1 = title1;
    this.title2 = title2;
    this.title3 = title3;
    this.title4 = title4;
    this.title = title;
    this.message = message;
    this.image = image;
    this.cta = cta;
    this.parentCard = parentCard;
    this.dismissBanner = dismissBanner;
    this.icon = icon;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static BannerCardBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so that after a break it names the view that was missing.
    int id;
    // Every null check breaks out of this labeled block, and only a complete lookup reaches the
    // return inside it, so the code after the block runs only for a missing view.
    missingId: {
      id = R.id.bgImage;
      // findChildViewById casts its result to the declared type, so a view with this id but of
      // another class throws ClassCastException here instead of returning null.
      LottieAnimationView bgImage = ViewBindings.findChildViewById(rootView, id);
      if (bgImage == null) {
        break missingId;
      }

      id = R.id.button1;
      Button button1 = ViewBindings.findChildViewById(rootView, id);
      if (button1 == null) {
        break missingId;
      }

      id = R.id.button2;
      Button button2 = ViewBindings.findChildViewById(rootView, id);
      if (button2 == null) {
        break missingId;
      }

      // Guidelines and barriers are required like the other views: a layout without endGuide,
      // logoTitleBarrier, startGuide or titlesBarrier fails the bind, although the constructor
      // takes none of them.
      id = R.id.endGuide;
      Guideline endGuide = ViewBindings.findChildViewById(rootView, id);
      if (endGuide == null) {
        break missingId;
      }

      id = R.id.logo1;
      AppCompatImageView logo1 = ViewBindings.findChildViewById(rootView, id);
      if (logo1 == null) {
        break missingId;
      }

      id = R.id.logoTitleBarrier;
      Barrier logoTitleBarrier = ViewBindings.findChildViewById(rootView, id);
      if (logoTitleBarrier == null) {
        break missingId;
      }

      id = R.id.startGuide;
      Guideline startGuide = ViewBindings.findChildViewById(rootView, id);
      if (startGuide == null) {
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

      id = R.id.title3;
      AppCompatTextView title3 = ViewBindings.findChildViewById(rootView, id);
      if (title3 == null) {
        break missingId;
      }

      id = R.id.title4;
      AppCompatTextView title4 = ViewBindings.findChildViewById(rootView, id);
      if (title4 == null) {
        break missingId;
      }

      id = R.id.titlesBarrier;
      Barrier titlesBarrier = ViewBindings.findChildViewById(rootView, id);
      if (titlesBarrier == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      id = R.id.message;
      AppCompatTextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }
      id = R.id.image;
      AppCompatImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }
      id = R.id.cta;
      MaterialButton cta = ViewBindings.findChildViewById(rootView, id);
      if (cta == null) {
        break missingId;
      }
      id = R.id.parentCard;
      View parentCard = ViewBindings.findChildViewById(rootView, id);
      if (parentCard == null) {
        break missingId;
      }
      id = R.id.dismissBanner;
      View dismissBanner = ViewBindings.findChildViewById(rootView, id);
      if (dismissBanner == null) {
        break missingId;
      }
      id = R.id.icon;
      AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }
      return new BannerCardBinding((CardView) rootView, bgImage, button1, button2, logo1,
          title1, title2, title3, title4, title, message, image, cta, parentCard, dismissBanner, icon);
    }
    // For example, if button2 is absent, id still holds R.id.button2 here and the message names
    // that resource entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
