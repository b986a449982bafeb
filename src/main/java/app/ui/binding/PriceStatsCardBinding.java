/*
 * Binds the price_stats_card layout: a CardView root with nine text views for titles and values.
 * inflate creates the tree and passes its root to bind. Unlike the checked lookups used for other
 * layouts, bind here passes every lookup result straight to the constructor, so it never throws
 * for an absent id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import in.raltanex.R;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

/** Binding for the layout price_stats_card: a card with the day's price stats and their titles. */
public final class PriceStatsCardBinding implements ViewBinding {
    /**
     * The card given to bind, cast to CardView; getRoot returns it.
     */
    @NonNull
    public final CardView rootView;

    @NonNull
    public final TextView highTitle;

    @NonNull
    public final TextView lowTitle;

    @NonNull
    public final TextView openPrice1;

    @NonNull
    public final TextView openPriceTitle;

    @NonNull
    public final TextView previousClose1;

    @NonNull
    public final TextView previousCloseTitle;

    @NonNull
    public final TextView title;

    @NonNull
    public final TextView todayHigh;

    @NonNull
    public final TextView todayLow;

    /**
     * Stores each argument as given, including any null that bind passes in.
     */
    public PriceStatsCardBinding(@NonNull CardView rootView, @NonNull TextView highTitle, @NonNull TextView lowTitle, @NonNull TextView openPrice1, @NonNull TextView openPriceTitle, @NonNull TextView previousClose1, @NonNull TextView previousCloseTitle, @NonNull TextView title, @NonNull TextView todayHigh, @NonNull TextView todayLow) {
        this.rootView = rootView;
        this.highTitle = highTitle;
        this.lowTitle = lowTitle;
        this.openPrice1 = openPrice1;
        this.openPriceTitle = openPriceTitle;
        this.previousClose1 = previousClose1;
        this.previousCloseTitle = previousCloseTitle;
        this.title = title;
        this.todayHigh = todayHigh;
        this.todayLow = todayLow;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static PriceStatsCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PriceStatsCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached, with parent used only for layout params. When attachToParent is true
        // it is then added to parent, which must be non-null.
        View root = inflater.inflate(R.layout.price_stats_card, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PriceStatsCardBinding bind(@NonNull View rootView) {
        // No lookup result is checked. An id with no matching view below rootView leaves that
        // field null, so code that uses these fields must allow for null.
        TextView highTitle = ViewBindings.findChildViewById(rootView, R.id.highTitle);
        TextView lowTitle = ViewBindings.findChildViewById(rootView, R.id.lowTitle);
        TextView openPrice1 = ViewBindings.findChildViewById(rootView, R.id.openPrice1);
        TextView openPriceTitle = ViewBindings.findChildViewById(rootView, R.id.openPriceTitle);
        TextView previousClose1 = ViewBindings.findChildViewById(rootView, R.id.previousClose1);
        TextView previousCloseTitle = ViewBindings.findChildViewById(rootView, R.id.previousCloseTitle);
        TextView title = ViewBindings.findChildViewById(rootView, R.id.title);
        TextView todayHigh = ViewBindings.findChildViewById(rootView, R.id.todayHigh);
        TextView todayLow = ViewBindings.findChildViewById(rootView, R.id.todayLow);
        // The only failure here is the cast, which throws ClassCastException when rootView is not
        // a CardView. The arguments follow the constructor's parameter order.
        return new PriceStatsCardBinding((CardView) rootView, highTitle, lowTitle, openPrice1, openPriceTitle, previousClose1, previousCloseTitle, title, todayHigh, todayLow);
    }
}
