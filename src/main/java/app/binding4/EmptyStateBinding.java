/*
 * Holds references to thirty-six views, root included, under a LinearLayout: image views, text
 * views, buttons, a row layout, a Lottie animation view, a header layout and a banner view. The
 * first constructor takes nineteen views and finds the other seventeen itself by id under the
 * root; the second takes all thirty-six as arguments. Both assign every final field, and getRoot
 * returns the LinearLayout root.
 */
package app.binding4;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import androidx.appcompat.widget.AppCompatTextView;
import in.raltanex.R;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class EmptyStateBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView leadingIcon;

  @NonNull
  public final MaterialTextView title;

  @NonNull
  public final AppCompatImageView trailingIcon;

  @NonNull
  public final MaterialButton actionButton;

  @NonNull
  public final MaterialTextView subtitle;

  @NonNull
  public final MaterialTextView description;

  @NonNull
  public final MaterialTextView caption;

  @NonNull
  public final LinearLayout row;

  @NonNull
  public final AppCompatImageView badgeIcon;

  @NonNull
  public final MaterialTextView badgeText;

  @NonNull
  public final AppCompatImageView arrowIcon;

  @NonNull
  public final MaterialTextView hint;

  @NonNull
  public final View divider;

  @NonNull
  public final MaterialTextView footnote;

  @NonNull
  public final AppCompatImageView helpIcon;

  @NonNull
  public final MaterialTextView helpText;

  /**
   * retryButton is a plain Button while actionButton and the two CTA buttons are MaterialButtons;
   * a MaterialButton is accepted here as a subclass, but not the other way round.
   */
  @NonNull
  public final Button retryButton;

  /**
   * Lottie's animation widget; nothing in this class starts or stops playback.
   */
  @NonNull
  public final LottieAnimationView animation;

  /**
   * This field and the sixteen after it are the ones the shorter constructor fills by id lookup;
   * the longer constructor receives them as arguments.
   */
  @NonNull
  public final AppCompatImageView closeIv;

  @NonNull
  public final MaterialButton autoTrackNowCta;

  @NonNull
  public final MaterialButton skipForNowCta;

  @NonNull
  public final AppCompatTextView headingTv;

  @NonNull
  public final AppCompatTextView descriptionTv;

  @NonNull
  public final AppCompatTextView bannerTitleTv;

  @NonNull
  public final AppCompatTextView bannerSubtitleTv;

  @NonNull
  public final AppCompatTextView autoTrackTitleTv;

  @NonNull
  public final AppCompatImageView autoTrackLogoIv;

  @NonNull
  public final AppCompatImageView autoTrackCardIv;

  @NonNull
  public final AppCompatTextView autoTrackCardText;

  @NonNull
  public final AppCompatImageView getAdvisoryCardIv;

  @NonNull
  public final AppCompatTextView getAdvisoryCardTv;

  @NonNull
  public final AppCompatImageView safeAndSecureIv;

  @NonNull
  public final AppCompatTextView safeAndSecureTv;

  /**
   * bannerView is typed only as View, so reaching any children of the banner needs a cast or a
   * separate lookup.
   */
  @NonNull
  public final LinearLayout headerView;

  @NonNull
  public final View bannerView;

  /**
   * Used when only the nineteen leading views are known; the remaining seventeen are resolved from
   * rootView below, after every argument is stored.
   */
  public EmptyStateBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView leadingIcon, @NonNull MaterialTextView title,
      @NonNull AppCompatImageView trailingIcon, @NonNull MaterialButton actionButton,
      @NonNull MaterialTextView subtitle, @NonNull MaterialTextView description,
      @NonNull MaterialTextView caption, @NonNull LinearLayout row,
      @NonNull AppCompatImageView badgeIcon, @NonNull MaterialTextView badgeText,
      @NonNull AppCompatImageView arrowIcon, @NonNull MaterialTextView hint,
      @NonNull View divider, @NonNull MaterialTextView footnote,
      @NonNull AppCompatImageView helpIcon, @NonNull MaterialTextView helpText,
      @NonNull Button retryButton, @NonNull LottieAnimationView animation) {
    this.rootView = rootView;
    this.leadingIcon = leadingIcon;
    this.title = title;
    this.trailingIcon = trailingIcon;
    this.actionButton = actionButton;
    this.subtitle = subtitle;
    this.description = description;
    this.caption = caption;
    this.row = row;
    this.badgeIcon = badgeIcon;
    this.badgeText = badgeText;
    this.arrowIcon = arrowIcon;
    this.hint = hint;
    this.divider = divider;
    this.footnote = footnote;
    this.helpIcon = helpIcon;
    this.helpText = helpText;
    this.retryButton = retryButton;
    this.animation = animation;
    // findChildViewById searches the root's descendants, not the root, and returns null when none
    // has the id. Its result type is inferred from the field, so a view of another class under
    // that id throws ClassCastException at this assignment rather than later.
    this.closeIv = ViewBindings.findChildViewById(rootView, R.id.closeIv);
    // Lookups run in field order; a missing id only leaves its field null and the rest continue,
    // while a type mismatch ends construction at that line.
    this.autoTrackNowCta = ViewBindings.findChildViewById(rootView, R.id.autoTrackNowCta);
    this.skipForNowCta = ViewBindings.findChildViewById(rootView, R.id.skipForNowCta);
    this.headingTv = ViewBindings.findChildViewById(rootView, R.id.headingTv);
    this.descriptionTv = ViewBindings.findChildViewById(rootView, R.id.descriptionTv);
    this.bannerTitleTv = ViewBindings.findChildViewById(rootView, R.id.bannerTitleTv);
    this.bannerSubtitleTv = ViewBindings.findChildViewById(rootView, R.id.bannerSubtitleTv);
    this.autoTrackTitleTv = ViewBindings.findChildViewById(rootView, R.id.autoTrackTitleTv);
    this.autoTrackLogoIv = ViewBindings.findChildViewById(rootView, R.id.autoTrackLogoIv);
    this.autoTrackCardIv = ViewBindings.findChildViewById(rootView, R.id.autoTrackCardIv);
    this.autoTrackCardText = ViewBindings.findChildViewById(rootView, R.id.autoTrackCardText);
    this.getAdvisoryCardIv = ViewBindings.findChildViewById(rootView, R.id.getAdvisoryCardIv);
    this.getAdvisoryCardTv = ViewBindings.findChildViewById(rootView, R.id.getAdvisoryCardTv);
    this.safeAndSecureIv = ViewBindings.findChildViewById(rootView, R.id.safeAndSecureIv);
    this.safeAndSecureTv = ViewBindings.findChildViewById(rootView, R.id.safeAndSecureTv);
    // headerView is resolved as a LinearLayout, so the view under R.id.headerView has to be a
    // LinearLayout or a subclass.
    this.headerView = ViewBindings.findChildViewById(rootView, R.id.headerView);
    this.bannerView = ViewBindings.findChildViewById(rootView, R.id.bannerView);
  }

  /**
   * Takes all thirty-six views and does no lookup; the first nineteen parameters keep the same
   * order as in the shorter constructor.
   */
  public EmptyStateBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView leadingIcon, @NonNull MaterialTextView title,
      @NonNull AppCompatImageView trailingIcon, @NonNull MaterialButton actionButton,
      @NonNull MaterialTextView subtitle, @NonNull MaterialTextView description,
      @NonNull MaterialTextView caption, @NonNull LinearLayout row,
      @NonNull AppCompatImageView badgeIcon, @NonNull MaterialTextView badgeText,
      @NonNull AppCompatImageView arrowIcon, @NonNull MaterialTextView hint,
      @NonNull View divider, @NonNull MaterialTextView footnote,
      @NonNull AppCompatImageView helpIcon, @NonNull MaterialTextView helpText,
      @NonNull Button retryButton, @NonNull LottieAnimationView animation, @NonNull AppCompatImageView closeIv, @NonNull MaterialButton autoTrackNowCta, @NonNull MaterialButton skipForNowCta, @NonNull AppCompatTextView headingTv, @NonNull AppCompatTextView descriptionTv, @NonNull AppCompatTextView bannerTitleTv, @NonNull AppCompatTextView bannerSubtitleTv, @NonNull AppCompatTextView autoTrackTitleTv, @NonNull AppCompatImageView autoTrackLogoIv, @NonNull AppCompatImageView autoTrackCardIv, @NonNull AppCompatTextView autoTrackCardText, @NonNull AppCompatImageView getAdvisoryCardIv, @NonNull AppCompatTextView getAdvisoryCardTv, @NonNull AppCompatImageView safeAndSecureIv, @NonNull AppCompatTextView safeAndSecureTv, @NonNull LinearLayout headerView, @NonNull View bannerView) {
    this.rootView = rootView;
    this.leadingIcon = leadingIcon;
    this.title = title;
    this.trailingIcon = trailingIcon;
    this.actionButton = actionButton;
    this.subtitle = subtitle;
    this.description = description;
    this.caption = caption;
    this.row = row;
    this.badgeIcon = badgeIcon;
    this.badgeText = badgeText;
    this.arrowIcon = arrowIcon;
    this.hint = hint;
    this.divider = divider;
    this.footnote = footnote;
    this.helpIcon = helpIcon;
    this.helpText = helpText;
    this.retryButton = retryButton;
    this.animation = animation;
    // Each final field must be assigned in both constructors, so a new field needs a line here and
    // one in the lookup block of the other constructor.
    this.closeIv = closeIv;
    this.autoTrackNowCta = autoTrackNowCta;
    this.skipForNowCta = skipForNowCta;
    this.headingTv = headingTv;
    this.descriptionTv = descriptionTv;
    this.bannerTitleTv = bannerTitleTv;
    this.bannerSubtitleTv = bannerSubtitleTv;
    this.autoTrackTitleTv = autoTrackTitleTv;
    this.autoTrackLogoIv = autoTrackLogoIv;
    this.autoTrackCardIv = autoTrackCardIv;
    this.autoTrackCardText = autoTrackCardText;
    this.getAdvisoryCardIv = getAdvisoryCardIv;
    this.getAdvisoryCardTv = getAdvisoryCardTv;
    this.safeAndSecureIv = safeAndSecureIv;
    this.safeAndSecureTv = safeAndSecureTv;
    this.headerView = headerView;
    this.bannerView = bannerView;
  }

  /**
   * Declared to return View; code needing LinearLayout methods on the root reads rootView instead.
   */
  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
