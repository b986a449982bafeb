/*
 * Binds the mini app detail portfolio layout: three ticker views for change value, price and point
 * change, title and subtitle text, trend and end images, and a description icon and text. inflate
 * builds the tree and bind looks up all nine children by id and passes them to the constructor.
 * Unlike the other inflating bindings here, bind has no missing-id branch, so each lookup result
 * is used as found.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import in.raltanex.R;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

/** Binding for the layout mini_app_detail_portfolio: the views its callers use, looked up by id. */
public final class MiniAppDetailPortfolioBinding implements ViewBinding {
    /**
     * bind casts its argument to LinearLayout, so the layout's root must be of that type.
     */
    @NonNull
    public final LinearLayout rootView;

    /**
     * Same IndTickerView class as MarketStatusWidgetBinding's title, written with its full package
     * name.
     */
    @NonNull
    public final com.raltanex.common.customview.IndTickerView tvChangeValue;

    @NonNull
    public final com.raltanex.common.customview.IndTickerView tvPrice;

    @NonNull
    public final com.raltanex.common.customview.IndTickerView pointChange;

    @NonNull
    public final AppCompatImageView imgTrend;

    @NonNull
    public final AppCompatTextView tvTitle;

    @NonNull
    public final AppCompatTextView tvSubtitle;

    @NonNull
    public final AppCompatImageView imgEnd;

    /**
     * A platform ImageView, while imgTrend and imgEnd are AppCompatImageView; each lookup result
     * is cast to its declared type on assignment, so a view of an incompatible type throws
     * ClassCastException in bind.
     */
    @NonNull
    public final android.widget.ImageView descriptionIcon;

    @NonNull
    public final AppCompatTextView tvDescription;

    public MiniAppDetailPortfolioBinding(@NonNull LinearLayout rootView, @NonNull com.raltanex.common.customview.IndTickerView tvChangeValue, @NonNull com.raltanex.common.customview.IndTickerView tvPrice, @NonNull com.raltanex.common.customview.IndTickerView pointChange, @NonNull AppCompatImageView imgTrend, @NonNull AppCompatTextView tvTitle, @NonNull AppCompatTextView tvSubtitle, @NonNull AppCompatImageView imgEnd, @NonNull android.widget.ImageView descriptionIcon, @NonNull AppCompatTextView tvDescription) {
        this.rootView = rootView;
        this.tvChangeValue = tvChangeValue;
        this.tvPrice = tvPrice;
        this.pointChange = pointChange;
        this.imgTrend = imgTrend;
        this.tvTitle = tvTitle;
        this.tvSubtitle = tvSubtitle;
        this.imgEnd = imgEnd;
        this.descriptionIcon = descriptionIcon;
        this.tvDescription = tvDescription;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MiniAppDetailPortfolioBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's XML layout params are not applied until it is added to a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MiniAppDetailPortfolioBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the returned view is the layout's root; it is added to parent
        // by hand only when attachToParent is true, which then needs a non-null parent.
        View root = inflater.inflate(R.layout.mini_app_detail_portfolio, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * No lookup is checked for null, so a view absent from the layout reaches the constructor as
     * null and shows up at its first use rather than at bind time.
     */
    @NonNull
    public static MiniAppDetailPortfolioBinding bind(@NonNull View rootView) {
        {
            // Each lookup is independent of the others, so their order affects nothing here.
            com.raltanex.common.customview.IndTickerView tvChangeValue = ViewBindings.findChildViewById(rootView, R.id.tvChangeValue);
            com.raltanex.common.customview.IndTickerView tvPrice = ViewBindings.findChildViewById(rootView, R.id.tvPrice);
            com.raltanex.common.customview.IndTickerView pointChange = ViewBindings.findChildViewById(rootView, R.id.pointChange);
            AppCompatImageView imgTrend = ViewBindings.findChildViewById(rootView, R.id.imgTrend);
            AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, R.id.tvTitle);
            AppCompatTextView tvSubtitle = ViewBindings.findChildViewById(rootView, R.id.tvSubtitle);
            AppCompatImageView imgEnd = ViewBindings.findChildViewById(rootView, R.id.imgEnd);
            android.widget.ImageView descriptionIcon = ViewBindings.findChildViewById(rootView, R.id.descriptionIcon);
            AppCompatTextView tvDescription = ViewBindings.findChildViewById(rootView, R.id.tvDescription);
            // The root cast is the only check this method makes.
            return new MiniAppDetailPortfolioBinding((LinearLayout) rootView, tvChangeValue, tvPrice, pointChange, imgTrend, tvTitle, tvSubtitle, imgEnd, descriptionIcon, tvDescription);
        }
    }
}
