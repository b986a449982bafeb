/*
 * Holds the root RadioGroup and the seven period RadioButtons of one inflated view tree. A binding
 * comes either from inflate, which inflates the layout, optionally adds it to a parent and then
 * binds, or from bind applied to a root that already exists. bind looks the buttons up by id in a
 * fixed order and builds the binding only when all seven are found; the first id that is not found
 * ends the lookup and is reported by its resource name.
 */
package in.raltanex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import in.raltanex.R;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

/** Binding for the layout layout_time_period_button_bar_3: the period buttons of TimePeriodButtonBar3, looked up by id. */
public final class LayoutTimePeriodButtonBar3Binding implements ViewBinding {
    /**
     * The layout's top view, which getRoot returns; bind casts the root it is given to RadioGroup,
     * so a root of any other type fails there with a ClassCastException.
     */
    @NonNull
    public final RadioGroup rootView;

    @NonNull
    public final RadioButton buttonFiveYear;

    @NonNull
    public final RadioButton buttonMax;

    @NonNull
    public final RadioButton buttonOneMonth;

    @NonNull
    public final RadioButton buttonOneYear;

    @NonNull
    public final RadioButton buttonSixMonth;

    @NonNull
    public final RadioButton buttonThreeMonth;

    @NonNull
    public final RadioButton buttonThreeYear;

    /**
     * Stores the views as given without checking them; bind is the path that guarantees each one
     * was found under the root.
     */
    public LayoutTimePeriodButtonBar3Binding(@NonNull RadioGroup rootView, @NonNull RadioButton buttonFiveYear, @NonNull RadioButton buttonMax, @NonNull RadioButton buttonOneMonth, @NonNull RadioButton buttonOneYear, @NonNull RadioButton buttonSixMonth, @NonNull RadioButton buttonThreeMonth, @NonNull RadioButton buttonThreeYear) {
        this.rootView = rootView;
        this.buttonFiveYear = buttonFiveYear;
        this.buttonMax = buttonMax;
        this.buttonOneMonth = buttonOneMonth;
        this.buttonOneYear = buttonOneYear;
        this.buttonSixMonth = buttonSixMonth;
        this.buttonThreeMonth = buttonThreeMonth;
        this.buttonThreeYear = buttonThreeYear;
    }

    @Override
    @NonNull
    public RadioGroup getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutTimePeriodButtonBar3Binding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's own layout_ attributes get no parent to be resolved against
        // and are dropped by LayoutInflater.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutTimePeriodButtonBar3Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, so inflate returns the layout's own root rather than
        // the parent, and bind receives that root; the parent, if any, still supplies the layout
        // params.
        View root = inflater.inflate(R.layout.layout_time_period_button_bar_3, parent, false);
        if (attachToParent) {
            // A true attachToParent requires a non-null parent, otherwise this call throws a
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutTimePeriodButtonBar3Binding bind(@NonNull View rootView) {
        // Keeps the id of the view being looked up, so after a break it names the view that was
        // not found.
        int id;
        // Any break leaves this block past its return and reaches the error path below.
        missingId:
        {
            id = R.id.button_five_year;
            RadioButton buttonFiveYear = ViewBindings.findChildViewById(rootView, id);
            if (buttonFiveYear == null) {
                break missingId;
            }
            id = R.id.button_max;
            RadioButton buttonMax = ViewBindings.findChildViewById(rootView, id);
            if (buttonMax == null) {
                break missingId;
            }
            id = R.id.button_one_month;
            RadioButton buttonOneMonth = ViewBindings.findChildViewById(rootView, id);
            if (buttonOneMonth == null) {
                break missingId;
            }
            id = R.id.button_one_year;
            RadioButton buttonOneYear = ViewBindings.findChildViewById(rootView, id);
            if (buttonOneYear == null) {
                break missingId;
            }
            id = R.id.button_six_month;
            RadioButton buttonSixMonth = ViewBindings.findChildViewById(rootView, id);
            if (buttonSixMonth == null) {
                break missingId;
            }
            id = R.id.button_three_month;
            RadioButton buttonThreeMonth = ViewBindings.findChildViewById(rootView, id);
            if (buttonThreeMonth == null) {
                break missingId;
            }
            id = R.id.button_three_year;
            RadioButton buttonThreeYear = ViewBindings.findChildViewById(rootView, id);
            if (buttonThreeYear == null) {
                break missingId;
            }
            return new LayoutTimePeriodButtonBar3Binding((RadioGroup) rootView, buttonFiveYear, buttonMax, buttonOneMonth, buttonOneYear, buttonSixMonth, buttonThreeMonth, buttonThreeYear);
        }
        // Turns the integer id into its full resource name for the error message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
