package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import com.google.android.material.card.MaterialCardView;
import in.raltanex.R;

/** Binding for the layout story_widget_v4: the views its callers use, looked up by id. */
public final class StoryWidgetV4Binding implements a3.a_2 {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final AppCompatImageView headerLogo2;

    @NonNull
    public final LinearLayout footerSection;

    @NonNull
    public final AppCompatImageView bgImageParent;

    @NonNull
    public final AppCompatImageView bgImage;

    @NonNull
    public final View overlay;

    @NonNull
    public final AppCompatImageView headerLogo1;

    @NonNull
    public final AppCompatTextView headerText;

    @NonNull
    public final View index;

    @NonNull
    public final AppCompatImageView stockLogo;

    @NonNull
    public final MaterialCardView stockLogoParent;

    @NonNull
    public final AppCompatTextView stockName;

    @NonNull
    public final View stockPrice;

    @NonNull
    public final View stockTrend;

    @NonNull
    public final View stockDetails;

    @NonNull
    public final AppCompatTextView title1;

    @NonNull
    public final AppCompatTextView title2;

    @NonNull
    public final AppCompatTextView title3;

    @NonNull
    public final AppCompatTextView subtitle1;

    @NonNull
    public final AppCompatTextView subtitle2;

    @NonNull
    public final AppCompatTextView subtitle3;

    @NonNull
    public final View trend1;

    @NonNull
    public final View trend2;

    @NonNull
    public final View trend3;

    @NonNull
    public final View skip;

    public StoryWidgetV4Binding(@NonNull LinearLayout rootView, @NonNull AppCompatImageView headerLogo2, @NonNull LinearLayout footerSection, @NonNull AppCompatImageView bgImageParent, @NonNull AppCompatImageView bgImage, @NonNull View overlay, @NonNull AppCompatImageView headerLogo1, @NonNull AppCompatTextView headerText, @NonNull View index, @NonNull AppCompatImageView stockLogo, @NonNull MaterialCardView stockLogoParent, @NonNull AppCompatTextView stockName, @NonNull View stockPrice, @NonNull View stockTrend, @NonNull View stockDetails, @NonNull AppCompatTextView title1, @NonNull AppCompatTextView title2, @NonNull AppCompatTextView title3, @NonNull AppCompatTextView subtitle1, @NonNull AppCompatTextView subtitle2, @NonNull AppCompatTextView subtitle3, @NonNull View trend1, @NonNull View trend2, @NonNull View trend3, @NonNull View skip) {
        this.rootView = rootView;
        this.headerLogo2 = headerLogo2;
        this.footerSection = footerSection;
        this.bgImageParent = bgImageParent;
        this.bgImage = bgImage;
        this.overlay = overlay;
        this.headerLogo1 = headerLogo1;
        this.headerText = headerText;
        this.index = index;
        this.stockLogo = stockLogo;
        this.stockLogoParent = stockLogoParent;
        this.stockName = stockName;
        this.stockPrice = stockPrice;
        this.stockTrend = stockTrend;
        this.stockDetails = stockDetails;
        this.title1 = title1;
        this.title2 = title2;
        this.title3 = title3;
        this.subtitle1 = subtitle1;
        this.subtitle2 = subtitle2;
        this.subtitle3 = subtitle3;
        this.trend1 = trend1;
        this.trend2 = trend2;
        this.trend3 = trend3;
        this.skip = skip;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static StoryWidgetV4Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static StoryWidgetV4Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.story_widget_v4, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static StoryWidgetV4Binding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            id = R.id.headerLogo2;
            AppCompatImageView headerLogo2 = c.a_2.i(rootView, id);
            if (headerLogo2 == null) {
                break missingId;
            }
            id = R.id.footerSection;
            LinearLayout footerSection = c.a_2.i(rootView, id);
            if (footerSection == null) {
                break missingId;
            }
            id = R.id.bgImageParent;
            AppCompatImageView bgImageParent = c.a_2.i(rootView, id);
            if (bgImageParent == null) {
                break missingId;
            }
            id = R.id.bgImage;
            AppCompatImageView bgImage = c.a_2.i(rootView, id);
            if (bgImage == null) {
                break missingId;
            }
            id = R.id.overlay;
            View overlay = c.a_2.i(rootView, id);
            if (overlay == null) {
                break missingId;
            }
            id = R.id.headerLogo1;
            AppCompatImageView headerLogo1 = c.a_2.i(rootView, id);
            if (headerLogo1 == null) {
                break missingId;
            }
            id = R.id.headerText;
            AppCompatTextView headerText = c.a_2.i(rootView, id);
            if (headerText == null) {
                break missingId;
            }
            id = R.id.index;
            View index = c.a_2.i(rootView, id);
            if (index == null) {
                break missingId;
            }
            id = R.id.stockLogo;
            AppCompatImageView stockLogo = c.a_2.i(rootView, id);
            if (stockLogo == null) {
                break missingId;
            }
            id = R.id.stockLogoParent;
            MaterialCardView stockLogoParent = c.a_2.i(rootView, id);
            if (stockLogoParent == null) {
                break missingId;
            }
            id = R.id.stockName;
            AppCompatTextView stockName = c.a_2.i(rootView, id);
            if (stockName == null) {
                break missingId;
            }
            id = R.id.stockPrice;
            View stockPrice = c.a_2.i(rootView, id);
            if (stockPrice == null) {
                break missingId;
            }
            id = R.id.stockTrend;
            View stockTrend = c.a_2.i(rootView, id);
            if (stockTrend == null) {
                break missingId;
            }
            id = R.id.stockDetails;
            View stockDetails = c.a_2.i(rootView, id);
            if (stockDetails == null) {
                break missingId;
            }
            id = R.id.title1;
            AppCompatTextView title1 = c.a_2.i(rootView, id);
            if (title1 == null) {
                break missingId;
            }
            id = R.id.title2;
            AppCompatTextView title2 = c.a_2.i(rootView, id);
            if (title2 == null) {
                break missingId;
            }
            id = R.id.title3;
            AppCompatTextView title3 = c.a_2.i(rootView, id);
            if (title3 == null) {
                break missingId;
            }
            id = R.id.subtitle1;
            AppCompatTextView subtitle1 = c.a_2.i(rootView, id);
            if (subtitle1 == null) {
                break missingId;
            }
            id = R.id.subtitle2;
            AppCompatTextView subtitle2 = c.a_2.i(rootView, id);
            if (subtitle2 == null) {
                break missingId;
            }
            id = R.id.subtitle3;
            AppCompatTextView subtitle3 = c.a_2.i(rootView, id);
            if (subtitle3 == null) {
                break missingId;
            }
            id = R.id.trend1;
            View trend1 = c.a_2.i(rootView, id);
            if (trend1 == null) {
                break missingId;
            }
            id = R.id.trend2;
            View trend2 = c.a_2.i(rootView, id);
            if (trend2 == null) {
                break missingId;
            }
            id = R.id.trend3;
            View trend3 = c.a_2.i(rootView, id);
            if (trend3 == null) {
                break missingId;
            }
            id = R.id.skip;
            View skip = c.a_2.i(rootView, id);
            if (skip == null) {
                break missingId;
            }
            return new StoryWidgetV4Binding((LinearLayout) rootView, headerLogo2, footerSection, bgImageParent, bgImage, overlay, headerLogo1, headerText, index, stockLogo, stockLogoParent, stockName, stockPrice, stockTrend, stockDetails, title1, title2, title3, subtitle1, subtitle2, subtitle3, trend1, trend2, trend3, skip);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
