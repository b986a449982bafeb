/*
 * Holds the views of an option row: a ConstraintLayout root with a radio group, and three sets of
 * guideline, group and divider named top, middle and bottom. It also holds title and subtitle
 * text, a nested content layout, an action text, an icon, an animation view and a footer. The
 * constructor takes all 19 views from the caller and stores them without lookups, and getRoot
 * returns the root layout.
 */
package app.binding5;

import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;

public final class OptionRowBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RadioGroup optionGroup;

  /**
   * A Guideline is an invisible ConstraintLayout anchor, positioned through methods such as
   * setGuidelinePercent rather than by drawing content.
   */
  @NonNull
  public final Guideline topGuideline;

  /**
   * Each Group sets the visibility of the views it references together, so hiding topGroup hides
   * every view listed in it.
   */
  @NonNull
  public final Group topGroup;

  @NonNull
  public final View topDivider;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final Guideline middleGuideline;

  @NonNull
  public final Group middleGroup;

  @NonNull
  public final View middleDivider;

  @NonNull
  public final AppCompatTextView subtitleText;

  /**
   * A ConstraintLayout nested inside the root, distinct from rootView.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final Guideline bottomGuideline;

  @NonNull
  public final Group bottomGroup;

  @NonNull
  public final View bottomDivider;

  @NonNull
  public final AppCompatTextView actionText;

  @NonNull
  public final AppCompatImageView iconImage;

  /**
   * A Lottie view, which plays the animations loaded into it rather than showing a fixed image.
   */
  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final View footerDivider;

  @NonNull
  public final TextView footerText;

  public OptionRowBinding(@NonNull ConstraintLayout rootView, @NonNull RadioGroup optionGroup,
      @NonNull Guideline topGuideline, @NonNull Group topGroup, @NonNull View topDivider,
      @NonNull AppCompatTextView titleText, @NonNull Guideline middleGuideline,
      @NonNull Group middleGroup, @NonNull View middleDivider,
      @NonNull AppCompatTextView subtitleText, @NonNull ConstraintLayout contentLayout,
      @NonNull Guideline bottomGuideline, @NonNull Group bottomGroup, @NonNull View bottomDivider,
      @NonNull AppCompatTextView actionText, @NonNull AppCompatImageView iconImage,
      @NonNull LottieAnimationView animationView, @NonNull View footerDivider,
      @NonNull TextView footerText) {
    this.rootView = rootView;
    this.optionGroup = optionGroup;
    this.topGuideline = topGuideline;
    this.topGroup = topGroup;
    this.topDivider = topDivider;
    this.titleText = titleText;
    this.middleGuideline = middleGuideline;
    this.middleGroup = middleGroup;
    this.middleDivider = middleDivider;
    this.subtitleText = subtitleText;
    this.contentLayout = contentLayout;
    this.bottomGuideline = bottomGuideline;
    this.bottomGroup = bottomGroup;
    this.bottomDivider = bottomDivider;
    this.actionText = actionText;
    this.iconImage = iconImage;
    this.animationView = animationView;
    this.footerDivider = footerDivider;
    this.footerText = footerText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
