/*
 * Holds direct references to the eleven views of the portfolio index card so callers can fill
 * names, ticker values and icons without doing their own id lookups. Every path ends in bind. The
 * inflate overloads build the item_mini_app_portfolio_index_card tree without attaching it and
 * pass its root to bind. bind resolves each required child id in field order and either returns a
 * fully populated instance or throws, naming the first id it could not find.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.raltanex.common.ExploreFallbackIcon;
import com.raltanex.common.customview.IndTickerView;
import in.raltanex.R;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

/** Binding (R8 name OrderPageState) for the mini-app portfolio index card that MiniAppPortfolioIndexCardItemViewHolder shows: the views it uses, looked up by id. */
public final class OrderPageState implements ViewBinding {
    /**
     * The layout's top-level view, returned by getRoot. bind casts whatever root it receives to
     * FrameLayout, so a root of another type fails with a ClassCastException even after all ten
     * lookups succeed.
     */
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final ConstraintLayout card;

    @NonNull
    public final TextView stockName;

    @NonNull
    public final TextView title;

    @NonNull
    public final IndTickerView value;

    @NonNull
    public final TextView change;

    @NonNull
    public final TextView changeValue;

    @NonNull
    public final ImageView changeIc;

    @NonNull
    public final ImageView graphTrend;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final ExploreFallbackIcon fallbackIcon;

    /**
     * Stores each view as given, without checks; only bind guarantees that every argument is
     * non-null and was found under the same root.
     */
    public OrderPageState(@NonNull FrameLayout rootView, @NonNull ConstraintLayout card, @NonNull TextView stockName, @NonNull TextView title, @NonNull IndTickerView value, @NonNull TextView change, @NonNull TextView changeValue, @NonNull ImageView changeIc, @NonNull ImageView graphTrend, @NonNull ImageView icon, @NonNull ExploreFallbackIcon fallbackIcon) {
        this.rootView = rootView;
        this.card = card;
        this.stockName = stockName;
        this.title = title;
        this.value = value;
        this.change = change;
        this.changeValue = changeValue;
        this.changeIc = changeIc;
        this.graphTrend = graphTrend;
        this.icon = icon;
        this.fallbackIcon = fallbackIcon;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static OrderPageState inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's layout_ attributes are not turned into layout params, so
        // whoever adds the view later must supply them.
        return inflate(inflater, null, false);
    }

    /** Inflated with parent's layout params, not attached. */
    @NonNull
    public static OrderPageState inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent) {
        return inflate(inflater, parent, false);
    }

    @NonNull
    public static OrderPageState inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false so that inflate returns the layout's own root, which bind
        // needs; with true it would return parent instead.
        View root = inflater.inflate(R.layout.item_mini_app_portfolio_index_card, parent, false);
        // A true attachToParent needs a non-null parent, because addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static OrderPageState bind(@NonNull View rootView) {
        int id;
        // The labeled block gives every failed lookup one exit: break skips the constructor and
        // falls through to the error path below.
        missingId:
        {
            // id is set before each lookup, so after a break it still holds the id that was
            // missing. For example, if title is absent, id equals R.id.title when the block exits.
            id = R.id.card;
            ConstraintLayout card = ViewBindings.findChildViewById(rootView, id);
            if (card == null) {
                break missingId;
            }
            id = R.id.stockName;
            TextView stockName = ViewBindings.findChildViewById(rootView, id);
            if (stockName == null) {
                break missingId;
            }
            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }
            id = R.id.value;
            IndTickerView value = ViewBindings.findChildViewById(rootView, id);
            if (value == null) {
                break missingId;
            }
            id = R.id.change;
            TextView change = ViewBindings.findChildViewById(rootView, id);
            if (change == null) {
                break missingId;
            }
            id = R.id.changeValue;
            TextView changeValue = ViewBindings.findChildViewById(rootView, id);
            if (changeValue == null) {
                break missingId;
            }
            id = R.id.changeIc;
            ImageView changeIc = ViewBindings.findChildViewById(rootView, id);
            if (changeIc == null) {
                break missingId;
            }
            id = R.id.graphTrend;
            ImageView graphTrend = ViewBindings.findChildViewById(rootView, id);
            if (graphTrend == null) {
                break missingId;
            }
            id = R.id.icon;
            ImageView icon = ViewBindings.findChildViewById(rootView, id);
            if (icon == null) {
                break missingId;
            }
            id = R.id.fallbackIcon;
            ExploreFallbackIcon fallbackIcon = ViewBindings.findChildViewById(rootView, id);
            if (fallbackIcon == null) {
                break missingId;
            }
            // Reached only when all ten lookups returned non-null.
            return new OrderPageState((FrameLayout) rootView, card, stockName, title, value, change, changeValue, changeIc, graphTrend, icon, fallbackIcon);
        }
        // Converts the numeric id into its package:type/entry resource name so the message
        // identifies the missing view.
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown instead of returning null, so no caller ever receives a partly bound instance.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
