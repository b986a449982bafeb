/*
 * Holds typed references to a ConstraintLayout root and its child views: images, text views, a
 * guideline and a plain View. There are no inflate or bind methods, so callers construct the
 * binding directly from views they already have. Both constructors fill every field; they differ
 * only in how the last five fields are obtained.
 */
package app.binding5;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import in.raltanex.R;
import androidx.viewbinding.ViewBindings;

public final class GuidelineLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView arrowIcon;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final AppCompatTextView subtitleText;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final View tooltip;

  @NonNull
  public final AppCompatImageView itemImage;

  @NonNull
  public final AppCompatTextView itemValue;

  @NonNull
  public final AppCompatTextView itemLabel;

  @NonNull
  public final Guideline guide;

  /**
   * Takes the root and five child views, then finds the remaining fields by ID beneath rootView
   * through ViewBindings.findChildViewById. Those children must already be in the tree when this
   * runs.
   */
  public GuidelineLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull Guideline iconStartGuideline, @NonNull AppCompatImageView icon,
      @NonNull AppCompatTextView titleText, @NonNull AppCompatTextView subtitleText,
      @NonNull AppCompatImageView arrowIcon) {
    this.rootView = rootView;
    this.arrowIcon = arrowIcon;
    this.icon = icon;
    this.subtitleText = subtitleText;
    this.titleText = titleText;
    // Each lookup matches by resource ID, so the layout must give the tooltip, item and guide
    // views these IDs and the view types the fields declare. A view of another type under one of
    // these IDs fails the cast at assignment.
    this.tooltip = ViewBindings.findChildViewById(rootView, R.id.tooltip);
    this.itemImage = ViewBindings.findChildViewById(rootView, R.id.itemImage);
    this.itemValue = ViewBindings.findChildViewById(rootView, R.id.itemValue);
    this.itemLabel = ViewBindings.findChildViewById(rootView, R.id.itemLabel);
    this.guide = ViewBindings.findChildViewById(rootView, R.id.guide);
  }

  /**
   * Takes every view explicitly and does no lookups, for callers that already hold every child
   * reference.
   */
  public GuidelineLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull Guideline iconStartGuideline, @NonNull AppCompatImageView icon,
      @NonNull AppCompatTextView titleText, @NonNull AppCompatTextView subtitleText,
      @NonNull AppCompatImageView arrowIcon, @NonNull View tooltip, @NonNull AppCompatImageView itemImage, @NonNull AppCompatTextView itemValue, @NonNull AppCompatTextView itemLabel, @NonNull Guideline guide) {
    this.rootView = rootView;
    this.arrowIcon = arrowIcon;
    this.icon = icon;
    this.subtitleText = subtitleText;
    this.titleText = titleText;
    this.tooltip = tooltip;
    this.itemImage = itemImage;
    this.itemValue = itemValue;
    this.itemLabel = itemLabel;
    this.guide = guide;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

}
