/*
 * Binds a broker item layout whose root is a LinearLayout, holding twenty-seven child views in
 * final fields plus the root. The static inflate methods create that tree from its layout resource
 * and pass the root to bind. bind finds every child by id, checks each for null, then calls the
 * constructor with the views in the same order as the fields. A missing child stops binding with a
 * NullPointerException that names it, so the layout and this class must list the same ids. Several
 * fields are typed as plain View, and callers that need a subtype's methods have to cast them.
 */
package app.binding4;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import com.google.android.material.button.MaterialButton;
import com.raltanex.common.customview.TimePeriodButtonBar;
import in.raltanex.R;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

/** Binding for the layout item_broker: the views its callers use, looked up by id. */
public final class ItemBrokerBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    /**
     * Held as a plain View, so this class puts no type demand on the view with this id; any view
     * class binds.
     */
    @NonNull
    public final View portfolioPerformanceChart;

    @NonNull
    public final MaterialButton completeInfoButton;

    /**
     * A custom view type from a common library package. bind casts the found view to this type, so
     * the layout must use that class under this id.
     */
    @NonNull
    public final TimePeriodButtonBar summaryButtonGroup;

    @NonNull
    public final AppCompatTextView brokerName;

    @NonNull
    public final AppCompatTextView stockCount;

    @NonNull
    public final AppCompatTextView xirr;

    /**
     * Typed as LinearLayout, so callers get its child-adding methods without a cast.
     */
    @NonNull
    public final LinearLayout sectorsLayout;

    /**
     * Typed as View, so only View methods such as click listeners and visibility are available
     * without a cast.
     */
    @NonNull
    public final View viewAllSectors;

    @NonNull
    public final LinearLayout sectorSizeLayout;

    /**
     * Fields ending in 1 are separate views from any same-named field without it; divider1 and
     * divider, for instance, come from two distinct ids.
     */
    @NonNull
    public final AppCompatTextView priceDate1;

    @NonNull
    public final View stockPrice1;

    @NonNull
    public final View dayChange1;

    @NonNull
    public final View priceDetails;

    /**
     * The title fields are text views, while the value fields beside them (openPrice1, todayLow,
     * previousClose1, todayHigh) are plain Views.
     */
    @NonNull
    public final AppCompatTextView openPriceTitle;

    @NonNull
    public final View divider1;

    @NonNull
    public final View openPrice1;

    @NonNull
    public final AppCompatTextView lowTitle;

    @NonNull
    public final View todayLow;

    @NonNull
    public final AppCompatTextView previousCloseTitle;

    @NonNull
    public final View previousClose1;

    @NonNull
    public final AppCompatTextView highTitle;

    @NonNull
    public final View todayHigh;

    @NonNull
    public final AppCompatTextView sectorNameText;

    /**
     * sector is a plain View, while sectorNameText and sectorPercentText beside it are text views.
     */
    @NonNull
    public final View sector;

    @NonNull
    public final AppCompatTextView sectorPercentText;

    @NonNull
    public final View divider;

    @NonNull
    public final AppCompatTextView value;

    /**
     * Twenty-eight arguments in field order. A new view needs a field, a parameter, an assignment
     * here and a lookup in bind, all kept in the same order.
     */
    public ItemBrokerBinding(@NonNull LinearLayout rootView, @NonNull View portfolioPerformanceChart, @NonNull MaterialButton completeInfoButton, @NonNull TimePeriodButtonBar summaryButtonGroup, @NonNull AppCompatTextView brokerName, @NonNull AppCompatTextView stockCount, @NonNull AppCompatTextView xirr, @NonNull LinearLayout sectorsLayout, @NonNull View viewAllSectors, @NonNull LinearLayout sectorSizeLayout, @NonNull AppCompatTextView priceDate1, @NonNull View stockPrice1, @NonNull View dayChange1, @NonNull View priceDetails, @NonNull AppCompatTextView openPriceTitle, @NonNull View divider1, @NonNull View openPrice1, @NonNull AppCompatTextView lowTitle, @NonNull View todayLow, @NonNull AppCompatTextView previousCloseTitle, @NonNull View previousClose1, @NonNull AppCompatTextView highTitle, @NonNull View todayHigh, @NonNull AppCompatTextView sectorNameText, @NonNull View sector, @NonNull AppCompatTextView sectorPercentText, @NonNull View divider, @NonNull AppCompatTextView value) {
        this.rootView = rootView;
        this.portfolioPerformanceChart = portfolioPerformanceChart;
        this.completeInfoButton = completeInfoButton;
        this.summaryButtonGroup = summaryButtonGroup;
        this.brokerName = brokerName;
        this.stockCount = stockCount;
        this.xirr = xirr;
        this.sectorsLayout = sectorsLayout;
        this.viewAllSectors = viewAllSectors;
        this.sectorSizeLayout = sectorSizeLayout;
        this.priceDate1 = priceDate1;
        this.stockPrice1 = stockPrice1;
        this.dayChange1 = dayChange1;
        this.priceDetails = priceDetails;
        this.openPriceTitle = openPriceTitle;
        this.divider1 = divider1;
        this.openPrice1 = openPrice1;
        this.lowTitle = lowTitle;
        this.todayLow = todayLow;
        this.previousCloseTitle = previousCloseTitle;
        this.previousClose1 = previousClose1;
        this.highTitle = highTitle;
        this.todayHigh = todayHigh;
        this.sectorNameText = sectorNameText;
        this.sector = sector;
        this.sectorPercentText = sectorPercentText;
        this.divider = divider;
        this.value = value;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Typed as LinearLayout, so callers can treat the item's root as one without a cast.
        return rootView;
    }

    @NonNull
    public static ItemBrokerBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent: the root comes back detached and gets no layout params from a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemBrokerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is handled below rather than by the inflater, so the value passed to bind is
        // always the inflated root and not the parent.
        View root = inflater.inflate(R.layout.item_broker, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemBrokerBinding bind(@NonNull View rootView) {
        // Holds the id being looked up. When a check fails, it stays at that id so the message
        // after the block can name the missing view.
        int id;
        missingId:
        {
            // Lookups run in field order and stop at the first null, so only the first missing id
            // is reported even if several are absent.
            id = R.id.portfolioPerformanceChart;
            // findChildViewById searches below rootView, not rootView itself, and returns null
            // when no such child has the id.
            View portfolioPerformanceChart = ViewBindings.findChildViewById(rootView, id);
            if (portfolioPerformanceChart == null) {
                break missingId;
            }
            id = R.id.completeInfoButton;
            MaterialButton completeInfoButton = ViewBindings.findChildViewById(rootView, id);
            if (completeInfoButton == null) {
                break missingId;
            }
            id = R.id.summaryButtonGroup;
            // The generic return type is inferred as TimePeriodButtonBar, so a view of another
            // class under this id throws ClassCastException here instead of reaching the null
            // check.
            TimePeriodButtonBar summaryButtonGroup = ViewBindings.findChildViewById(rootView, id);
            if (summaryButtonGroup == null) {
                break missingId;
            }
            id = R.id.brokerName;
            AppCompatTextView brokerName = ViewBindings.findChildViewById(rootView, id);
            if (brokerName == null) {
                break missingId;
            }
            id = R.id.stockCount;
            AppCompatTextView stockCount = ViewBindings.findChildViewById(rootView, id);
            if (stockCount == null) {
                break missingId;
            }
            id = R.id.xirr;
            AppCompatTextView xirr = ViewBindings.findChildViewById(rootView, id);
            if (xirr == null) {
                break missingId;
            }
            id = R.id.sectorsLayout;
            LinearLayout sectorsLayout = ViewBindings.findChildViewById(rootView, id);
            if (sectorsLayout == null) {
                break missingId;
            }
            id = R.id.viewAllSectors;
            View viewAllSectors = ViewBindings.findChildViewById(rootView, id);
            if (viewAllSectors == null) {
                break missingId;
            }
            id = R.id.sectorSizeLayout;
            LinearLayout sectorSizeLayout = ViewBindings.findChildViewById(rootView, id);
            if (sectorSizeLayout == null) {
                break missingId;
            }
            id = R.id.priceDate1;
            AppCompatTextView priceDate1 = ViewBindings.findChildViewById(rootView, id);
            if (priceDate1 == null) {
                break missingId;
            }
            id = R.id.stockPrice1;
            View stockPrice1 = ViewBindings.findChildViewById(rootView, id);
            if (stockPrice1 == null) {
                break missingId;
            }
            id = R.id.dayChange1;
            View dayChange1 = ViewBindings.findChildViewById(rootView, id);
            if (dayChange1 == null) {
                break missingId;
            }
            id = R.id.priceDetails;
            View priceDetails = ViewBindings.findChildViewById(rootView, id);
            if (priceDetails == null) {
                break missingId;
            }
            id = R.id.openPriceTitle;
            AppCompatTextView openPriceTitle = ViewBindings.findChildViewById(rootView, id);
            if (openPriceTitle == null) {
                break missingId;
            }
            // divider1 and the later divider are found under separate ids and stored in separate
            // fields.
            id = R.id.divider1;
            View divider1 = ViewBindings.findChildViewById(rootView, id);
            if (divider1 == null) {
                break missingId;
            }
            id = R.id.openPrice1;
            View openPrice1 = ViewBindings.findChildViewById(rootView, id);
            if (openPrice1 == null) {
                break missingId;
            }
            id = R.id.lowTitle;
            AppCompatTextView lowTitle = ViewBindings.findChildViewById(rootView, id);
            if (lowTitle == null) {
                break missingId;
            }
            id = R.id.todayLow;
            View todayLow = ViewBindings.findChildViewById(rootView, id);
            if (todayLow == null) {
                break missingId;
            }
            id = R.id.previousCloseTitle;
            AppCompatTextView previousCloseTitle = ViewBindings.findChildViewById(rootView, id);
            if (previousCloseTitle == null) {
                break missingId;
            }
            id = R.id.previousClose1;
            View previousClose1 = ViewBindings.findChildViewById(rootView, id);
            if (previousClose1 == null) {
                break missingId;
            }
            id = R.id.highTitle;
            AppCompatTextView highTitle = ViewBindings.findChildViewById(rootView, id);
            if (highTitle == null) {
                break missingId;
            }
            id = R.id.todayHigh;
            View todayHigh = ViewBindings.findChildViewById(rootView, id);
            if (todayHigh == null) {
                break missingId;
            }
            id = R.id.sectorNameText;
            AppCompatTextView sectorNameText = ViewBindings.findChildViewById(rootView, id);
            if (sectorNameText == null) {
                break missingId;
            }
            id = R.id.sector;
            View sector = ViewBindings.findChildViewById(rootView, id);
            if (sector == null) {
                break missingId;
            }
            id = R.id.sectorPercentText;
            AppCompatTextView sectorPercentText = ViewBindings.findChildViewById(rootView, id);
            if (sectorPercentText == null) {
                break missingId;
            }
            id = R.id.divider;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }
            id = R.id.value;
            AppCompatTextView value = ViewBindings.findChildViewById(rootView, id);
            if (value == null) {
                break missingId;
            }
            // The root cast needs the layout's top element to be a LinearLayout; a different root
            // type throws ClassCastException even though every child was found.
            return new ItemBrokerBinding((LinearLayout) rootView, portfolioPerformanceChart, completeInfoButton, summaryButtonGroup, brokerName, stockCount, xirr, sectorsLayout, viewAllSectors, sectorSizeLayout, priceDate1, stockPrice1, dayChange1, priceDetails, openPriceTitle, divider1, openPrice1, lowTitle, todayLow, previousCloseTitle, previousClose1, highTitle, todayHigh, sectorNameText, sector, sectorPercentText, divider, value);
        }
        // getResourceName gives the id's package:type/entry name, so a missing value view is
        // reported as package:id/value.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing here instead of returning null is what keeps the @NonNull fields from ever
        // holding null on the bind path.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
