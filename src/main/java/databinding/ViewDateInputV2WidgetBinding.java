/*
 * Binds the view_date_input_v2_widget layout under a LinearLayout root: three edit texts for day,
 * month and year, an error container with its text, a title and a baseline view. bind finds the
 * seven children by id and builds the binding. The constructor stores each date field twice, under
 * its etInput name and under a second name, so both names reach the same view.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.AppCompatEditText;
import in.raltanex.R;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

/** Binding for the layout view_date_input_v2_widget: the views its callers use, looked up by id. */
public final class ViewDateInputV2WidgetBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    /**
     * errorView and tvError are looked up separately and this class ties them together in no way;
     * callers decide how each one is shown.
     */
    @NonNull
    public final LinearLayout errorView;

    @NonNull
    public final AppCompatEditText etInputDD;

    @NonNull
    public final AppCompatEditText etInputMM;

    @NonNull
    public final AppCompatEditText etInputYYYY;

    @NonNull
    public final AppCompatTextView tvError;

    @NonNull
    public final View baseline;

    @NonNull
    public final AppCompatTextView tvTitle1;

    /** The day, month and year fields under the names the key listeners use. */
    @NonNull
    public final AppCompatEditText dayInput;

    /**
     * Refers to the same view as etInputMM, so text or listeners set through either name affect
     * one field.
     */
    @NonNull
    public final AppCompatEditText monthInput;

    /**
     * The same instance as etInputYYYY; both fields are final, so neither can later be pointed at
     * another view.
     */
    @NonNull
    public final AppCompatEditText yearInput;

    /**
     * Has no parameters for dayInput, monthInput and yearInput; each is copied from its etInput
     * counterpart, so a pair can never refer to different views.
     */
    public ViewDateInputV2WidgetBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout errorView, @NonNull AppCompatEditText etInputDD, @NonNull AppCompatEditText etInputMM, @NonNull AppCompatEditText etInputYYYY, @NonNull AppCompatTextView tvError, @NonNull View baseline, @NonNull AppCompatTextView tvTitle1) {
        this.rootView = rootView;
        this.errorView = errorView;
        this.etInputDD = etInputDD;
        this.etInputMM = etInputMM;
        this.etInputYYYY = etInputYYYY;
        // For example, dayInput == etInputDD holds for every instance, since both are set from one
        // parameter and cannot be reassigned.
        this.dayInput = etInputDD;
        this.monthInput = etInputMM;
        this.yearInput = etInputYYYY;
        this.tvError = tvError;
        this.baseline = baseline;
        this.tvTitle1 = tvTitle1;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewDateInputV2WidgetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewDateInputV2WidgetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent gives the root matching layout params, while false defers attaching to
        // the addView below, which needs a non-null parent.
        View root = inflater.inflate(R.layout.view_date_input_v2_widget, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewDateInputV2WidgetBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            // Lookups go errorView, the three date fields, tvError, baseline, then tvTitle1; the
            // first one not found ends the block.
            id = R.id.errorView;
            LinearLayout errorView = ViewBindings.findChildViewById(rootView, id);
            if (errorView == null) {
                break missingId;
            }
            id = R.id.etInputDD;
            AppCompatEditText etInputDD = ViewBindings.findChildViewById(rootView, id);
            if (etInputDD == null) {
                break missingId;
            }
            id = R.id.etInputMM;
            AppCompatEditText etInputMM = ViewBindings.findChildViewById(rootView, id);
            if (etInputMM == null) {
                break missingId;
            }
            id = R.id.etInputYYYY;
            AppCompatEditText etInputYYYY = ViewBindings.findChildViewById(rootView, id);
            if (etInputYYYY == null) {
                break missingId;
            }
            id = R.id.tvError;
            AppCompatTextView tvError = ViewBindings.findChildViewById(rootView, id);
            if (tvError == null) {
                break missingId;
            }
            id = R.id.baseline;
            View baseline = ViewBindings.findChildViewById(rootView, id);
            if (baseline == null) {
                break missingId;
            }
            id = R.id.tvTitle1;
            AppCompatTextView tvTitle1 = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle1 == null) {
                break missingId;
            }
            // Only the seven looked-up views are passed; the constructor fills in the three
            // aliases.
            return new ViewDateInputV2WidgetBinding((LinearLayout) rootView, errorView, etInputDD, etInputMM, etInputYYYY, tvError, baseline, tvTitle1);
        }
        // Turns the failed id into its full resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
