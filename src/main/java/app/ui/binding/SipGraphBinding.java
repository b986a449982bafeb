package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import in.raltanex.R;

/** Binding for the layout sip_graph: the views its callers use, looked up by id. */
public final class SipGraphBinding implements a3.a_2 {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final View xAxis;

    @NonNull
    public final RadioGroup barRadioGroup;

    @NonNull
    public final View chart;

    @NonNull
    public final AppCompatTextView tvLabel1;

    @NonNull
    public final AppCompatTextView tvLabel2;

    @NonNull
    public final AppCompatTextView tvLabel3;

    @NonNull
    public final AppCompatTextView tvLabel4;

    @NonNull
    public final View barWidth;

    @NonNull
    public final View isChecked;

    public SipGraphBinding(@NonNull LinearLayout rootView, @NonNull View xAxis, @NonNull RadioGroup barRadioGroup, @NonNull View chart, @NonNull AppCompatTextView tvLabel1, @NonNull AppCompatTextView tvLabel2, @NonNull AppCompatTextView tvLabel3, @NonNull AppCompatTextView tvLabel4, @NonNull View barWidth, @NonNull View isChecked) {
        this.rootView = rootView;
        this.xAxis = xAxis;
        this.barRadioGroup = barRadioGroup;
        this.chart = chart;
        this.tvLabel1 = tvLabel1;
        this.tvLabel2 = tvLabel2;
        this.tvLabel3 = tvLabel3;
        this.tvLabel4 = tvLabel4;
        this.barWidth = barWidth;
        this.isChecked = isChecked;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SipGraphBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SipGraphBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.sip_graph, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SipGraphBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            id = R.id.xAxis;
            View xAxis = c.a_2.i(rootView, id);
            if (xAxis == null) {
                break missingId;
            }
            id = R.id.barRadioGroup;
            RadioGroup barRadioGroup = c.a_2.i(rootView, id);
            if (barRadioGroup == null) {
                break missingId;
            }
            id = R.id.chart;
            View chart = c.a_2.i(rootView, id);
            if (chart == null) {
                break missingId;
            }
            id = R.id.tvLabel1;
            AppCompatTextView tvLabel1 = c.a_2.i(rootView, id);
            if (tvLabel1 == null) {
                break missingId;
            }
            id = R.id.tvLabel2;
            AppCompatTextView tvLabel2 = c.a_2.i(rootView, id);
            if (tvLabel2 == null) {
                break missingId;
            }
            id = R.id.tvLabel3;
            AppCompatTextView tvLabel3 = c.a_2.i(rootView, id);
            if (tvLabel3 == null) {
                break missingId;
            }
            id = R.id.tvLabel4;
            AppCompatTextView tvLabel4 = c.a_2.i(rootView, id);
            if (tvLabel4 == null) {
                break missingId;
            }
            id = R.id.barWidth;
            View barWidth = c.a_2.i(rootView, id);
            if (barWidth == null) {
                break missingId;
            }
            id = R.id.isChecked;
            View isChecked = c.a_2.i(rootView, id);
            if (isChecked == null) {
                break missingId;
            }
            return new SipGraphBinding((LinearLayout) rootView, xAxis, barRadioGroup, chart, tvLabel1, tvLabel2, tvLabel3, tvLabel4, barWidth, isChecked);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
