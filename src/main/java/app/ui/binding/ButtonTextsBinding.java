/*
 * Binds a ConstraintLayout root with an icon, an action button, title and subtitle texts, and four
 * more views (title, subtitle, cta, imageBg) reached by R.id. The short constructor finds those
 * four under rootView, and the long one takes them directly. Neither constructor inflates the
 * layout or checks it.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.AppCompatImageView;
import in.raltanex.R;
import androidx.viewbinding.ViewBindings;

public final class ButtonTextsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton actionButton;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final MaterialTextView titleView;

  @NonNull
  public final MaterialTextView subtitleView;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final AppCompatTextView subtitle;

  @NonNull
  public final MaterialButton cta;

  @NonNull
  public final AppCompatImageView imageBg;

  /**
   * iconView comes before rootView in both parameter lists, unlike the field order, so callers
   * must pass the image first. The four extra views are found by id under rootView, and each is
   * null when the layout has no child with that id.
   */
  public ButtonTextsBinding(@NonNull ImageView iconView, @NonNull ConstraintLayout rootView,
      @NonNull MaterialButton actionButton, @NonNull MaterialTextView titleView,
      @NonNull MaterialTextView subtitleView) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.iconView = iconView;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    // The lookups assign to typed fields, so a view with the right id but another class throws
    // ClassCastException here.
    this.title = ViewBindings.findChildViewById(rootView, R.id.title);
    this.subtitle = ViewBindings.findChildViewById(rootView, R.id.subtitle);
    this.cta = ViewBindings.findChildViewById(rootView, R.id.cta);
    this.imageBg = ViewBindings.findChildViewById(rootView, R.id.imageBg);
  }

  /**
   * Takes all nine views in the same leading order and stores them unchanged.
   */
  public ButtonTextsBinding(@NonNull ImageView iconView, @NonNull ConstraintLayout rootView,
      @NonNull MaterialButton actionButton, @NonNull MaterialTextView titleView,
      @NonNull MaterialTextView subtitleView, @NonNull AppCompatTextView title, @NonNull AppCompatTextView subtitle, @NonNull MaterialButton cta, @NonNull AppCompatImageView imageBg) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.iconView = iconView;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.title = title;
    this.subtitle = subtitle;
    this.cta = cta;
    this.imageBg = imageBg;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

}
