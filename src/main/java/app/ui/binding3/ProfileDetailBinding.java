/*
 * Holds a profile detail layout's views, plus a nested LinearPairBinding, as typed fields. The
 * constructor stores its twelve arguments as given, and getRoot returns the FrameLayout root.
 * Three fields are FrameLayouts (rootView, contentFrame, footerFrame) and four are text views, so
 * correct wiring depends on argument order.
 */
package app.ui.binding3;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public final class ProfileDetailBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final MaterialTextView titleText;

  @NonNull
  public final MaterialTextView subtitleText;

  @NonNull
  public final MaterialTextView captionText;

  @NonNull
  public final FrameLayout contentFrame;

  @NonNull
  public final AppCompatImageView avatar;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final FrameLayout footerFrame;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final MaterialButton actionButton;

  /**
   * A nested binding rather than a view. Its layouts are reached through pairLayout.rootView and
   * pairLayout.second, and it must already be built before this constructor runs.
   */
  @NonNull
  public final LinearPairBinding pairLayout;

  @NonNull
  public final MaterialTextView detailText;

  /**
   * Twelve arguments in field order, with no lookups or checks. Mixing up the three FrameLayouts
   * or the four text views still compiles.
   */
  public ProfileDetailBinding(@NonNull FrameLayout rootView,
      @NonNull MaterialTextView titleText, @NonNull MaterialTextView subtitleText,
      @NonNull MaterialTextView captionText, @NonNull FrameLayout contentFrame,
      @NonNull AppCompatImageView avatar, @NonNull RecyclerView recycler,
      @NonNull FrameLayout footerFrame, @NonNull ConstraintLayout container,
      @NonNull MaterialButton actionButton, @NonNull LinearPairBinding pairLayout,
      @NonNull MaterialTextView detailText) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.captionText = captionText;
    this.contentFrame = contentFrame;
    this.avatar = avatar;
    this.recycler = recycler;
    this.footerFrame = footerFrame;
    this.container = container;
    this.actionButton = actionButton;
    this.pairLayout = pairLayout;
    this.detailText = detailText;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Returns the outer FrameLayout, not contentFrame or footerFrame.
    return rootView;
  }

}
