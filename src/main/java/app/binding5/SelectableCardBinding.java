/*
 * Holds the views of a selectable card with a MaterialCardView root: a radio button, a label and
 * several image views. The seven-argument constructor takes the main views and finds headingIcon,
 * descImage and primeIcon under the root; the ten-argument one takes all of them from the caller.
 */
package app.binding5;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import in.raltanex.R;
import androidx.viewbinding.ViewBindings;

public final class SelectableCardBinding implements ViewBinding {
  /**
   * The card view that getRoot returns; when the lookups are used, the image fields are its
   * descendants.
   */
  @NonNull
  public final MaterialCardView rootView;

  @NonNull
  public final RadioButton radioButton;

  @NonNull
  public final AppCompatImageView iconImage;

  @NonNull
  public final AppCompatTextView labelText;

  @NonNull
  public final AppCompatImageView leftIcon;

  @NonNull
  public final AppCompatImageView rightIcon;

  @NonNull
  public final AppCompatImageView headingIcon;

  @NonNull
  public final AppCompatImageView descImage;

  @NonNull
  public final AppCompatImageView primeIcon;

  /**
   * The three image fields found here stay null when no descendant of the root carries their ids.
   */
  public SelectableCardBinding(@NonNull MaterialCardView rootView,
      @NonNull RadioButton radioButton,
      @NonNull AppCompatImageView iconImage, @NonNull LinearLayout contentLayout,
      @NonNull AppCompatTextView labelText, @NonNull AppCompatImageView leftIcon,
      @NonNull AppCompatImageView rightIcon) {
    this.rootView = rootView;
    this.radioButton = radioButton;
    this.iconImage = iconImage;
    this.labelText = labelText;
    this.leftIcon = leftIcon;
    this.rightIcon = rightIcon;
    this.headingIcon = ViewBindings.findChildViewById(rootView, R.id.headingIcon);
    this.descImage = ViewBindings.findChildViewById(rootView, R.id.descImage);
    this.primeIcon = ViewBindings.findChildViewById(rootView, R.id.primeIcon);
  }

  /**
   * Every image view comes from the caller, so no lookup runs and none of the fields depend on the
   * layout's ids.
   */
  public SelectableCardBinding(@NonNull MaterialCardView rootView,
      @NonNull RadioButton radioButton,
      @NonNull AppCompatImageView iconImage, @NonNull LinearLayout contentLayout,
      @NonNull AppCompatTextView labelText, @NonNull AppCompatImageView leftIcon,
      @NonNull AppCompatImageView rightIcon, @NonNull AppCompatImageView headingIcon, @NonNull AppCompatImageView descImage, @NonNull AppCompatImageView primeIcon) {
    this.rootView = rootView;
    this.radioButton = radioButton;
    this.iconImage = iconImage;
    this.labelText = labelText;
    this.leftIcon = leftIcon;
    this.rightIcon = rightIcon;
    this.headingIcon = headingIcon;
    this.descImage = descImage;
    this.primeIcon = primeIcon;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
