package app.binding4;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

/**
 * Holds nineteen view references for one layout, all fixed at construction. getRoot returns the
 * outer LinearLayout, not row, which is a second LinearLayout.
 */
public final class EmptyStateBinding implements a3.a_2 {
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

  @NonNull
  public final Button retryButton;

  @NonNull
  public final LottieAnimationView animation;

  /**
   * Eight MaterialTextView and five AppCompatImageView parameters sit in one long list. Any swap
   * among them compiles and binds the wrong view, so match the declared order exactly.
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
    // The animation view is only stored, and nothing here starts or stops it.
    this.animation = animation;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
