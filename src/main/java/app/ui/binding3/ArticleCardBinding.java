/*
 * Gathers the child views of a card layout into typed fields so callers reach them directly
 * instead of looking each one up. The constructor only stores the references it is given, and
 * getRoot hands back the card that holds them.
 */
package app.ui.binding3;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

public final class ArticleCardBinding implements ViewBinding {
  @NonNull
  public final MaterialCardView rootView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final AppCompatImageView badge;

  @NonNull
  public final MaterialTextView title;

  @NonNull
  public final MaterialTextView subtitle;

  /**
   * No lookup or checking happens here. Two arguments are image views and two are text views, so
   * swapping icon with badge, or title with subtitle, still compiles but binds the wrong views.
   */
  public ArticleCardBinding(@NonNull MaterialCardView rootView,
      @NonNull ConstraintLayout container, @NonNull AppCompatImageView icon,
      @NonNull AppCompatImageView badge, @NonNull MaterialTextView title,
      @NonNull MaterialTextView subtitle) {
    this.rootView = rootView;
    this.container = container;
    this.icon = icon;
    this.badge = badge;
    this.title = title;
    this.subtitle = subtitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Returns the card passed to the constructor, so code that attaches this binding treats that
    // card as the layout root.
    return rootView;
  }
}
