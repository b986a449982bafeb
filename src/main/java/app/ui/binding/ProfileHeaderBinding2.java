/*
 * Holds a header's views (two icons, a Lottie animation, a title, a badge image, a container and a
 * footer text) inside a ConstraintLayout root. Each view is exposed twice, under a descriptive
 * name and under its layout id's name, and both fields point to the same object.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.textview.MaterialTextView;

public final class ProfileHeaderBinding2 implements ViewBinding {
  /**
   * The ConstraintLayout given to the constructor. It has no alias, and getRoot returns it.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView leftIcon;

  @NonNull
  public final ImageView rightIcon;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final MaterialTextView titleView;

  @NonNull
  public final AppCompatImageView badgeIcon;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final MaterialTextView footerView;

  /** leftIcon under its layout id's name (view_basic_header_widget). */
  @NonNull
  public final ImageView imgLeft;

  /** rightIcon under its layout id's name (view_basic_header_widget). */
  @NonNull
  public final ImageView imgRight;

  /** animationView under its layout id's name (view_basic_header_widget). */
  @NonNull
  public final LottieAnimationView lottieViewHead;

  /** titleView under its layout id's name (view_basic_header_widget). */
  @NonNull
  public final MaterialTextView marketChange;

  /** badgeIcon under its layout id's name (view_basic_header_widget). */
  @NonNull
  public final AppCompatImageView marketLogo;

  /** container under its layout id's name (view_basic_header_widget). */
  @NonNull
  public final LinearLayout marketStatusParent;

  /** footerView under its layout id's name (view_basic_header_widget). */
  @NonNull
  public final MaterialTextView titleStatus;

  /**
   * Takes eight views and assigns each one to two fields. For example, titleView and marketChange
   * both receive the same MaterialTextView, so text set through one shows through the other. Every
   * field is final, so the pairs cannot drift apart.
   */
  public ProfileHeaderBinding2(@NonNull ConstraintLayout rootView, @NonNull ImageView leftIcon,
      @NonNull ImageView rightIcon, @NonNull LottieAnimationView animationView,
      @NonNull MaterialTextView titleView, @NonNull AppCompatImageView badgeIcon,
      @NonNull LinearLayout container, @NonNull MaterialTextView footerView) {
    this.rootView = rootView;
    this.leftIcon = leftIcon;
    this.rightIcon = rightIcon;
    this.animationView = animationView;
    this.titleView = titleView;
    this.badgeIcon = badgeIcon;
    this.container = container;
    this.footerView = footerView;
    // The alias assignments reuse the parameters, not other fields, so the order of these lines
    // does not matter.
    this.imgLeft = leftIcon;
    this.imgRight = rightIcon;
    this.lottieViewHead = animationView;
    this.marketChange = titleView;
    this.marketLogo = badgeIcon;
    this.marketStatusParent = container;
    this.titleStatus = footerView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

}
