package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import in.raltanex.R;

/** Binding for the layout portfolio_summary: the views its callers use, looked up by id. */
public final class PortfolioSummaryBinding implements a3.a_2 {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final View summary;

    @NonNull
    public final SwitchCompat toggle;

    @NonNull
    public final View details;

    public PortfolioSummaryBinding(@NonNull LinearLayout rootView, @NonNull View summary, @NonNull SwitchCompat toggle, @NonNull View details) {
        this.rootView = rootView;
        this.summary = summary;
        this.toggle = toggle;
        this.details = details;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PortfolioSummaryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PortfolioSummaryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.portfolio_summary, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PortfolioSummaryBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            id = R.id.summary;
            View summary = c.a_2.i(rootView, id);
            if (summary == null) {
                break missingId;
            }
            id = R.id.toggle;
            SwitchCompat toggle = c.a_2.i(rootView, id);
            if (toggle == null) {
                break missingId;
            }
            id = R.id.details;
            View details = c.a_2.i(rootView, id);
            if (details == null) {
                break missingId;
            }
            return new PortfolioSummaryBinding((LinearLayout) rootView, summary, toggle, details);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
