/*
 * Holds the top-level LinearLayout of the rebalance_reason layout together with its single
 * required switch. Both inflate overloads inflate the layout and then delegate to bind. bind
 * performs one id lookup and throws a NullPointerException naming that id if the switch is absent,
 * so a binding that bind returns has both fields non-null.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import in.raltanex.R;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

/** Binding for the layout rebalance_reason: the views its callers use, looked up by id. */
public final class RebalanceReasonBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final SwitchCompat rebalanceReasonSwitchAmountBar;

    public RebalanceReasonBinding(@NonNull LinearLayout rootView, @NonNull SwitchCompat rebalanceReasonSwitchAmountBar) {
        this.rootView = rootView;
        this.rebalanceReasonSwitchAmountBar = rebalanceReasonSwitchAmountBar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RebalanceReasonBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the view gets no layout params from a container and is not
        // attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RebalanceReasonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.rebalance_reason, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RebalanceReasonBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block lets the failure path below be shared; with one lookup there is only
        // one id it can ever report.
        missingId:
        {
            id = R.id.rebalanceReasonSwitchAmountBar;
            SwitchCompat rebalanceReasonSwitchAmountBar = ViewBindings.findChildViewById(rootView, id);
            if (rebalanceReasonSwitchAmountBar == null) {
                break missingId;
            }
            // The cast throws ClassCastException if the view passed to bind is not a LinearLayout.
            return new RebalanceReasonBinding((LinearLayout) rootView, rebalanceReasonSwitchAmountBar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
