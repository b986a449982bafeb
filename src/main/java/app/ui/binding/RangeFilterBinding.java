package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.slider.RangeSlider;
import com.google.android.material.textview.MaterialTextView;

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
}
