/*
 * Binds a ConstraintLayout card holding a ViewPager2 pager, two side icons, title, subtitle and
 * caption texts, left and right arrow buttons, a heading, selection texts and two plain views.
 * bind looks up the thirteen children in a fixed order and stops at the first absent one, throwing
 * a NullPointerException with its resource name; only a full set builds the binding.
 */
package app.ui.items;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.textview.MaterialTextView;
import com.google.android.material.button.MaterialButton;
import in.raltanex.R;
import androidx.viewbinding.ViewBindings;

public final class ViewPagerCardBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView iconLeft;

  @NonNull
  public final ViewPager2 pager;

  @NonNull
  public final MaterialTextView titleText;

  @NonNull
  public final AppCompatImageView iconRight;

  @NonNull
  public final MaterialTextView subtitleText;

  @NonNull
  public final AppCompatTextView captionText;

  @NonNull
  public final MaterialButton leftArrowCta;

  @NonNull
  public final AppCompatTextView paymentTerm;

  @NonNull
  public final AppCompatTextView selectedValue;

  @NonNull
  public final MaterialButton rightArrowCta;

  @NonNull
  public final AppCompatTextView tvHeading;

  /**
   * startYear and endYear are typed as plain View, so bind accepts any view type under these ids
   * and callers cast them before using more than View methods.
   */
  @NonNull
  public final View startYear;

  @NonNull
  public final View endYear;

  /**
   * Stores the views unchecked; several neighbouring parameters share MaterialTextView,
   * AppCompatTextView or MaterialButton, so argument order must follow the parameter list exactly.
   */
  public ViewPagerCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView iconLeft, @NonNull ViewPager2 pager,
      @NonNull MaterialTextView titleText, @NonNull AppCompatImageView iconRight,
      @NonNull MaterialTextView subtitleText, @NonNull AppCompatTextView captionText, @NonNull MaterialButton leftArrowCta, @NonNull AppCompatTextView paymentTerm, @NonNull AppCompatTextView selectedValue, @NonNull MaterialButton rightArrowCta, @NonNull AppCompatTextView tvHeading, @NonNull View startYear, @NonNull View endYear) {
    this.rootView = rootView;
    this.iconLeft = iconLeft;
    this.pager = pager;
    this.titleText = titleText;
    this.iconRight = iconRight;
    this.subtitleText = subtitleText;
    this.captionText = captionText;
    this.leftArrowCta = leftArrowCta;
    this.paymentTerm = paymentTerm;
    this.selectedValue = selectedValue;
    this.rightArrowCta = rightArrowCta;
    this.tvHeading = tvHeading;
    this.startYear = startYear;
    this.endYear = endYear;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPagerCardBinding bind(@NonNull View rootView) {
    // Holds the id being searched; on a break it names the first view that was not found.
    int id;
    missingId:
    {
      id = R.id.iconLeft;
      AppCompatImageView iconLeft = ViewBindings.findChildViewById(rootView, id);
      if (iconLeft == null) {
        break missingId;
      }
      // The pager is fetched like any other view; bind does not attach an adapter or otherwise
      // configure it.
      id = R.id.pager;
      ViewPager2 pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }
      id = R.id.titleText;
      MaterialTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }
      id = R.id.iconRight;
      AppCompatImageView iconRight = ViewBindings.findChildViewById(rootView, id);
      if (iconRight == null) {
        break missingId;
      }
      id = R.id.subtitleText;
      MaterialTextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }
      id = R.id.captionText;
      AppCompatTextView captionText = ViewBindings.findChildViewById(rootView, id);
      if (captionText == null) {
        break missingId;
      }
      // Example: if leftArrowCta is absent, the search stops here with id set to
      // R.id.leftArrowCta, and paymentTerm and the views after it are never looked up.
      id = R.id.leftArrowCta;
      MaterialButton leftArrowCta = ViewBindings.findChildViewById(rootView, id);
      if (leftArrowCta == null) {
        break missingId;
      }
      id = R.id.paymentTerm;
      AppCompatTextView paymentTerm = ViewBindings.findChildViewById(rootView, id);
      if (paymentTerm == null) {
        break missingId;
      }
      id = R.id.selectedValue;
      AppCompatTextView selectedValue = ViewBindings.findChildViewById(rootView, id);
      if (selectedValue == null) {
        break missingId;
      }
      id = R.id.rightArrowCta;
      MaterialButton rightArrowCta = ViewBindings.findChildViewById(rootView, id);
      if (rightArrowCta == null) {
        break missingId;
      }
      id = R.id.tvHeading;
      AppCompatTextView tvHeading = ViewBindings.findChildViewById(rootView, id);
      if (tvHeading == null) {
        break missingId;
      }
      id = R.id.startYear;
      // No cast applies to a View-typed result, so these last two lookups can fail only by
      // returning null.
      View startYear = ViewBindings.findChildViewById(rootView, id);
      if (startYear == null) {
        break missingId;
      }
      id = R.id.endYear;
      View endYear = ViewBindings.findChildViewById(rootView, id);
      if (endYear == null) {
        break missingId;
      }
      // Reached only when all thirteen lookups returned non-null; the cast needs the root itself
      // to be a ConstraintLayout, else it throws ClassCastException.
      return new ViewPagerCardBinding((ConstraintLayout) rootView, iconLeft, pager, titleText, iconRight, subtitleText, captionText, leftArrowCta, paymentTerm, selectedValue, rightArrowCta, tvHeading, startYear, endYear);
    }
    // getResourceName gives the package:type/entry name of the id, so the message names the view
    // rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
