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

/** Binding for the layout view_dashboard_overview_widget: the views its callers use, looked up by id. */
public final class DashboardMastheadBinding implements a3.a_2 {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ViewFlipper flipperDashboardMastheadCta;

    @NonNull
    public final AppCompatImageView ivDashboardMastheadCta;

    @NonNull
    public final AppCompatImageView ivDashboardMastheadEye;

    @NonNull
    public final AppCompatImageView ivDashboardMastheadTrend;

    @NonNull
    public final AppCompatImageView ivDashboardMastheadWorthEmpty;

    @NonNull
    public final ConstraintLayout layoutDashboardMastheadChange;

    @NonNull
    public final LinearLayout layoutDashboardMastheadNetWorthContainer;

    @NonNull
    public final LinearLayout layoutDashboardMastheadUpdates;

    @NonNull
    public final ConstraintLayout layoutDashboardMastheadUpper;

    @NonNull
    public final LinearLayout layoutDashboardMastheadWorthEmpty;

    @NonNull
    public final IndTickerView tickerDashboardMastheadWorthValue;

    @NonNull
    public final TextView title1;

    @NonNull
    public final TextView tvDashboardMastheadPercent;

    @NonNull
    public final TextView tvDashboardMastheadUpdates;

    @NonNull
    public final TextView tvDashboardMastheadWorth;

    @NonNull
    public final TextView tvDashboardMastheadWorthValue;

    public DashboardMastheadBinding(@NonNull ConstraintLayout rootView, @NonNull ViewFlipper flipperDashboardMastheadCta, @NonNull AppCompatImageView ivDashboardMastheadCta, @NonNull AppCompatImageView ivDashboardMastheadEye, @NonNull AppCompatImageView ivDashboardMastheadTrend, @NonNull AppCompatImageView ivDashboardMastheadWorthEmpty, @NonNull ConstraintLayout layoutDashboardMastheadChange, @NonNull LinearLayout layoutDashboardMastheadNetWorthContainer, @NonNull LinearLayout layoutDashboardMastheadUpdates, @NonNull ConstraintLayout layoutDashboardMastheadUpper, @NonNull LinearLayout layoutDashboardMastheadWorthEmpty, @NonNull IndTickerView tickerDashboardMastheadWorthValue, @NonNull TextView title1, @NonNull TextView tvDashboardMastheadPercent, @NonNull TextView tvDashboardMastheadUpdates, @NonNull TextView tvDashboardMastheadWorth, @NonNull TextView tvDashboardMastheadWorthValue) {
        this.rootView = rootView;
        this.flipperDashboardMastheadCta = flipperDashboardMastheadCta;
        this.ivDashboardMastheadCta = ivDashboardMastheadCta;
        this.ivDashboardMastheadEye = ivDashboardMastheadEye;
        this.ivDashboardMastheadTrend = ivDashboardMastheadTrend;
        this.ivDashboardMastheadWorthEmpty = ivDashboardMastheadWorthEmpty;
        this.layoutDashboardMastheadChange = layoutDashboardMastheadChange;
        this.layoutDashboardMastheadNetWorthContainer = layoutDashboardMastheadNetWorthContainer;
        this.layoutDashboardMastheadUpdates = layoutDashboardMastheadUpdates;
        this.layoutDashboardMastheadUpper = layoutDashboardMastheadUpper;
        this.layoutDashboardMastheadWorthEmpty = layoutDashboardMastheadWorthEmpty;
        this.tickerDashboardMastheadWorthValue = tickerDashboardMastheadWorthValue;
        this.title1 = title1;
        this.tvDashboardMastheadPercent = tvDashboardMastheadPercent;
        this.tvDashboardMastheadUpdates = tvDashboardMastheadUpdates;
        this.tvDashboardMastheadWorth = tvDashboardMastheadWorth;
        this.tvDashboardMastheadWorthValue = tvDashboardMastheadWorthValue;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DashboardMastheadBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DashboardMastheadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.view_dashboard_overview_widget, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DashboardMastheadBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            id = R.id.flipper_dashboard_masthead_cta;
            ViewFlipper flipperDashboardMastheadCta = c.a_2.i(rootView, id);
            if (flipperDashboardMastheadCta == null) {
                break missingId;
            }
            id = R.id.iv_dashboard_masthead_cta;
            AppCompatImageView ivDashboardMastheadCta = c.a_2.i(rootView, id);
            if (ivDashboardMastheadCta == null) {
                break missingId;
            }
            id = R.id.iv_dashboard_masthead_eye;
            AppCompatImageView ivDashboardMastheadEye = c.a_2.i(rootView, id);
            if (ivDashboardMastheadEye == null) {
                break missingId;
            }
            id = R.id.iv_dashboard_masthead_trend;
            AppCompatImageView ivDashboardMastheadTrend = c.a_2.i(rootView, id);
            if (ivDashboardMastheadTrend == null) {
                break missingId;
            }
            id = R.id.iv_dashboard_masthead_worth_empty;
            AppCompatImageView ivDashboardMastheadWorthEmpty = c.a_2.i(rootView, id);
            if (ivDashboardMastheadWorthEmpty == null) {
                break missingId;
            }
            id = R.id.layout_dashboard_masthead_change;
            ConstraintLayout layoutDashboardMastheadChange = c.a_2.i(rootView, id);
            if (layoutDashboardMastheadChange == null) {
                break missingId;
            }
            id = R.id.layout_dashboard_masthead_net_worth_container;
            LinearLayout layoutDashboardMastheadNetWorthContainer = c.a_2.i(rootView, id);
            if (layoutDashboardMastheadNetWorthContainer == null) {
                break missingId;
            }
            id = R.id.layout_dashboard_masthead_updates;
            LinearLayout layoutDashboardMastheadUpdates = c.a_2.i(rootView, id);
            if (layoutDashboardMastheadUpdates == null) {
                break missingId;
            }
            id = R.id.layout_dashboard_masthead_upper;
            ConstraintLayout layoutDashboardMastheadUpper = c.a_2.i(rootView, id);
            if (layoutDashboardMastheadUpper == null) {
                break missingId;
            }
            id = R.id.layout_dashboard_masthead_worth_empty;
            LinearLayout layoutDashboardMastheadWorthEmpty = c.a_2.i(rootView, id);
            if (layoutDashboardMastheadWorthEmpty == null) {
                break missingId;
            }
            id = R.id.ticker_dashboard_masthead_worth_value;
            IndTickerView tickerDashboardMastheadWorthValue = c.a_2.i(rootView, id);
            if (tickerDashboardMastheadWorthValue == null) {
                break missingId;
            }
            id = R.id.title1;
            TextView title1 = c.a_2.i(rootView, id);
            if (title1 == null) {
                break missingId;
            }
            id = R.id.tv_dashboard_masthead_percent;
            TextView tvDashboardMastheadPercent = c.a_2.i(rootView, id);
            if (tvDashboardMastheadPercent == null) {
                break missingId;
            }
            id = R.id.tv_dashboard_masthead_updates;
            TextView tvDashboardMastheadUpdates = c.a_2.i(rootView, id);
            if (tvDashboardMastheadUpdates == null) {
                break missingId;
            }
            id = R.id.tv_dashboard_masthead_worth;
            TextView tvDashboardMastheadWorth = c.a_2.i(rootView, id);
            if (tvDashboardMastheadWorth == null) {
                break missingId;
            }
            id = R.id.tv_dashboard_masthead_worth_value;
            TextView tvDashboardMastheadWorthValue = c.a_2.i(rootView, id);
            if (tvDashboardMastheadWorthValue == null) {
                break missingId;
            }
            return new DashboardMastheadBinding((ConstraintLayout) rootView, flipperDashboardMastheadCta, ivDashboardMastheadCta, ivDashboardMastheadEye, ivDashboardMastheadTrend, ivDashboardMastheadWorthEmpty, layoutDashboardMastheadChange, layoutDashboardMastheadNetWorthContainer, layoutDashboardMastheadUpdates, layoutDashboardMastheadUpper, layoutDashboardMastheadWorthEmpty, tickerDashboardMastheadWorthValue, title1, tvDashboardMastheadPercent, tvDashboardMastheadUpdates, tvDashboardMastheadWorth, tvDashboardMastheadWorthValue);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
