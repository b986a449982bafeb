package app.ui.items;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.textview.MaterialTextView;

/**
 * Seven views under a ConstraintLayout. captionText is an AppCompatTextView, while titleText and
 * subtitleText are MaterialTextView.
 */
public final class ViewPagerCardBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView iconLeft;

  @NonNull
  public final ViewPager2 pager;

  @NonNull
  public final MaterialTextView titleText;

  @NonNull
  public final AppCompatImageView iconRight;

  @NonNull
  public final MaterialTextView subtitleText;

  @NonNull
  public final AppCompatTextView captionText;

  /**
   * iconLeft and iconRight share a type, and so do titleText and subtitleText. A swap in either
   * pair compiles silently.
   */
  public ViewPagerCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView iconLeft, @NonNull ViewPager2 pager,
      @NonNull MaterialTextView titleText, @NonNull AppCompatImageView iconRight,
      @NonNull MaterialTextView subtitleText, @NonNull AppCompatTextView captionText) {
    this.rootView = rootView;
    this.iconLeft = iconLeft;
    this.pager = pager;
    this.titleText = titleText;
    this.iconRight = iconRight;
    this.subtitleText = subtitleText;
    this.captionText = captionText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
