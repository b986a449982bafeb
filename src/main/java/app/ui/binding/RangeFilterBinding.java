/*
 * Binds a filter row in a LinearLayout with a check box, a range slider and a text view. bind
 * requires all three children, checked in that order, and throws a NullPointerException naming the
 * first one missing. Otherwise it passes them, with the cast root, to the constructor.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.slider.RangeSlider;
import com.google.android.material.textview.MaterialTextView;
import in.raltanex.R;
import androidx.viewbinding.ViewBindings;

public final class RangeFilterBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final MaterialCheckBox itemCheckBox;

  /**
   * priceRangeSlider is a RangeSlider, whose values come as a list rather than a single float.
   */
  @NonNull
  public final RangeSlider priceRangeSlider;

  /**
   * Separate from the slider: nothing here links slider changes to this text, so callers update it
   * themselves.
   */
  @NonNull
  public final MaterialTextView priceRangeTV;

  public RangeFilterBinding(@NonNull LinearLayout root, @NonNull MaterialCheckBox itemCheckBox,
      @NonNull RangeSlider priceRangeSlider, @NonNull MaterialTextView priceRangeTV) {
    this.root = root;
    this.itemCheckBox = itemCheckBox;
    this.priceRangeSlider = priceRangeSlider;
    this.priceRangeTV = priceRangeTV;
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
      id = R.id.itemCheckBox;
      MaterialCheckBox itemCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (itemCheckBox == null) {
        break missingId;
      }
      // The view under this id must be a RangeSlider or a subclass of it. A plain Slider is not
      // one, so it throws ClassCastException here.
      id = R.id.priceRangeSlider;
      RangeSlider priceRangeSlider = ViewBindings.findChildViewById(rootView, id);
      if (priceRangeSlider == null) {
        break missingId;
      }
      id = R.id.priceRangeTV;
      MaterialTextView priceRangeTV = ViewBindings.findChildViewById(rootView, id);
      if (priceRangeTV == null) {
        break missingId;
      }
      // A layout whose root is, say, a FrameLayout passes all three lookups and then fails on this
      // cast with ClassCastException.
      return new RangeFilterBinding((LinearLayout) rootView, itemCheckBox, priceRangeSlider, priceRangeTV);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
