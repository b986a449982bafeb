/*
 * Binds a ConstraintLayout row with dividers, a title, an inner layout, several value texts and a
 * tag. The static bind method checks eleven ids in a fixed order and builds the binding only when
 * all are found. The first absent one ends the search and is named in a NullPointerException.
 * Every view found is passed to the constructor and kept.
 */
package app.binding5;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import in.raltanex.R;
import androidx.viewbinding.ViewBindings;

public final class FundSummaryBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final View separator;

  @NonNull
  public final AppCompatTextView titleLabel;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final AppCompatTextView primaryValue;

  @NonNull
  public final AppCompatTextView secondaryValue;

  @NonNull
  public final AppCompatTextView footerValue;

  @NonNull
  public final AppCompatTextView label;

  @NonNull
  public final AppCompatTextView value1;

  @NonNull
  public final AppCompatTextView value2;

  @NonNull
  public final TextView rankTag;

  @NonNull
  public final View bottomDivider;

  /**
   * Seven of the arguments are AppCompatTextView, so their order is checked only by position. bind
   * passes them in the same order it looks them up.
   */
  public FundSummaryBinding(@NonNull ConstraintLayout root, @NonNull View separator,
      @NonNull AppCompatTextView titleLabel, @NonNull ConstraintLayout contentLayout,
      @NonNull AppCompatTextView primaryValue, @NonNull AppCompatTextView secondaryValue,
      @NonNull AppCompatTextView footerValue, @NonNull AppCompatTextView label, @NonNull AppCompatTextView value1, @NonNull AppCompatTextView value2, @NonNull TextView rankTag, @NonNull View bottomDivider) {
    this.root = root;
    this.separator = separator;
    this.titleLabel = titleLabel;
    this.contentLayout = contentLayout;
    this.primaryValue = primaryValue;
    this.secondaryValue = secondaryValue;
    this.footerValue = footerValue;
    this.label = label;
    this.value1 = value1;
    this.value2 = value2;
    this.rankTag = rankTag;
    this.bottomDivider = bottomDivider;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  /**
   * rootView must be the layout's ConstraintLayout root. It is cast only after all eleven lookups
   * succeed, so a wrong type throws ClassCastException at that point.
   */
  @NonNull
  public static FundSummaryBinding bind(@NonNull View rootView) {
    // id holds the id of the lookup in progress, which is the one reported if that lookup fails.
    int id;
    missingId:
    {
      // separator and bottomDivider are fetched as plain View, so a view of any type with those
      // ids satisfies the check.
      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }
      id = R.id.titleLabel;
      AppCompatTextView titleLabel = ViewBindings.findChildViewById(rootView, id);
      if (titleLabel == null) {
        break missingId;
      }
      id = R.id.contentLayout;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }
      id = R.id.primaryValue;
      AppCompatTextView primaryValue = ViewBindings.findChildViewById(rootView, id);
      if (primaryValue == null) {
        break missingId;
      }
      id = R.id.secondaryValue;
      AppCompatTextView secondaryValue = ViewBindings.findChildViewById(rootView, id);
      if (secondaryValue == null) {
        break missingId;
      }
      id = R.id.footerValue;
      AppCompatTextView footerValue = ViewBindings.findChildViewById(rootView, id);
      if (footerValue == null) {
        break missingId;
      }
      id = R.id.label;
      AppCompatTextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }
      id = R.id.value1;
      AppCompatTextView value1 = ViewBindings.findChildViewById(rootView, id);
      if (value1 == null) {
        break missingId;
      }
      id = R.id.value2;
      AppCompatTextView value2 = ViewBindings.findChildViewById(rootView, id);
      if (value2 == null) {
        break missingId;
      }
      // rankTag is typed as TextView rather than AppCompatTextView, so a plain TextView with this
      // id is enough.
      id = R.id.rankTag;
      TextView rankTag = ViewBindings.findChildViewById(rootView, id);
      if (rankTag == null) {
        break missingId;
      }
      id = R.id.bottomDivider;
      View bottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (bottomDivider == null) {
        break missingId;
      }
      return new FundSummaryBinding((ConstraintLayout) rootView, separator, titleLabel, contentLayout, primaryValue, secondaryValue, footerValue, label, value1, value2, rankTag, bottomDivider);
    }
    // If value1 is the first absent view, for instance, the message ends in its resource name,
    // id/value1, and value2, rankTag and bottomDivider are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
