/*
 * Holds a status layout with four Lottie animations, title and subtitle texts, a ConstraintLayout
 * Group and an inner content container. The constructor is the only way in and stores each view as
 * given; getRoot returns the outer ConstraintLayout.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;

public final class LottieStatusBinding3 implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final LottieAnimationView lottieFirst;

  @NonNull
  public final LottieAnimationView lottieSecond;

  @NonNull
  public final LottieAnimationView lottieThird;

  @NonNull
  public final LottieAnimationView lottieFourth;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatTextView subtitleText;

  /**
   * A ConstraintLayout Group applies its visibility and elevation to every view it references.
   * Setting visibility on the group therefore overrides visibility set directly on its members at
   * the next layout pass.
   */
  @NonNull
  public final Group group;

  @NonNull
  public final ConstraintLayout contentContainer;

  public LottieStatusBinding3(@NonNull ConstraintLayout root,
      @NonNull LottieAnimationView lottieFirst, @NonNull LottieAnimationView lottieSecond,
      @NonNull LottieAnimationView lottieThird, @NonNull LottieAnimationView lottieFourth,
      @NonNull AppCompatTextView titleText, @NonNull AppCompatTextView subtitleText,
      @NonNull Group group, @NonNull ConstraintLayout contentContainer) {
    this.root = root;
    this.lottieFirst = lottieFirst;
    this.lottieSecond = lottieSecond;
    this.lottieThird = lottieThird;
    this.lottieFourth = lottieFourth;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.group = group;
    this.contentContainer = contentContainer;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return root;
  }
}
