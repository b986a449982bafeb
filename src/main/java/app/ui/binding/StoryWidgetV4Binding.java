/*
 * Holds direct references to the views of a story card: an animated background and logos in card
 * parents, header texts, an index text, overlay and skip views, a stock-details block, three
 * numbered groups of texts, and a nested footer binding. There is no inflate or bind method, so
 * the caller must find every view itself and hand them all to the constructor. The object only
 * stores them, and getRoot returns the outer ConstraintLayout.
 */
package app.ui.binding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.card.MaterialCardView;
import androidx.viewbinding.ViewBinding;

/** Binding for StoryWidgetV4: the views its caller looks up, in the order it passes them. */
public final class StoryWidgetV4Binding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final LottieAnimationView bgImage;

    @NonNull
    public final MaterialCardView bgImageParent;

    /**
     * This field holds another binding object rather than a view. The footer's own views are
     * reached through its fields, and the footer is not part of what getRoot returns.
     */
    @NonNull
    public final StoryFooterBinding footerSection;

    @NonNull
    public final AppCompatImageView headerLogo1;

    @NonNull
    public final LottieAnimationView headerLogo2;

    @NonNull
    public final AppCompatTextView headerText;

    @NonNull
    public final AppCompatTextView index;

    /**
     * overlay and skip are typed as plain View, so anything beyond View methods needs a cast at
     * the call site.
     */
    @NonNull
    public final View overlay;

    @NonNull
    public final View skip;

    /**
     * stockDetails is a separate ConstraintLayout from rootView, so changing its visibility
     * affects only the stock block and not the whole card.
     */
    @NonNull
    public final ConstraintLayout stockDetails;

    @NonNull
    public final LottieAnimationView stockLogo;

    @NonNull
    public final MaterialCardView stockLogoParent;

    @NonNull
    public final AppCompatTextView stockName;

    @NonNull
    public final AppCompatTextView stockPrice;

    @NonNull
    public final AppCompatTextView stockTrend;

    @NonNull
    public final AppCompatTextView subtitle1;

    @NonNull
    public final AppCompatTextView subtitle2;

    @NonNull
    public final AppCompatTextView subtitle3;

    @NonNull
    public final AppCompatTextView title1;

    @NonNull
    public final AppCompatTextView title2;

    @NonNull
    public final AppCompatTextView title3;

    @NonNull
    public final AppCompatTextView trend1;

    @NonNull
    public final AppCompatTextView trend2;

    @NonNull
    public final AppCompatTextView trend3;

    public StoryWidgetV4Binding(@NonNull ConstraintLayout rootView, @NonNull LottieAnimationView bgImage, @NonNull MaterialCardView bgImageParent, @NonNull StoryFooterBinding footerSection, @NonNull AppCompatImageView headerLogo1, @NonNull LottieAnimationView headerLogo2, @NonNull AppCompatTextView headerText, @NonNull AppCompatTextView index, @NonNull View overlay, @NonNull View skip, @NonNull ConstraintLayout stockDetails, @NonNull LottieAnimationView stockLogo, @NonNull MaterialCardView stockLogoParent, @NonNull AppCompatTextView stockName, @NonNull AppCompatTextView stockPrice, @NonNull AppCompatTextView stockTrend, @NonNull AppCompatTextView subtitle1, @NonNull AppCompatTextView subtitle2, @NonNull AppCompatTextView subtitle3, @NonNull AppCompatTextView title1, @NonNull AppCompatTextView title2, @NonNull AppCompatTextView title3, @NonNull AppCompatTextView trend1, @NonNull AppCompatTextView trend2, @NonNull AppCompatTextView trend3) {
        this.rootView = rootView;
        this.bgImage = bgImage;
        this.bgImageParent = bgImageParent;
        this.footerSection = footerSection;
        this.headerLogo1 = headerLogo1;
        this.headerLogo2 = headerLogo2;
        this.headerText = headerText;
        this.index = index;
        this.overlay = overlay;
        this.skip = skip;
        this.stockDetails = stockDetails;
        this.stockLogo = stockLogo;
        this.stockLogoParent = stockLogoParent;
        this.stockName = stockName;
        this.stockPrice = stockPrice;
        this.stockTrend = stockTrend;
        this.subtitle1 = subtitle1;
        this.subtitle2 = subtitle2;
        this.subtitle3 = subtitle3;
        this.title1 = title1;
        this.title2 = title2;
        this.title3 = title3;
        this.trend1 = trend1;
        this.trend2 = trend2;
        this.trend3 = trend3;
    }

    /**
     * This is a covariant override of ViewBinding.getRoot, so callers get the ConstraintLayout
     * without a cast.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
