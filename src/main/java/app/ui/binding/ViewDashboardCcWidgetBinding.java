/*
 * Holds typed references to the views of the view_dashboard_cc_widget layout: a ViewPager2, a
 * title text view and a DotsIndicator under a LinearLayout root. The inflate overloads end in
 * bind, which finds the three children in that order and throws a NullPointerException naming the
 * first missing id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewpager2.widget.ViewPager2;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;
import in.raltanex.R;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

/** Binding for the layout view_dashboard_cc_widget: the views its callers use, looked up by id. */
public final class ViewDashboardCcWidgetBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ViewPager2 viewpagerDashboardCcList;

    @NonNull
    public final AppCompatTextView tvDashboardCcTitle;

    /**
     * Only stored here; this class does not attach the indicator to viewpagerDashboardCcList.
     */
    @NonNull
    public final DotsIndicator indicatorDashboardCc;

    public ViewDashboardCcWidgetBinding(@NonNull LinearLayout rootView, @NonNull ViewPager2 viewpagerDashboardCcList, @NonNull AppCompatTextView tvDashboardCcTitle, @NonNull DotsIndicator indicatorDashboardCc) {
        this.rootView = rootView;
        this.viewpagerDashboardCcList = viewpagerDashboardCcList;
        this.tvDashboardCcTitle = tvDashboardCcTitle;
        this.indicatorDashboardCc = indicatorDashboardCc;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Returns a root with no parent and no container layout params.
     */
    @NonNull
    public static ViewDashboardCcWidgetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewDashboardCcWidgetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is used only for layout params; attaching happens by hand when attachToParent is
        // true, which then needs a non-null parent.
        View root = inflater.inflate(R.layout.view_dashboard_cc_widget, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewDashboardCcWidgetBinding bind(@NonNull View rootView) {
        // Example: if the pager is found but tvDashboardCcTitle is not, id is
        // R.id.tvDashboardCcTitle at the break and indicatorDashboardCc is never searched.
        int id;
        missingId:
        {
            id = R.id.viewpagerDashboardCcList;
            ViewPager2 viewpagerDashboardCcList = ViewBindings.findChildViewById(rootView, id);
            if (viewpagerDashboardCcList == null) {
                break missingId;
            }
            id = R.id.tvDashboardCcTitle;
            AppCompatTextView tvDashboardCcTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvDashboardCcTitle == null) {
                break missingId;
            }
            id = R.id.indicatorDashboardCc;
            DotsIndicator indicatorDashboardCc = ViewBindings.findChildViewById(rootView, id);
            if (indicatorDashboardCc == null) {
                break missingId;
            }
            // The cast requires the root given to bind to be a LinearLayout.
            return new ViewDashboardCcWidgetBinding((LinearLayout) rootView, viewpagerDashboardCcList, tvDashboardCcTitle, indicatorDashboardCc);
        }
        // getResourceName gives the full name of the id that failed, which is appended to the
        // fixed message text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
