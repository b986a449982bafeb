/*
 * Inflates dialog_fragment_datepicker and binds its date picker and its Cancel and Done texts.
 * Both inflate overloads end in bind, which finds the three views by id and throws an exception
 * naming the first one that is missing.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import in.raltanex.R;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

/** Binding for the layout dialog_fragment_datepicker: the date picker and its Cancel and Done texts, looked up by id. */
public final class DatePickerBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final DatePicker dpvIndDatePicker;

    @NonNull
    public final TextView tvIndDatePickerCancel;

    @NonNull
    public final TextView tvIndDatePickerDone;

    public DatePickerBinding(@NonNull LinearLayout rootView, @NonNull DatePicker dpvIndDatePicker, @NonNull TextView tvIndDatePickerCancel, @NonNull TextView tvIndDatePickerDone) {
        this.rootView = rootView;
        this.dpvIndDatePicker = dpvIndDatePicker;
        this.tvIndDatePickerCancel = tvIndDatePickerCancel;
        this.tvIndDatePickerDone = tvIndDatePickerDone;
    }

    /**
     * Returns the LinearLayout type itself rather than View, so callers need no cast.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root gets no layout params from a container and is not
     * attached.
     */
    @NonNull
    public static DatePickerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DatePickerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToRoot false, parent still supplies layout params, and root rather than
        // parent stays the view passed to bind. When attachToParent is true, parent must not be
        // null or addView throws NullPointerException.
        View root = inflater.inflate(R.layout.dialog_fragment_datepicker, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DatePickerBinding bind(@NonNull View rootView) {
        // A failed lookup breaks out with id still naming that view. For example, a missing Done
        // text leaves id at tv_ind_date_picker_done for the message below.
        int id;
        missingId:
        {
            id = R.id.dpv_ind_date_picker;
            DatePicker dpvIndDatePicker = ViewBindings.findChildViewById(rootView, id);
            if (dpvIndDatePicker == null) {
                break missingId;
            }
            id = R.id.tv_ind_date_picker_cancel;
            TextView tvIndDatePickerCancel = ViewBindings.findChildViewById(rootView, id);
            if (tvIndDatePickerCancel == null) {
                break missingId;
            }
            id = R.id.tv_ind_date_picker_done;
            TextView tvIndDatePickerDone = ViewBindings.findChildViewById(rootView, id);
            if (tvIndDatePickerDone == null) {
                break missingId;
            }
            // The root must be a LinearLayout, or this cast throws ClassCastException even after
            // all three lookups succeed.
            return new DatePickerBinding((LinearLayout) rootView, dpvIndDatePicker, tvIndDatePickerCancel, tvIndDatePickerDone);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
