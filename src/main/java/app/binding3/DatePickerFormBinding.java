/*
 * Holds a linear form root with a button, start and end date pickers, an edit text, an image, a
 * rupee input and a text; the constructor is its only entry point and stores each reference as
 * given.
 */
package app.binding3;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.raltanex.common.customview.DatePickerView;
import com.raltanex.common.customview.rupeeInputViews.RupeeInput;
import com.rengwuxian.materialedittext.MaterialEditText;

public final class DatePickerFormBinding implements ViewBinding {
  @NonNull public final LinearLayout root;
  @NonNull public final MaterialButton button;
  /**
   * The start and end pickers are independent views; the holder keeps no rule tying one date to
   * the other.
   */
  @NonNull public final DatePickerView startDatePicker;
  @NonNull public final MaterialEditText editText;
  @NonNull public final ImageView image;
  @NonNull public final DatePickerView endDatePicker;
  @NonNull public final RupeeInput rupeeInput;
  @NonNull public final TextView text;

  /**
   * startDatePicker and endDatePicker are both DatePickerView, so passing them in the wrong order
   * compiles without complaint and leaves the fields swapped.
   */
  public DatePickerFormBinding(@NonNull LinearLayout root,
                               @NonNull MaterialButton button,
                               @NonNull DatePickerView startDatePicker,
                               @NonNull MaterialEditText editText,
                               @NonNull ImageView image,
                               @NonNull DatePickerView endDatePicker,
                               @NonNull RupeeInput rupeeInput,
                               @NonNull TextView text) {
    this.root = root;
    this.button = button;
    this.startDatePicker = startDatePicker;
    this.editText = editText;
    this.image = image;
    this.endDatePicker = endDatePicker;
    this.rupeeInput = rupeeInput;
    this.text = text;
  }

  @Override @NonNull public View getRoot() { return root; }
}
