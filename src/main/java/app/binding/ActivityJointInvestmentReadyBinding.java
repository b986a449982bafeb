/*
 * Holds the activity_joint_investment_ready view tree: its root LinearLayout, the btJointAccount
 * text and the btDashboard view. inflate parses the layout and passes the root to bind. bind
 * checks both ids in order and either builds the binding or throws an exception naming the first
 * id it could not find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import in.raltanex.R;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

/** Binding for the layout activity_joint_investment_ready: the views its callers use, looked up by id. */
public final class ActivityJointInvestmentReadyBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final AppCompatTextView btJointAccount;

    @NonNull
    public final View btDashboard;

    public ActivityJointInvestmentReadyBinding(@NonNull LinearLayout rootView, @NonNull AppCompatTextView btJointAccount, @NonNull View btDashboard) {
        this.rootView = rootView;
        this.btJointAccount = btJointAccount;
        this.btDashboard = btDashboard;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityJointInvestmentReadyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityJointInvestmentReadyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with attachToRoot false, so the parent only supplies layout params. Attaching
        // happens next, only on request, and then needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_joint_investment_ready, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityJointInvestmentReadyBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run btJointAccount then btDashboard, and id tracks the current one, so a break
        // reports the first missing id. Example: if only btDashboard is absent, btJointAccount is
        // found, id moves to btDashboard, and the exception names it.
        missingId:
        {
            id = R.id.btJointAccount;
            AppCompatTextView btJointAccount = ViewBindings.findChildViewById(rootView, id);
            if (btJointAccount == null) {
                break missingId;
            }
            id = R.id.btDashboard;
            View btDashboard = ViewBindings.findChildViewById(rootView, id);
            if (btDashboard == null) {
                break missingId;
            }
            // The cast assumes the root of activity_joint_investment_ready is a LinearLayout; any
            // other root type throws ClassCastException.
            return new ActivityJointInvestmentReadyBinding((LinearLayout) rootView, btJointAccount, btDashboard);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
