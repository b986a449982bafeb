/*
 * Binds the views of a card layout rooted in a MaterialCardView: animations, titles, subtitles,
 * pager indicators, an overlay and a background image. bind requires every listed id under the
 * root and throws with the resource name of the first missing one. Otherwise it calls the
 * constructor with the root first. There is no inflate, so the caller inflates the layout and
 * passes its root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.card.MaterialCardView;

import ru.tinkoff.scrollingpagerindicator.ScrollingPagerIndicator;

import androidx.viewbinding.ViewBinding;
import in.raltanex.R;
import androidx.viewbinding.ViewBindings;

public final class PagerCardBinding implements ViewBinding {
  @NonNull
  public final MaterialCardView rootView;

  @NonNull
  public final LottieAnimationView firstCard1;

  @NonNull
  public final MaterialCardView pager;

  @NonNull
  public final ScrollingPagerIndicator pagerIndicator;

  @NonNull
  public final LottieAnimationView secondCard1;

  @NonNull
  public final AppCompatTextView subtitle1;

  @NonNull
  public final AppCompatTextView subtitleText;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final MaterialCardView cardWithBorder;

  @NonNull
  public final ScrollingPagerIndicator dots;

  @NonNull
  public final AppCompatTextView subtitle2;

  @NonNull
  public final LottieAnimationView icon;

  @NonNull
  public final View overlay;

  @NonNull
  public final ImageView bgImage;

  /**
   * rootView and pager are both MaterialCardView, and firstCard1 and secondCard1 are both
   * LottieAnimationView. Swapped arguments compile, and getRoot returns whatever comes first.
   */
  public PagerCardBinding(@NonNull MaterialCardView rootView,
      @NonNull LottieAnimationView firstCard1, @NonNull MaterialCardView pager,
      @NonNull ScrollingPagerIndicator pagerIndicator, @NonNull LottieAnimationView secondCard1,
      @NonNull AppCompatTextView subtitle1, @NonNull AppCompatTextView subtitleText,
      @NonNull AppCompatTextView title, @NonNull AppCompatTextView titleText,
      @NonNull MaterialCardView cardWithBorder, @NonNull ScrollingPagerIndicator dots,
      @NonNull AppCompatTextView subtitle2, @NonNull LottieAnimationView icon,
      @NonNull View overlay, @NonNull ImageView bgImage) {
    this.rootView = rootView;
    this.firstCard1 = firstCard1;
    this.pager = pager;
    this.pagerIndicator = pagerIndicator;
    this.secondCard1 = secondCard1;
    this.subtitle1 = subtitle1;
    this.subtitleText = subtitleText;
    this.title = title;
    this.titleText = titleText;
    this.cardWithBorder = cardWithBorder;
    this.dots = dots;
    this.subtitle2 = subtitle2;
    this.icon = icon;
    this.overlay = overlay;
    this.bgImage = bgImage;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }


  @NonNull
  public static PagerCardBinding bind(@NonNull View rootView) {
    int id;
    // Each null check breaks out of this block with id set to the view just tried. Lookups run
    // from firstCard1 through bgImage, in constructor order.
    missingId:
    {
      id = R.id.firstCard1;
      LottieAnimationView firstCard1 = ViewBindings.findChildViewById(rootView, id);
      if (firstCard1 == null) {
        break missingId;
      }
      // pager is typed MaterialCardView like the root but is found among the root's descendants,
      // so it is a different card from rootView.
      id = R.id.pager;
      MaterialCardView pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }
      id = R.id.pagerIndicator;
      ScrollingPagerIndicator pagerIndicator = ViewBindings.findChildViewById(rootView, id);
      if (pagerIndicator == null) {
        break missingId;
      }
      id = R.id.secondCard1;
      LottieAnimationView secondCard1 = ViewBindings.findChildViewById(rootView, id);
      if (secondCard1 == null) {
        break missingId;
      }
      id = R.id.subtitle1;
      AppCompatTextView subtitle1 = ViewBindings.findChildViewById(rootView, id);
      if (subtitle1 == null) {
        break missingId;
      }
      id = R.id.subtitleText;
      AppCompatTextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }
      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      id = R.id.titleText;
      AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }
      id = R.id.cardWithBorder;
      MaterialCardView cardWithBorder = ViewBindings.findChildViewById(rootView, id);
      if (cardWithBorder == null) {
        break missingId;
      }
      // dots and pagerIndicator are both ScrollingPagerIndicator but use different ids, so they
      // are two distinct views.
      id = R.id.dots;
      ScrollingPagerIndicator dots = ViewBindings.findChildViewById(rootView, id);
      if (dots == null) {
        break missingId;
      }
      id = R.id.subtitle2;
      AppCompatTextView subtitle2 = ViewBindings.findChildViewById(rootView, id);
      if (subtitle2 == null) {
        break missingId;
      }
      // In this layout icon is a LottieAnimationView. A view with this id but of another class
      // throws ClassCastException from the generic lookup rather than breaking out.
      id = R.id.icon;
      LottieAnimationView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }
      id = R.id.overlay;
      View overlay = ViewBindings.findChildViewById(rootView, id);
      if (overlay == null) {
        break missingId;
      }
      id = R.id.bgImage;
      // bgImage is typed ImageView here, so any ImageView subclass with this id binds.
      ImageView bgImage = ViewBindings.findChildViewById(rootView, id);
      if (bgImage == null) {
        break missingId;
      }
      // Arguments follow the constructor's parameter order exactly, and the cast root takes the
      // first slot, which getRoot returns.
      return new PagerCardBinding((MaterialCardView) rootView, firstCard1, pager, pagerIndicator, secondCard1, subtitle1, subtitleText, title, titleText,
          cardWithBorder, dots, subtitle2, icon, overlay, bgImage);
    }
    // For example, a layout lacking overlay leaves id at R.id.overlay, whose resource name ends
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
