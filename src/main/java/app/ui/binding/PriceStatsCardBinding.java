package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import in.raltanex.R;

/** Binding for the layout price_stats_card: the views its callers use, looked up by id. */
public final class PriceStatsCardBinding implements a3.a_2 {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final AppCompatTextView title;

    @NonNull
    public final AppCompatTextView openPriceTitle;

    @NonNull
    public final AppCompatTextView openPrice1;

    @NonNull
    public final AppCompatTextView lowTitle;

    @NonNull
    public final AppCompatTextView todayLow;

    @NonNull
    public final AppCompatTextView previousCloseTitle;

    @NonNull
    public final AppCompatTextView previousClose1;

    @NonNull
    public final AppCompatTextView highTitle;

    @NonNull
    public final AppCompatTextView todayHigh;

    public PriceStatsCardBinding(@NonNull LinearLayout rootView, @NonNull AppCompatTextView title, @NonNull AppCompatTextView openPriceTitle, @NonNull AppCompatTextView openPrice1, @NonNull AppCompatTextView lowTitle, @NonNull AppCompatTextView todayLow, @NonNull AppCompatTextView previousCloseTitle, @NonNull AppCompatTextView previousClose1, @NonNull AppCompatTextView highTitle, @NonNull AppCompatTextView todayHigh) {
        this.rootView = rootView;
        this.title = title;
        this.openPriceTitle = openPriceTitle;
        this.openPrice1 = openPrice1;
        this.lowTitle = lowTitle;
        this.todayLow = todayLow;
        this.previousCloseTitle = previousCloseTitle;
        this.previousClose1 = previousClose1;
        this.highTitle = highTitle;
        this.todayHigh = todayHigh;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PriceStatsCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PriceStatsCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.price_stats_card, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PriceStatsCardBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            id = R.id.title;
            AppCompatTextView title = c.a_2.i(rootView, id);
            if (title == null) {
                break missingId;
            }
            id = R.id.openPriceTitle;
            AppCompatTextView openPriceTitle = c.a_2.i(rootView, id);
            if (openPriceTitle == null) {
                break missingId;
            }
            id = R.id.openPrice1;
            AppCompatTextView openPrice1 = c.a_2.i(rootView, id);
            if (openPrice1 == null) {
                break missingId;
            }
            id = R.id.lowTitle;
            AppCompatTextView lowTitle = c.a_2.i(rootView, id);
            if (lowTitle == null) {
                break missingId;
            }
            id = R.id.todayLow;
            AppCompatTextView todayLow = c.a_2.i(rootView, id);
            if (todayLow == null) {
                break missingId;
            }
            id = R.id.previousCloseTitle;
            AppCompatTextView previousCloseTitle = c.a_2.i(rootView, id);
            if (previousCloseTitle == null) {
                break missingId;
            }
            id = R.id.previousClose1;
            AppCompatTextView previousClose1 = c.a_2.i(rootView, id);
            if (previousClose1 == null) {
                break missingId;
            }
            id = R.id.highTitle;
            AppCompatTextView highTitle = c.a_2.i(rootView, id);
            if (highTitle == null) {
                break missingId;
            }
            id = R.id.todayHigh;
            AppCompatTextView todayHigh = c.a_2.i(rootView, id);
            if (todayHigh == null) {
                break missingId;
            }
            return new PriceStatsCardBinding((LinearLayout) rootView, title, openPriceTitle, openPrice1, lowTitle, todayLow, previousCloseTitle, previousClose1, highTitle, todayHigh);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
