/*
 * Binds the layout_sip_graph tree, rooted at a ConstraintLayout, to typed fields for its radio
 * group, chart frame, four text labels and x-axis row. inflate creates the tree and calls bind.
 * bind finds all seven children by id in declaration order, then either builds the binding or
 * throws a NullPointerException naming the first id it could not find. Every field is final and
 * set once by the constructor, so a binding refers to one inflated tree for its whole life.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import in.raltanex.R;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for the layout layout_sip_graph (the SIP graph sheet). Types and constructor order follow
 * SipGraphBottomSheet's own view lookup.
 */
public final class SipGraphBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final RadioGroup barRadioGroup;

    @NonNull
    public final FrameLayout chart;

    @NonNull
    public final TextView tvLabel1;

    @NonNull
    public final TextView tvLabel2;

    @NonNull
    public final TextView tvLabel3;

    @NonNull
    public final TextView tvLabel4;

    @NonNull
    public final LinearLayout xAxis;

    public SipGraphBinding(@NonNull ConstraintLayout rootView, @NonNull RadioGroup barRadioGroup, @NonNull FrameLayout chart, @NonNull TextView tvLabel1, @NonNull TextView tvLabel2, @NonNull TextView tvLabel3, @NonNull TextView tvLabel4, @NonNull LinearLayout xAxis) {
        this.rootView = rootView;
        this.barRadioGroup = barRadioGroup;
        this.chart = chart;
        this.tvLabel1 = tvLabel1;
        this.tvLabel2 = tvLabel2;
        this.tvLabel3 = tvLabel3;
        this.tvLabel4 = tvLabel4;
        this.xAxis = xAxis;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SipGraphBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SipGraphBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToParent false and a null parent, as the one-argument overload passes, the
        // root is returned detached and without layout params from a parent.
        View root = inflater.inflate(R.layout.layout_sip_graph, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SipGraphBinding bind(@NonNull View rootView) {
        // Each lookup stores its id first, so a break leaves id at the missing view. If tvLabel3
        // is absent, tvLabel4 and xAxis are not searched. The message is "Missing required view
        // with ID: " followed by the name getResourceName returns, in package:id/tvLabel3 form.
        int id;
        missingId:
        {
            id = R.id.barRadioGroup;
            RadioGroup barRadioGroup = ViewBindings.findChildViewById(rootView, id);
            if (barRadioGroup == null) {
                break missingId;
            }
            id = R.id.chart;
            FrameLayout chart = ViewBindings.findChildViewById(rootView, id);
            if (chart == null) {
                break missingId;
            }
            id = R.id.tvLabel1;
            TextView tvLabel1 = ViewBindings.findChildViewById(rootView, id);
            if (tvLabel1 == null) {
                break missingId;
            }
            id = R.id.tvLabel2;
            TextView tvLabel2 = ViewBindings.findChildViewById(rootView, id);
            if (tvLabel2 == null) {
                break missingId;
            }
            id = R.id.tvLabel3;
            TextView tvLabel3 = ViewBindings.findChildViewById(rootView, id);
            if (tvLabel3 == null) {
                break missingId;
            }
            id = R.id.tvLabel4;
            TextView tvLabel4 = ViewBindings.findChildViewById(rootView, id);
            if (tvLabel4 == null) {
                break missingId;
            }
            id = R.id.xAxis;
            LinearLayout xAxis = ViewBindings.findChildViewById(rootView, id);
            if (xAxis == null) {
                break missingId;
            }
            return new SipGraphBinding((ConstraintLayout) rootView, barRadioGroup, chart, tvLabel1, tvLabel2, tvLabel3, tvLabel4, xAxis);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
