package app.binding5;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.textview.MaterialTextView;

/**
 * Rooted at a CardView. rootLayout is a separate inner ConstraintLayout, not what getRoot returns.
 * Mixed TextView, MaterialTextView and AppCompatTextView types follow the layout, so field types
 * must match it.
 */
public final class DetailCardBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final MaterialTextView primaryText;

  @NonNull
  public final MaterialTextView secondaryText;

  @NonNull
  public final TextView labelOne;

  @NonNull
  public final TextView labelTwo;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final FlexboxLayout tagLayout;

  @NonNull
  public final AppCompatTextView actionText;

  @NonNull
  public final TextView footerText;

  @NonNull
  public final ConstraintLayout rootLayout;

  public DetailCardBinding(@NonNull CardView rootView,
      @NonNull TextView titleText, @NonNull MaterialTextView primaryText,
      @NonNull MaterialTextView secondaryText, @NonNull TextView labelOne,
      @NonNull TextView labelTwo, @NonNull ImageView iconImage,
      @NonNull FlexboxLayout tagLayout, @NonNull AppCompatTextView actionText,
      @NonNull TextView footerText, @NonNull ConstraintLayout rootLayout) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.primaryText = primaryText;
    this.secondaryText = secondaryText;
    this.labelOne = labelOne;
    this.labelTwo = labelTwo;
    this.iconImage = iconImage;
    this.tagLayout = tagLayout;
    this.actionText = actionText;
    this.footerText = footerText;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
