/*
 * Inflates the stock_dashboard_masthead_widget layout and checks that all eight of its id'd views
 * exist, then hands them out as typed final fields beside the ConstraintLayout root. Both inflate
 * overloads end in bind, which looks the views up one at a time in a fixed order and builds the
 * binding only after all are found. If any view is absent, bind throws instead of returning a
 * partly filled object, so holders of an instance can use every field without null checks. The
 * binding only holds references and keeps no other state.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.widget.LinearLayout;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import in.raltanex.R;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

/** Binding for the layout stock_dashboard_masthead_widget: the views StockDashboardMastheadWidgetView uses, looked up by id. */
public final class StockDashboardMastheadWidgetBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final AppCompatTextView subtitle;

    @NonNull
    public final AppCompatTextView summaryTitle;

    @NonNull
    public final AppCompatTextView title;

    @NonNull
    public final LinearLayout flowBottomSummary;

    @NonNull
    public final AppCompatTextView tvCurrencySwitch;

    @NonNull
    public final AppCompatImageView ivSubTitleCta;

    @NonNull
    public final AppCompatTextView summary;

    @NonNull
    public final AppCompatImageView trend;

    public StockDashboardMastheadWidgetBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatTextView subtitle, @NonNull AppCompatTextView summaryTitle, @NonNull AppCompatTextView title, @NonNull LinearLayout flowBottomSummary, @NonNull AppCompatTextView tvCurrencySwitch, @NonNull AppCompatImageView ivSubTitleCta, @NonNull AppCompatTextView summary, @NonNull AppCompatImageView trend) {
        this.rootView = rootView;
        this.subtitle = subtitle;
        this.summaryTitle = summaryTitle;
        this.title = title;
        this.flowBottomSummary = flowBottomSummary;
        this.tvCurrencySwitch = tvCurrencySwitch;
        this.ivSubTitleCta = ivSubTitleCta;
        this.summary = summary;
        this.trend = trend;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static StockDashboardMastheadWidgetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static StockDashboardMastheadWidgetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps inflate returning the layout's root rather than parent. Attaching is
        // done by hand below, so bind always receives that root.
        View root = inflater.inflate(R.layout.stock_dashboard_masthead_widget, parent, false);
        if (attachToParent) {
            // parent must be non-null whenever attachToParent is true, since it is dereferenced
            // here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static StockDashboardMastheadWidgetBinding bind(@NonNull View rootView) {
        // id always holds the id of the lookup in progress. When a lookup fails and control breaks
        // out of the labeled block, the throw below names exactly that view.
        int id;
        missingId:
        {
            id = R.id.subtitle;
            // The result type is inferred from the variable, so a view with this id but of another
            // class fails with ClassCastException rather than with the missing-view error.
            AppCompatTextView subtitle = ViewBindings.findChildViewById(rootView, id);
            if (subtitle == null) {
                break missingId;
            }
            id = R.id.summaryTitle;
            AppCompatTextView summaryTitle = ViewBindings.findChildViewById(rootView, id);
            if (summaryTitle == null) {
                break missingId;
            }
            id = R.id.title;
            AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }
            id = R.id.flowBottomSummary;
            LinearLayout flowBottomSummary = ViewBindings.findChildViewById(rootView, id);
            if (flowBottomSummary == null) {
                break missingId;
            }
            id = R.id.tvCurrencySwitch;
            AppCompatTextView tvCurrencySwitch = ViewBindings.findChildViewById(rootView, id);
            if (tvCurrencySwitch == null) {
                break missingId;
            }
            id = R.id.ivSubTitleCta;
            AppCompatImageView ivSubTitleCta = ViewBindings.findChildViewById(rootView, id);
            if (ivSubTitleCta == null) {
                break missingId;
            }
            id = R.id.summary;
            AppCompatTextView summary = ViewBindings.findChildViewById(rootView, id);
            if (summary == null) {
                break missingId;
            }
            id = R.id.trend;
            AppCompatImageView trend = ViewBindings.findChildViewById(rootView, id);
            if (trend == null) {
                break missingId;
            }
            // This is reached only when all eight lookups succeeded; the cast requires the layout
            // root to be a ConstraintLayout.
            return new StockDashboardMastheadWidgetBinding((ConstraintLayout) rootView, subtitle, summaryTitle, title, flowBottomSummary, tvCurrencySwitch, ivSubTitleCta, summary, trend);
        }
        // Example: if subtitle is present but summaryTitle is missing, id was last set to
        // R.id.summaryTitle, so the message ends with that resource's full name. Views after it,
        // such as title, are never looked up.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
