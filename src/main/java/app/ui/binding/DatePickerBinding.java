package app.ui.binding;

import android.view.View;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Holds a DatePicker with two text views under a LinearLayout root. The two text views share a
 * type, so only position tells them apart in the constructor.
 */
public final class DatePickerBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final DatePicker datePicker;

  @NonNull
  public final TextView firstTextView;

  @NonNull
  public final TextView secondTextView;

  public DatePickerBinding(@NonNull LinearLayout rootView, @NonNull DatePicker datePicker,
      @NonNull TextView firstTextView, @NonNull TextView secondTextView) {
    this.rootView = rootView;
    this.datePicker = datePicker;
    this.firstTextView = firstTextView;
    this.secondTextView = secondTextView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

}
