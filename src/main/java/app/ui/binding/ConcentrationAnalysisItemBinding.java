/*
 * Binds the views of the item_concentration_analysis layout, rooted in a ConstraintLayout, for one
 * item row. inflate creates the tree with no parent and hands it to bind, which requires every
 * listed id and throws with the name of the first missing one. Two ids are each bound to two
 * fields, so each of those field pairs holds the same view.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.raltanex.common.mfWidgets.AreaGraphView;
import com.raltanex.common.mfWidgets.CustomLineProgressView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import in.raltanex.R;
import android.widget.ProgressBar;

public final class ConcentrationAnalysisItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View bottomDivider;

  @NonNull
  public final AppCompatTextView bottomText;

  @NonNull
  public final AreaGraphView graphView;

  @NonNull
  public final AppCompatTextView itemLabel;

  @NonNull
  public final RelativeLayout itemLabelLayout;

  @NonNull
  public final CustomLineProgressView progressView;

  @NonNull
  public final AppCompatTextView topText;

  @NonNull
  public final CustomLineProgressView progress;

  @NonNull
  public final View itemLabelRL;

  @NonNull
  public final View labelBackground;

  /**
   * itemLabelLayout and itemLabelRL, and progressView and progress, are separate parameters. bind
   * passes the same view for each pair, but a direct caller can pass different ones.
   */
  public ConcentrationAnalysisItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull View bottomDivider, @NonNull AppCompatTextView bottomText,
      @NonNull AreaGraphView graphView, @NonNull AppCompatTextView itemLabel,
      @NonNull RelativeLayout itemLabelLayout, @NonNull CustomLineProgressView progressView,
      @NonNull AppCompatTextView topText, @NonNull CustomLineProgressView progress, @NonNull View itemLabelRL, @NonNull View labelBackground) {
    this.rootView = rootView;
    this.bottomDivider = bottomDivider;
    this.bottomText = bottomText;
    this.graphView = graphView;
    this.itemLabel = itemLabel;
    this.itemLabelLayout = itemLabelLayout;
    this.progressView = progressView;
    this.topText = topText;
    this.progress = progress;
    this.itemLabelRL = itemLabelRL;
    this.labelBackground = labelBackground;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConcentrationAnalysisItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater cannot build layout params, so layout_* attributes on the
    // root are dropped until a caller attaches it with its own params.
    View rootView = inflater.inflate(R.layout.item_concentration_analysis, null, false);
    return bind(rootView);
  }

  @NonNull
  public static ConcentrationAnalysisItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bottomDivider;
      View bottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (bottomDivider == null) {
        break missingId;
      }

      id = R.id.bottomText;
      AppCompatTextView bottomText = ViewBindings.findChildViewById(rootView, id);
      if (bottomText == null) {
        break missingId;
      }

      id = R.id.graphView;
      AreaGraphView graphView = ViewBindings.findChildViewById(rootView, id);
      if (graphView == null) {
        break missingId;
      }

      id = R.id.itemLabel;
      AppCompatTextView itemLabel = ViewBindings.findChildViewById(rootView, id);
      if (itemLabel == null) {
        break missingId;
      }

      // itemLabelRL is requested as a RelativeLayout here and again as a plain View below. If that
      // id were on a view of another class, this lookup would throw ClassCastException.
      id = R.id.itemLabelRL;
      RelativeLayout itemLabelLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemLabelLayout == null) {
        break missingId;
      }

      id = R.id.progress;
      CustomLineProgressView progressView = ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }

      id = R.id.topText;
      AppCompatTextView topText = ViewBindings.findChildViewById(rootView, id);
      if (topText == null) {
        break missingId;
      }

      // R.id.progress was already found above, so this second lookup returns the same
      // CustomLineProgressView and cannot fail where the first one succeeded.
      id = R.id.progress;
      CustomLineProgressView progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }
      id = R.id.itemLabelRL;
      View itemLabelRL = ViewBindings.findChildViewById(rootView, id);
      if (itemLabelRL == null) {
        break missingId;
      }
      id = R.id.labelBackground;
      View labelBackground = ViewBindings.findChildViewById(rootView, id);
      if (labelBackground == null) {
        break missingId;
      }
      return new ConcentrationAnalysisItemBinding((ConstraintLayout) rootView, bottomDivider,
          bottomText, graphView, itemLabel, itemLabelLayout, progressView, topText, progress, itemLabelRL, labelBackground);
    }
    // id still holds the last id tried, so the message names the first missing view in lookup
    // order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
