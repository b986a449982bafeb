/*
 * Holds the activity_investment_ready view tree: its root LinearLayout and the single required
 * child btDashboard. That child is typed as a plain View, so any widget under that id fits.
 * inflate parses the layout and passes the root to bind, which either returns the binding or
 * throws an exception naming the missing id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import in.raltanex.R;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

/** Binding for the layout activity_investment_ready: the views its callers use, looked up by id. */
public final class ActivityInvestmentReadyBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final View btDashboard;

    public ActivityInvestmentReadyBinding(@NonNull LinearLayout rootView, @NonNull View btDashboard) {
        this.rootView = rootView;
        this.btDashboard = btDashboard;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityInvestmentReadyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityInvestmentReadyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, if any, only lends layout params here. The tree is attached afterwards and
        // only when attachToParent is true, which then needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_investment_ready, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityInvestmentReadyBinding bind(@NonNull View rootView) {
        int id;
        // With a single lookup, the only id this block can report as missing is btDashboard.
        missingId:
        {
            id = R.id.btDashboard;
            View btDashboard = ViewBindings.findChildViewById(rootView, id);
            if (btDashboard == null) {
                break missingId;
            }
            return new ActivityInvestmentReadyBinding((LinearLayout) rootView, btDashboard);
        }
        // The exception text is the prefix plus the resource name, for example "Missing required
        // view with ID: " followed by package:id/btDashboard.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
