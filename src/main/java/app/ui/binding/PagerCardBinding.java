package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.card.MaterialCardView;

import ru.tinkoff.scrollingpagerindicator.ScrollingPagerIndicator;

import androidx.viewbinding.ViewBinding;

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
  public final View subtitle1;

  @NonNull
  public final AppCompatTextView subtitleText;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final AppCompatTextView titleText;

  /**
   * rootView and pager are both MaterialCardView, and firstCard1 and secondCard1 are both
   * LottieAnimationView. Swapped arguments compile, and getRoot returns whatever comes first.
   * subtitle1 is typed only as View.
   */
  public PagerCardBinding(@NonNull MaterialCardView rootView,
      @NonNull LottieAnimationView firstCard1, @NonNull MaterialCardView pager,
      @NonNull ScrollingPagerIndicator pagerIndicator, @NonNull LottieAnimationView secondCard1,
      @NonNull View subtitle1, @NonNull AppCompatTextView subtitleText,
      @NonNull AppCompatTextView title, @NonNull AppCompatTextView titleText) {
    this.rootView = rootView;
    this.firstCard1 = firstCard1;
    this.pager = pager;
    this.pagerIndicator = pagerIndicator;
    this.secondCard1 = secondCard1;
    this.subtitle1 = subtitle1;
    this.subtitleText = subtitleText;
    this.title = title;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

}
