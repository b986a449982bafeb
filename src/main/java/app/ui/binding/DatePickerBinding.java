package app.ui.binding;

import android.view.View;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.appcompat.widget.AppCompatTextView;
import in.raltanex.R;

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

  @NonNull
  public final View dpvIndDatePicker;

  @NonNull
  public final AppCompatTextView tvIndDatePickerCancel;

  @NonNull
  public final AppCompatTextView tvIndDatePickerDone;

  public DatePickerBinding(@NonNull LinearLayout rootView, @NonNull DatePicker datePicker,
      @NonNull TextView firstTextView, @NonNull TextView secondTextView) {
    this.rootView = rootView;
    this.datePicker = datePicker;
    this.firstTextView = firstTextView;
    this.secondTextView = secondTextView;
    this.dpvIndDatePicker = c.a_2.i(rootView, R.id.dpvIndDatePicker);
    this.tvIndDatePickerCancel = c.a_2.i(rootView, R.id.tvIndDatePickerCancel);
    this.tvIndDatePickerDone = c.a_2.i(rootView, R.id.tvIndDatePickerDone);
  }

  public DatePickerBinding(@NonNull LinearLayout rootView, @NonNull DatePicker datePicker,
      @NonNull TextView firstTextView, @NonNull TextView secondTextView, @NonNull View dpvIndDatePicker, @NonNull AppCompatTextView tvIndDatePickerCancel, @NonNull AppCompatTextView tvIndDatePickerDone) {
    this.rootView = rootView;
    this.datePicker = datePicker;
    this.firstTextView = firstTextView;
    this.secondTextView = secondTextView;
    this.dpvIndDatePicker = dpvIndDatePicker;
    this.tvIndDatePickerCancel = tvIndDatePickerCancel;
    this.tvIndDatePickerDone = tvIndDatePickerDone;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

}
