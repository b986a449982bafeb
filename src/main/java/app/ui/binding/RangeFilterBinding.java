package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.slider.RangeSlider;
import com.google.android.material.textview.MaterialTextView;
import in.raltanex.R;

/**
 * Holds a check box, a RangeSlider and a text view under a LinearLayout root.
 */
public final class RangeFilterBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final MaterialCheckBox checkBox;

  /**
   * rangeSlider is a RangeSlider, whose values come as a list rather than a single float.
   */
  @NonNull
  public final RangeSlider rangeSlider;

  @NonNull
  public final MaterialTextView text;

  public RangeFilterBinding(@NonNull LinearLayout root, @NonNull MaterialCheckBox checkBox,
      @NonNull RangeSlider rangeSlider, @NonNull MaterialTextView text) {
    this.root = root;
    this.checkBox = checkBox;
    this.rangeSlider = rangeSlider;
    this.text = text;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return root;
  }

  @NonNull
  public static RangeFilterBinding bind(@NonNull View rootView) {
    int id;
    missingId:
    {
      id = R.id.checkBox;
      MaterialCheckBox checkBox = c.a_2.i(rootView, id);
      if (checkBox == null) {
        break missingId;
      }
      id = R.id.rangeSlider;
      RangeSlider rangeSlider = c.a_2.i(rootView, id);
      if (rangeSlider == null) {
        break missingId;
      }
      id = R.id.text;
      MaterialTextView text = c.a_2.i(rootView, id);
      if (text == null) {
        break missingId;
      }
      return new RangeFilterBinding((LinearLayout) rootView, checkBox, rangeSlider, text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
