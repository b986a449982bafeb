package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import in.raltanex.R;

/**
 * Summary row binding
 */
public final class SummaryRowBinding implements ViewBinding {
  /**
   * The root is a LinearLayout, so the three text views appear in its child order.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final AppCompatTextView labelText;

  @NonNull
  public final AppCompatTextView valueText;

  @NonNull
  public final AppCompatTextView detailText;

  /**
   * Views are stored as given, with no validation.
   */
  public SummaryRowBinding(@NonNull LinearLayout root, @NonNull AppCompatTextView labelText,
      @NonNull AppCompatTextView valueText, @NonNull AppCompatTextView detailText) {
    this.root = root;
    this.labelText = labelText;
    this.valueText = valueText;
    this.detailText = detailText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }


  @NonNull
  public static SummaryRowBinding bind(@NonNull View rootView) {
    int id;
    missingId:
    {
      id = R.id.labelText;
      AppCompatTextView labelText = c.a_2.i(rootView, id);
      if (labelText == null) {
        break missingId;
      }
      id = R.id.valueText;
      AppCompatTextView valueText = c.a_2.i(rootView, id);
      if (valueText == null) {
        break missingId;
      }
      id = R.id.detailText;
      AppCompatTextView detailText = c.a_2.i(rootView, id);
      if (detailText == null) {
        break missingId;
      }
      return new SummaryRowBinding((LinearLayout) rootView, labelText, valueText, detailText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
