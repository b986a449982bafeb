/*
 * Holds the root LinearLayout of R.layout.date_input and six of its child views, four
 * AppCompatTextViews and two AppCompatEditTexts, so callers reach them as fields instead of
 * repeating lookups. Both inflate overloads end in bind, which looks each id up under the root and
 * either builds the binding or throws. The public constructor skips all lookups and stores
 * whatever views it is given.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import in.raltanex.R;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

/** Binding for the layout date_input: the views its callers use, looked up by id. */
public final class DateInputBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final AppCompatTextView yearInput;

    @NonNull
    public final AppCompatTextView monthInput;

    @NonNull
    public final AppCompatTextView etInputDD;

    @NonNull
    public final AppCompatTextView etInputMM;

    @NonNull
    public final AppCompatEditText dayInput;

    @NonNull
    public final AppCompatEditText etInputYYYY;

    /**
     * No check is made here, so a caller building the binding directly must pass views that really
     * sit under the given root.
     */
    public DateInputBinding(@NonNull LinearLayout rootView, @NonNull AppCompatTextView yearInput, @NonNull AppCompatTextView monthInput, @NonNull AppCompatTextView etInputDD, @NonNull AppCompatTextView etInputMM, @NonNull AppCompatEditText dayInput, @NonNull AppCompatEditText etInputYYYY) {
        this.rootView = rootView;
        this.yearInput = yearInput;
        this.monthInput = monthInput;
        this.etInputDD = etInputDD;
        this.etInputMM = etInputMM;
        this.dayInput = dayInput;
        this.etInputYYYY = etInputYYYY;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DateInputBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent the inflater has no container to derive the root's layout params from,
        // and nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DateInputBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is inflated with attach false even when a parent is given, so the inflater
        // can still take layout params from parent while the returned view stays the layout's own
        // root for bind. A true flag with a null parent fails at addView.
        View root = inflater.inflate(R.layout.date_input, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DateInputBinding bind(@NonNull View rootView) {
        int id;
        // id is set before each lookup, so after a break it still names the view that came back
        // null. With both yearInput and dayInput absent, the message names yearInput, because it
        // is looked up first.
        missingId:
        {
            id = R.id.yearInput;
            // findChildViewById searches the root's children and their descendants, so the root's
            // own id never matches here.
            AppCompatTextView yearInput = ViewBindings.findChildViewById(rootView, id);
            if (yearInput == null) {
                break missingId;
            }
            id = R.id.monthInput;
            AppCompatTextView monthInput = ViewBindings.findChildViewById(rootView, id);
            if (monthInput == null) {
                break missingId;
            }
            id = R.id.etInputDD;
            AppCompatTextView etInputDD = ViewBindings.findChildViewById(rootView, id);
            if (etInputDD == null) {
                break missingId;
            }
            id = R.id.etInputMM;
            AppCompatTextView etInputMM = ViewBindings.findChildViewById(rootView, id);
            if (etInputMM == null) {
                break missingId;
            }
            id = R.id.dayInput;
            AppCompatEditText dayInput = ViewBindings.findChildViewById(rootView, id);
            if (dayInput == null) {
                break missingId;
            }
            id = R.id.etInputYYYY;
            AppCompatEditText etInputYYYY = ViewBindings.findChildViewById(rootView, id);
            if (etInputYYYY == null) {
                break missingId;
            }
            // The cast requires the layout root to be a LinearLayout. Any other root type throws
            // ClassCastException, and only after all six lookups have succeeded.
            return new DateInputBinding((LinearLayout) rootView, yearInput, monthInput, etInputDD, etInputMM, dayInput, etInputYYYY);
        }
        // getResourceName returns the full package:type/entry form, so the message ends in
        // something like "<package>:id/dayInput" rather than the bare id number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
