/*
 * Builds a binding for a detail layout with a circular image, a name, three label/value text pairs
 * and a transaction text. bind is the only method here that searches the view tree. It looks up
 * thirteen ids under the given root in a fixed order, stops at the first one with no view and
 * throws naming it. Otherwise it passes ten views to the constructor, which only stores them. The
 * root is cast to ConstraintLayout and is what getRoot returns.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import de.hdodenhof.circleimageview.CircleImageView;

import in.raltanex.R;

public final class FundDetailBinding implements ViewBinding {

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final CircleImageView fundImage;

  @NonNull
  public final AppCompatTextView fundName;

  @NonNull
  public final AppCompatTextView firstLabel;

  @NonNull
  public final AppCompatTextView secondLabel;

  @NonNull
  public final AppCompatTextView thirdLabel;

  @NonNull
  public final MaterialTextView transactionName;

  @NonNull
  public final AppCompatTextView firstValue;

  @NonNull
  public final AppCompatTextView secondValue;

  @NonNull
  public final AppCompatTextView thirdValue;

  public FundDetailBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull CircleImageView fundImage, @NonNull AppCompatTextView fundName,
      @NonNull AppCompatTextView firstLabel, @NonNull AppCompatTextView secondLabel,
      @NonNull AppCompatTextView thirdLabel, @NonNull MaterialTextView transactionName,
      @NonNull AppCompatTextView firstValue, @NonNull AppCompatTextView secondValue,
      @NonNull AppCompatTextView thirdValue) {
    this.rootLayout = rootLayout;
    this.fundImage = fundImage;
    this.fundName = fundName;
    this.firstLabel = firstLabel;
    this.secondLabel = secondLabel;
    this.thirdLabel = thirdLabel;
    this.transactionName = transactionName;
    this.firstValue = firstValue;
    this.secondValue = secondValue;
    this.thirdValue = thirdValue;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootLayout;
  }

  /**
   * Throws NullPointerException instead of returning null when the layout lacks any required id. A
   * layout edit that drops or renames one of these ids therefore fails at bind time.
   */
  @NonNull
  public static FundDetailBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress; after a break it still names the view that was not
    // found.
    int id;
    missingId: {
      // detailCardLayout is a descendant searched for under rootView. The ConstraintLayout that
      // becomes rootLayout is rootView itself.
      id = R.id.detailCardLayout;
      ConstraintLayout detailCardLayout = ViewBindings.findChildViewById(rootView, id);
      if (detailCardLayout == null) {
        break missingId;
      }

      id = R.id.fundImage;
      CircleImageView fundImage = ViewBindings.findChildViewById(rootView, id);
      if (fundImage == null) {
        break missingId;
      }

      id = R.id.fundName;
      AppCompatTextView fundName = ViewBindings.findChildViewById(rootView, id);
      if (fundName == null) {
        break missingId;
      }

      // bind fails if either guideline id is absent, exactly as it does for the views that end up
      // in fields.
      id = R.id.guide1;
      Guideline guide1 = ViewBindings.findChildViewById(rootView, id);
      if (guide1 == null) {
        break missingId;
      }

      id = R.id.guide2;
      Guideline guide2 = ViewBindings.findChildViewById(rootView, id);
      if (guide2 == null) {
        break missingId;
      }

      id = R.id.label1;
      AppCompatTextView label1 = ViewBindings.findChildViewById(rootView, id);
      if (label1 == null) {
        break missingId;
      }

      id = R.id.label2;
      AppCompatTextView label2 = ViewBindings.findChildViewById(rootView, id);
      if (label2 == null) {
        break missingId;
      }

      id = R.id.label3;
      AppCompatTextView label3 = ViewBindings.findChildViewById(rootView, id);
      if (label3 == null) {
        break missingId;
      }

      id = R.id.price;
      AppCompatTextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.transactionName;
      MaterialTextView transactionName = ViewBindings.findChildViewById(rootView, id);
      if (transactionName == null) {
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

      id = R.id.value3;
      AppCompatTextView value3 = ViewBindings.findChildViewById(rootView, id);
      if (value3 == null) {
        break missingId;
      }

      // label1 to label3 and value1 to value3 fill firstLabel to thirdLabel and firstValue to
      // thirdValue by position. The cast requires rootView to be a ConstraintLayout.
      return new FundDetailBinding((ConstraintLayout) rootView, fundImage, fundName, label1, label2,
          label3, transactionName, value1, value2, value3);
    }
    // Reached only through a break, so id is the first missing view's id, converted to its full
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
