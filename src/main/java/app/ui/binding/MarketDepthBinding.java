/*
 * Holds typed references to the views of the market depth widget layout, so callers need not look
 * each one up again. The inflate overloads turn the layout resource into a view tree and hand its
 * root to bind. bind looks up each required child by id in a fixed order and builds the binding
 * only when every one is found. If an id is missing, bind throws a NullPointerException naming
 * that id, so a layout edit that drops or renames a view fails at bind time rather than at first
 * use.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import com.raltanex.common.indwidget.kycwidgets.views.ToastWidgetView;
import in.raltanex.R;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

/** Binding for the layout view_market_depth_widget: the views its callers use, looked up by id. */
public final class MarketDepthBinding implements ViewBinding {
    /**
     * Root of the bound tree and the value getRoot returns; bind casts the view it is given to
     * ConstraintLayout, so binding a tree whose root is another type throws ClassCastException.
     */
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout clCollapse;

    @NonNull
    public final LinearLayout dataParent;

    @NonNull
    public final ToastWidgetView errorWidget;

    /**
     * A ConstraintLayout Group applies its visibility to the views it references, so showing or
     * hiding groupQty changes all of those views together.
     */
    @NonNull
    public final Group groupQty;

    @NonNull
    public final ImageView icCollapse;

    /**
     * loader and progressBar are two distinct ProgressBars found under different ids; changing one
     * does not affect the other.
     */
    @NonNull
    public final ProgressBar loader;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final RadioGroup radioGroup;

    @NonNull
    public final TextView tvBidQty;

    @NonNull
    public final AppCompatTextView tvCollapse;

    @NonNull
    public final TextView tvLeftSubtitle;

    @NonNull
    public final TextView tvLeftTitle;

    @NonNull
    public final TextView tvRightSubtitle;

    @NonNull
    public final TextView tvRightTitle;

    @NonNull
    public final TextView tvSellQty;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvTotalQty;

    /**
     * Stores each view exactly as given; the parameter order is the order bind passes them, so
     * adding a view means adding a field, a parameter here and a lookup plus argument in bind.
     */
    public MarketDepthBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clCollapse, @NonNull LinearLayout dataParent, @NonNull ToastWidgetView errorWidget, @NonNull Group groupQty, @NonNull ImageView icCollapse, @NonNull ProgressBar loader, @NonNull ProgressBar progressBar, @NonNull RadioGroup radioGroup, @NonNull TextView tvBidQty, @NonNull AppCompatTextView tvCollapse, @NonNull TextView tvLeftSubtitle, @NonNull TextView tvLeftTitle, @NonNull TextView tvRightSubtitle, @NonNull TextView tvRightTitle, @NonNull TextView tvSellQty, @NonNull TextView tvTitle, @NonNull TextView tvTotalQty) {
        this.rootView = rootView;
        this.clCollapse = clCollapse;
        this.dataParent = dataParent;
        this.errorWidget = errorWidget;
        this.groupQty = groupQty;
        this.icCollapse = icCollapse;
        this.loader = loader;
        this.progressBar = progressBar;
        this.radioGroup = radioGroup;
        this.tvBidQty = tvBidQty;
        this.tvCollapse = tvCollapse;
        this.tvLeftSubtitle = tvLeftSubtitle;
        this.tvLeftTitle = tvLeftTitle;
        this.tvRightSubtitle = tvRightSubtitle;
        this.tvRightTitle = tvRightTitle;
        this.tvSellQty = tvSellQty;
        this.tvTitle = tvTitle;
        this.tvTotalQty = tvTotalQty;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MarketDepthBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's layout params from the XML are not resolved against any
        // container until the view is added somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MarketDepthBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false and then adding the view by hand lets the parent
        // supply layout params while the returned view is still the layout's own root; parent must
        // be non-null when attachToParent is true, because addView is called on it.
        View root = inflater.inflate(R.layout.view_market_depth_widget, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Routing through bind gives a freshly inflated tree the same missing-view check as a tree
        // bound from an existing view.
        return bind(root);
    }

    @NonNull
    public static MarketDepthBinding bind(@NonNull View rootView) {
        // id always holds the id of the lookup in progress, so after a break it still names the
        // view that was not found.
        int id;
        // The labeled block lets any failed lookup jump with one break to the error code below,
        // skipping the remaining lookups and the constructor call; only a full pass reaches the
        // return inside.
        missingId:
        {
            id = R.id.clCollapse;
            ConstraintLayout clCollapse = ViewBindings.findChildViewById(rootView, id);
            if (clCollapse == null) {
                break missingId;
            }
            id = R.id.dataParent;
            LinearLayout dataParent = ViewBindings.findChildViewById(rootView, id);
            if (dataParent == null) {
                break missingId;
            }
            id = R.id.error_widget;
            ToastWidgetView errorWidget = ViewBindings.findChildViewById(rootView, id);
            if (errorWidget == null) {
                break missingId;
            }
            id = R.id.group_qty;
            Group groupQty = ViewBindings.findChildViewById(rootView, id);
            if (groupQty == null) {
                break missingId;
            }
            id = R.id.icCollapse;
            ImageView icCollapse = ViewBindings.findChildViewById(rootView, id);
            if (icCollapse == null) {
                break missingId;
            }
            id = R.id.loader;
            ProgressBar loader = ViewBindings.findChildViewById(rootView, id);
            if (loader == null) {
                break missingId;
            }
            id = R.id.progressBar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }
            // scaleDiv must exist in the layout for bind to succeed, but the binding keeps no
            // reference to it.
            id = R.id.scaleDiv;
            View scaleDiv = ViewBindings.findChildViewById(rootView, id);
            if (scaleDiv == null) {
                break missingId;
            }
            id = R.id.radioGroup;
            RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
            if (radioGroup == null) {
                break missingId;
            }
            id = R.id.tv_bid_qty;
            TextView tvBidQty = ViewBindings.findChildViewById(rootView, id);
            if (tvBidQty == null) {
                break missingId;
            }
            id = R.id.tvCollapse;
            AppCompatTextView tvCollapse = ViewBindings.findChildViewById(rootView, id);
            if (tvCollapse == null) {
                break missingId;
            }
            id = R.id.tv_left_subtitle;
            TextView tvLeftSubtitle = ViewBindings.findChildViewById(rootView, id);
            if (tvLeftSubtitle == null) {
                break missingId;
            }
            id = R.id.tv_left_title;
            TextView tvLeftTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvLeftTitle == null) {
                break missingId;
            }
            id = R.id.tv_right_subtitle;
            TextView tvRightSubtitle = ViewBindings.findChildViewById(rootView, id);
            if (tvRightSubtitle == null) {
                break missingId;
            }
            id = R.id.tv_right_title;
            TextView tvRightTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvRightTitle == null) {
                break missingId;
            }
            id = R.id.tv_sell_qty;
            TextView tvSellQty = ViewBindings.findChildViewById(rootView, id);
            if (tvSellQty == null) {
                break missingId;
            }
            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }
            id = R.id.tv_total_qty;
            TextView tvTotalQty = ViewBindings.findChildViewById(rootView, id);
            if (tvTotalQty == null) {
                break missingId;
            }
            // Reached only when all eighteen lookups returned a view; the root cast is the one
            // step that can still fail.
            return new MarketDepthBinding((ConstraintLayout) rootView, clCollapse, dataParent, errorWidget, groupQty, icCollapse, loader, progressBar, radioGroup, tvBidQty, tvCollapse, tvLeftSubtitle, tvLeftTitle, tvRightSubtitle, tvRightTitle, tvSellQty, tvTitle, tvTotalQty);
        }
        // The full resource name is resolved only on this failure path; for example, if the lookup
        // for R.id.loader returned null, id is still R.id.loader and the message ends with that
        // id's name.
        String missingId = rootView.getResources().getResourceName(id);
        // Only the first missing id is reported, because the lookups stop at the first null.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
