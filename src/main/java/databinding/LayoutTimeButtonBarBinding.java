package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import in.raltanex.R;

/** Binding for the layout layout_time_button_bar: the views its callers use, looked up by id. */
public final class LayoutTimeButtonBarBinding implements a3.a_2 {
    @NonNull
    public final SwitchCompat rootView;

    @NonNull
    public final SwitchCompat buttonThreeMonth;

    @NonNull
    public final SwitchCompat buttonSixMonth;

    @NonNull
    public final SwitchCompat buttonOneYear;

    @NonNull
    public final SwitchCompat buttonThreeYear;

    @NonNull
    public final SwitchCompat buttonFiveYear;

    @NonNull
    public final SwitchCompat buttonMax;

    @NonNull
    public final SwitchCompat buttonOneMonth;

    public LayoutTimeButtonBarBinding(@NonNull SwitchCompat rootView, @NonNull SwitchCompat buttonThreeMonth, @NonNull SwitchCompat buttonSixMonth, @NonNull SwitchCompat buttonOneYear, @NonNull SwitchCompat buttonThreeYear, @NonNull SwitchCompat buttonFiveYear, @NonNull SwitchCompat buttonMax, @NonNull SwitchCompat buttonOneMonth) {
        this.rootView = rootView;
        this.buttonThreeMonth = buttonThreeMonth;
        this.buttonSixMonth = buttonSixMonth;
        this.buttonOneYear = buttonOneYear;
        this.buttonThreeYear = buttonThreeYear;
        this.buttonFiveYear = buttonFiveYear;
        this.buttonMax = buttonMax;
        this.buttonOneMonth = buttonOneMonth;
    }

    @Override
    @NonNull
    public SwitchCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutTimeButtonBarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutTimeButtonBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_time_button_bar, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutTimeButtonBarBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            id = R.id.buttonThreeMonth;
            SwitchCompat buttonThreeMonth = c.a_2.i(rootView, id);
            if (buttonThreeMonth == null) {
                break missingId;
            }
            id = R.id.buttonSixMonth;
            SwitchCompat buttonSixMonth = c.a_2.i(rootView, id);
            if (buttonSixMonth == null) {
                break missingId;
            }
            id = R.id.buttonOneYear;
            SwitchCompat buttonOneYear = c.a_2.i(rootView, id);
            if (buttonOneYear == null) {
                break missingId;
            }
            id = R.id.buttonThreeYear;
            SwitchCompat buttonThreeYear = c.a_2.i(rootView, id);
            if (buttonThreeYear == null) {
                break missingId;
            }
            id = R.id.buttonFiveYear;
            SwitchCompat buttonFiveYear = c.a_2.i(rootView, id);
            if (buttonFiveYear == null) {
                break missingId;
            }
            id = R.id.buttonMax;
            SwitchCompat buttonMax = c.a_2.i(rootView, id);
            if (buttonMax == null) {
                break missingId;
            }
            id = R.id.buttonOneMonth;
            SwitchCompat buttonOneMonth = c.a_2.i(rootView, id);
            if (buttonOneMonth == null) {
                break missingId;
            }
            return new LayoutTimeButtonBarBinding((SwitchCompat) rootView, buttonThreeMonth, buttonSixMonth, buttonOneYear, buttonThreeYear, buttonFiveYear, buttonMax, buttonOneMonth);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
