/*
 * Inflates or wraps the activity_investments_renve_mex layout and exposes two custom widget views,
 * a page content widget and a page header widget, beside the LinearLayout root. inflate always
 * ends in bind. bind looks up the content widget first and then the header, and throws naming
 * whichever is missing first.
 */
package app.binding4;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import feature.stocks.ui.renvemex.widget.views.RenveMexPageContentWidgetView;
import feature.stocks.ui.renvemex.widget.views.RenveMexPageHeaderWidgetView;
import in.raltanex.R;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

/** Binding for the layout activity_investments_renve_mex: the views its callers use, looked up by id. */
public final class ActivityInvestmentsRenveMexBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final RenveMexPageContentWidgetView renveMexContentWidget;

    @NonNull
    public final RenveMexPageHeaderWidgetView renveMexHeaderView;

    /**
     * Assigns without any checks; the non-null guarantee comes from bind.
     */
    public ActivityInvestmentsRenveMexBinding(@NonNull LinearLayout rootView, @NonNull RenveMexPageContentWidgetView renveMexContentWidget, @NonNull RenveMexPageHeaderWidgetView renveMexHeaderView) {
        this.rootView = rootView;
        this.renveMexContentWidget = renveMexContentWidget;
        this.renveMexHeaderView = renveMexHeaderView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityInvestmentsRenveMexBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null. The layout is inflated unattached so
     * that the returned view stays the layout's own root, and it is then added to parent by hand.
     */
    @NonNull
    public static ActivityInvestmentsRenveMexBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_investments_renve_mex, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityInvestmentsRenveMexBinding bind(@NonNull View rootView) {
        // Tracks the id of the current lookup so that the exception after the block can name it.
        int id;
        missingId:
        {
            id = R.id.renveMexContentWidget;
            RenveMexPageContentWidgetView renveMexContentWidget = ViewBindings.findChildViewById(rootView, id);
            if (renveMexContentWidget == null) {
                break missingId;
            }
            id = R.id.renveMexHeaderView;
            RenveMexPageHeaderWidgetView renveMexHeaderView = ViewBindings.findChildViewById(rootView, id);
            if (renveMexHeaderView == null) {
                break missingId;
            }
            // Both lookups succeeded here; the cast fails with a ClassCastException if the root is
            // not a LinearLayout.
            return new ActivityInvestmentsRenveMexBinding((LinearLayout) rootView, renveMexContentWidget, renveMexHeaderView);
        }
        // getResourceName turns the remaining id into a name of the form package:id/entry for the
        // message; for example, a missing header gives a name ending in id/renveMexHeaderView.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
