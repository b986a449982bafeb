package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;
import in.raltanex.R;

/** Binding for the layout market_depth: the views its callers use, looked up by id. */
public final class MarketDepthBinding implements a3.a_2 {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final LinearLayout clCollapse;

    @NonNull
    public final AppCompatEditText errorWidget;

    @NonNull
    public final AppCompatTextView tvCollapse;

    @NonNull
    public final AppCompatImageView icCollapse;

    @NonNull
    public final LinearLayout dataParent;

    @NonNull
    public final AppCompatTextView tvTitle;

    @NonNull
    public final AppCompatTextView tvLeftTitle;

    @NonNull
    public final AppCompatTextView tvRightTitle;

    @NonNull
    public final AppCompatTextView tvLeftSubtitle;

    @NonNull
    public final AppCompatTextView tvRightSubtitle;

    @NonNull
    public final AppCompatTextView tvBidQty;

    @NonNull
    public final AppCompatTextView tvTotalQty;

    @NonNull
    public final AppCompatTextView tvSellQty;

    @NonNull
    public final LinearLayout radioGroup;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final View loader;

    @NonNull
    public final Group groupQty;

    public MarketDepthBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout clCollapse, @NonNull AppCompatEditText errorWidget, @NonNull AppCompatTextView tvCollapse, @NonNull AppCompatImageView icCollapse, @NonNull LinearLayout dataParent, @NonNull AppCompatTextView tvTitle, @NonNull AppCompatTextView tvLeftTitle, @NonNull AppCompatTextView tvRightTitle, @NonNull AppCompatTextView tvLeftSubtitle, @NonNull AppCompatTextView tvRightSubtitle, @NonNull AppCompatTextView tvBidQty, @NonNull AppCompatTextView tvTotalQty, @NonNull AppCompatTextView tvSellQty, @NonNull LinearLayout radioGroup, @NonNull ProgressBar progressBar, @NonNull View loader, @NonNull Group groupQty) {
        this.rootView = rootView;
        this.clCollapse = clCollapse;
        this.errorWidget = errorWidget;
        this.tvCollapse = tvCollapse;
        this.icCollapse = icCollapse;
        this.dataParent = dataParent;
        this.tvTitle = tvTitle;
        this.tvLeftTitle = tvLeftTitle;
        this.tvRightTitle = tvRightTitle;
        this.tvLeftSubtitle = tvLeftSubtitle;
        this.tvRightSubtitle = tvRightSubtitle;
        this.tvBidQty = tvBidQty;
        this.tvTotalQty = tvTotalQty;
        this.tvSellQty = tvSellQty;
        this.radioGroup = radioGroup;
        this.progressBar = progressBar;
        this.loader = loader;
        this.groupQty = groupQty;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MarketDepthBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MarketDepthBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.market_depth, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MarketDepthBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            id = R.id.clCollapse;
            LinearLayout clCollapse = c.a_2.i(rootView, id);
            if (clCollapse == null) {
                break missingId;
            }
            id = R.id.errorWidget;
            AppCompatEditText errorWidget = c.a_2.i(rootView, id);
            if (errorWidget == null) {
                break missingId;
            }
            id = R.id.tvCollapse;
            AppCompatTextView tvCollapse = c.a_2.i(rootView, id);
            if (tvCollapse == null) {
                break missingId;
            }
            id = R.id.icCollapse;
            AppCompatImageView icCollapse = c.a_2.i(rootView, id);
            if (icCollapse == null) {
                break missingId;
            }
            id = R.id.dataParent;
            LinearLayout dataParent = c.a_2.i(rootView, id);
            if (dataParent == null) {
                break missingId;
            }
            id = R.id.tvTitle;
            AppCompatTextView tvTitle = c.a_2.i(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }
            id = R.id.tvLeftTitle;
            AppCompatTextView tvLeftTitle = c.a_2.i(rootView, id);
            if (tvLeftTitle == null) {
                break missingId;
            }
            id = R.id.tvRightTitle;
            AppCompatTextView tvRightTitle = c.a_2.i(rootView, id);
            if (tvRightTitle == null) {
                break missingId;
            }
            id = R.id.tvLeftSubtitle;
            AppCompatTextView tvLeftSubtitle = c.a_2.i(rootView, id);
            if (tvLeftSubtitle == null) {
                break missingId;
            }
            id = R.id.tvRightSubtitle;
            AppCompatTextView tvRightSubtitle = c.a_2.i(rootView, id);
            if (tvRightSubtitle == null) {
                break missingId;
            }
            id = R.id.tvBidQty;
            AppCompatTextView tvBidQty = c.a_2.i(rootView, id);
            if (tvBidQty == null) {
                break missingId;
            }
            id = R.id.tvTotalQty;
            AppCompatTextView tvTotalQty = c.a_2.i(rootView, id);
            if (tvTotalQty == null) {
                break missingId;
            }
            id = R.id.tvSellQty;
            AppCompatTextView tvSellQty = c.a_2.i(rootView, id);
            if (tvSellQty == null) {
                break missingId;
            }
            id = R.id.radioGroup;
            LinearLayout radioGroup = c.a_2.i(rootView, id);
            if (radioGroup == null) {
                break missingId;
            }
            id = R.id.progressBar;
            ProgressBar progressBar = c.a_2.i(rootView, id);
            if (progressBar == null) {
                break missingId;
            }
            id = R.id.loader;
            View loader = c.a_2.i(rootView, id);
            if (loader == null) {
                break missingId;
            }
            id = R.id.groupQty;
            Group groupQty = c.a_2.i(rootView, id);
            if (groupQty == null) {
                break missingId;
            }
            return new MarketDepthBinding((LinearLayout) rootView, clCollapse, errorWidget, tvCollapse, icCollapse, dataParent, tvTitle, tvLeftTitle, tvRightTitle, tvLeftSubtitle, tvRightSubtitle, tvBidQty, tvTotalQty, tvSellQty, radioGroup, progressBar, loader, groupQty);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
