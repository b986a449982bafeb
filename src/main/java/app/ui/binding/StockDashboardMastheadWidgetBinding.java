package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import com.google.android.material.button.MaterialButton;
import in.raltanex.R;

/** Binding for the layout stock_dashboard_masthead_widget: the views its callers use, looked up by id. */
public final class StockDashboardMastheadWidgetBinding implements a3.a_2 {
    @NonNull
    public final LinearLayout rootView;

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
    public final MaterialButton ivSubTitleCta;

    @NonNull
    public final View summary;

    @NonNull
    public final View trend;

    public StockDashboardMastheadWidgetBinding(@NonNull LinearLayout rootView, @NonNull AppCompatTextView subtitle, @NonNull AppCompatTextView summaryTitle, @NonNull AppCompatTextView title, @NonNull LinearLayout flowBottomSummary, @NonNull AppCompatTextView tvCurrencySwitch, @NonNull MaterialButton ivSubTitleCta, @NonNull View summary, @NonNull View trend) {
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
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static StockDashboardMastheadWidgetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static StockDashboardMastheadWidgetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.stock_dashboard_masthead_widget, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static StockDashboardMastheadWidgetBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            id = R.id.subtitle;
            AppCompatTextView subtitle = c.a_2.i(rootView, id);
            if (subtitle == null) {
                break missingId;
            }
            id = R.id.summaryTitle;
            AppCompatTextView summaryTitle = c.a_2.i(rootView, id);
            if (summaryTitle == null) {
                break missingId;
            }
            id = R.id.title;
            AppCompatTextView title = c.a_2.i(rootView, id);
            if (title == null) {
                break missingId;
            }
            id = R.id.flowBottomSummary;
            LinearLayout flowBottomSummary = c.a_2.i(rootView, id);
            if (flowBottomSummary == null) {
                break missingId;
            }
            id = R.id.tvCurrencySwitch;
            AppCompatTextView tvCurrencySwitch = c.a_2.i(rootView, id);
            if (tvCurrencySwitch == null) {
                break missingId;
            }
            id = R.id.ivSubTitleCta;
            MaterialButton ivSubTitleCta = c.a_2.i(rootView, id);
            if (ivSubTitleCta == null) {
                break missingId;
            }
            id = R.id.summary;
            View summary = c.a_2.i(rootView, id);
            if (summary == null) {
                break missingId;
            }
            id = R.id.trend;
            View trend = c.a_2.i(rootView, id);
            if (trend == null) {
                break missingId;
            }
            return new StockDashboardMastheadWidgetBinding((LinearLayout) rootView, subtitle, summaryTitle, title, flowBottomSummary, tvCurrencySwitch, ivSubTitleCta, summary, trend);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
