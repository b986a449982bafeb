/*
 * Binds the view_dashboard_overview_widget layout to sixteen typed child fields. These are a view
 * flipper, icon images, containers for content, change, updates and empty states, a ticker, and
 * text views for title, percentage, summary and worth. The field names are shorter than the ids
 * they come from, and bind maps each id to its field in one fixed sequence. It throws with the
 * resource name of the first id it cannot find. Both inflate overloads funnel into bind.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.raltanex.common.customview.IndTickerView;
import in.raltanex.R;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

/** Binding for the layout view_dashboard_overview_widget: the views its callers use, looked up by id. */
public final class DashboardMastheadBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * flipper is found under flipper_dashboard_masthead_cta and ctaImage under
     * iv_dashboard_masthead_cta, so both share the cta suffix in their ids.
     */
    @NonNull
    public final ViewFlipper flipper;

    @NonNull
    public final AppCompatImageView ctaImage;

    @NonNull
    public final AppCompatImageView eyeIcon;

    @NonNull
    public final AppCompatImageView trendIcon;

    @NonNull
    public final AppCompatImageView worthEmptyIcon;

    @NonNull
    public final ConstraintLayout changeLayout;

    /**
     * netWorthContainer is found under layout_dashboard_masthead_net_worth_container, separate
     * from worthEmptyLayout under layout_dashboard_masthead_worth_empty.
     */
    @NonNull
    public final LinearLayout netWorthContainer;

    @NonNull
    public final LinearLayout updatesLayout;

    /**
     * Comes from the id layout_dashboard_masthead_upper, not from an id named content; search for
     * that id when changing the layout.
     */
    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final LinearLayout worthEmptyLayout;

    @NonNull
    public final IndTickerView worthTicker;

    @NonNull
    public final TextView title1;

    @NonNull
    public final TextView percentageText;

    /**
     * Comes from tv_dashboard_masthead_updates, while updatesLayout comes from
     * layout_dashboard_masthead_updates; the two ids differ only in prefix.
     */
    @NonNull
    public final TextView trendSummaryText;

    /**
     * worthText and worthValueText come from tv_dashboard_masthead_worth and
     * tv_dashboard_masthead_worth_value, and worthTicker from
     * ticker_dashboard_masthead_worth_value, so the worth value has both a text view field and a
     * ticker field.
     */
    @NonNull
    public final TextView worthText;

    @NonNull
    public final TextView worthValueText;

    /**
     * Parameters follow the order of bind's lookups; they are stored without checks.
     */
    public DashboardMastheadBinding(@NonNull ConstraintLayout rootView, @NonNull ViewFlipper flipper, @NonNull AppCompatImageView ctaImage, @NonNull AppCompatImageView eyeIcon, @NonNull AppCompatImageView trendIcon, @NonNull AppCompatImageView worthEmptyIcon, @NonNull ConstraintLayout changeLayout, @NonNull LinearLayout netWorthContainer, @NonNull LinearLayout updatesLayout, @NonNull ConstraintLayout contentLayout, @NonNull LinearLayout worthEmptyLayout, @NonNull IndTickerView worthTicker, @NonNull TextView title1, @NonNull TextView percentageText, @NonNull TextView trendSummaryText, @NonNull TextView worthText, @NonNull TextView worthValueText) {
        this.rootView = rootView;
        this.flipper = flipper;
        this.ctaImage = ctaImage;
        this.eyeIcon = eyeIcon;
        this.trendIcon = trendIcon;
        this.worthEmptyIcon = worthEmptyIcon;
        this.changeLayout = changeLayout;
        this.netWorthContainer = netWorthContainer;
        this.updatesLayout = updatesLayout;
        this.contentLayout = contentLayout;
        this.worthEmptyLayout = worthEmptyLayout;
        this.worthTicker = worthTicker;
        this.title1 = title1;
        this.percentageText = percentageText;
        this.trendSummaryText = trendSummaryText;
        this.worthText = worthText;
        this.worthValueText = worthValueText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DashboardMastheadBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is passed, so the root keeps no parent-derived layout params and is left
        // unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DashboardMastheadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attach false so the returned view is the layout root that bind expects;
        // the optional parent only shapes layout params.
        View root = inflater.inflate(R.layout.view_dashboard_overview_widget, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DashboardMastheadBinding bind(@NonNull View rootView) {
        // id holds whichever of the sixteen ids is being looked up; after a break it still holds
        // the failing one.
        int id;
        missingId:
        {
            // Lookups run top to bottom in this block; for example, a missing title1 is reported
            // only after the eleven ids before it were all found.
            id = R.id.flipper_dashboard_masthead_cta;
            ViewFlipper flipper = ViewBindings.findChildViewById(rootView, id);
            if (flipper == null) {
                break missingId;
            }
            id = R.id.iv_dashboard_masthead_cta;
            AppCompatImageView ctaImage = ViewBindings.findChildViewById(rootView, id);
            if (ctaImage == null) {
                break missingId;
            }
            id = R.id.iv_dashboard_masthead_eye;
            AppCompatImageView eyeIcon = ViewBindings.findChildViewById(rootView, id);
            if (eyeIcon == null) {
                break missingId;
            }
            id = R.id.iv_dashboard_masthead_trend;
            AppCompatImageView trendIcon = ViewBindings.findChildViewById(rootView, id);
            if (trendIcon == null) {
                break missingId;
            }
            id = R.id.iv_dashboard_masthead_worth_empty;
            AppCompatImageView worthEmptyIcon = ViewBindings.findChildViewById(rootView, id);
            if (worthEmptyIcon == null) {
                break missingId;
            }
            id = R.id.layout_dashboard_masthead_change;
            ConstraintLayout changeLayout = ViewBindings.findChildViewById(rootView, id);
            if (changeLayout == null) {
                break missingId;
            }
            id = R.id.layout_dashboard_masthead_net_worth_container;
            LinearLayout netWorthContainer = ViewBindings.findChildViewById(rootView, id);
            if (netWorthContainer == null) {
                break missingId;
            }
            id = R.id.layout_dashboard_masthead_updates;
            LinearLayout updatesLayout = ViewBindings.findChildViewById(rootView, id);
            if (updatesLayout == null) {
                break missingId;
            }
            id = R.id.layout_dashboard_masthead_upper;
            ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
            if (contentLayout == null) {
                break missingId;
            }
            id = R.id.layout_dashboard_masthead_worth_empty;
            LinearLayout worthEmptyLayout = ViewBindings.findChildViewById(rootView, id);
            if (worthEmptyLayout == null) {
                break missingId;
            }
            id = R.id.ticker_dashboard_masthead_worth_value;
            IndTickerView worthTicker = ViewBindings.findChildViewById(rootView, id);
            if (worthTicker == null) {
                break missingId;
            }
            id = R.id.title1;
            TextView title1 = ViewBindings.findChildViewById(rootView, id);
            if (title1 == null) {
                break missingId;
            }
            id = R.id.tv_dashboard_masthead_percent;
            TextView percentageText = ViewBindings.findChildViewById(rootView, id);
            if (percentageText == null) {
                break missingId;
            }
            id = R.id.tv_dashboard_masthead_updates;
            TextView trendSummaryText = ViewBindings.findChildViewById(rootView, id);
            if (trendSummaryText == null) {
                break missingId;
            }
            id = R.id.tv_dashboard_masthead_worth;
            TextView worthText = ViewBindings.findChildViewById(rootView, id);
            if (worthText == null) {
                break missingId;
            }
            id = R.id.tv_dashboard_masthead_worth_value;
            TextView worthValueText = ViewBindings.findChildViewById(rootView, id);
            if (worthValueText == null) {
                break missingId;
            }
            // Reached only when all sixteen lookups succeed; the root must be a ConstraintLayout
            // or the cast throws.
            return new DashboardMastheadBinding((ConstraintLayout) rootView, flipper, ctaImage, eyeIcon, trendIcon, worthEmptyIcon, changeLayout, netWorthContainer, updatesLayout, contentLayout, worthEmptyLayout, worthTicker, title1, percentageText, trendSummaryText, worthText, worthValueText);
        }
        // getResourceName converts the failing id to its full package:type/entry name for the
        // exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
