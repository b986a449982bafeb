/*
 * Holds the views of a banner with a title, three animations, a divider, a row, and two tickers
 * with value texts, under a FrameLayout root. The constructor stores each of its fourteen
 * arguments once and then assigns eleven of them again to a second set of fields, so both sets
 * point at the same view objects. getRoot returns the root passed first.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.textview.MaterialTextView;
import com.raltanex.common.customview.IndTickerView;

import app.binding.LayoutBinding;

public final class TickerBinding implements LayoutBinding {

    /** Frame parent layout. */
    @NonNull
    public final FrameLayout rootLayout;

    @NonNull
    public final ConstraintLayout firstLayout;

    @NonNull
    public final ConstraintLayout secondLayout;

    @NonNull
    public final MaterialTextView titleText;

    @NonNull
    public final LottieAnimationView firstAnimation;

    @NonNull
    public final LottieAnimationView secondAnimation;

    @NonNull
    public final LottieAnimationView thirdAnimation;

    /**
     * Divider and row have no second name; only the other eleven non-root views are aliased.
     */
    @NonNull
    public final View divider;

    /** layout to hold up the tickers. */
    @NonNull
    public final LinearLayout row;

    @NonNull
    public final MaterialTextView subtitleText;

    @NonNull
    public final IndTickerView firstTicker;

    @NonNull
    public final IndTickerView secondTicker;

    @NonNull
    public final MaterialTextView firstValueText;

    @NonNull
    public final MaterialTextView secondValueText;

    /** The same views under their layout ids (view_top_curated_stock_basket). */
    @NonNull
    public final ConstraintLayout bannerLayout;
    @NonNull
    public final ConstraintLayout cardLayout;
    @NonNull
    public final MaterialTextView cta;
    @NonNull
    public final LottieAnimationView logo1;
    @NonNull
    public final LottieAnimationView logo2;
    @NonNull
    public final LottieAnimationView logo3;
    @NonNull
    public final MaterialTextView title1;
    @NonNull
    public final IndTickerView title2;
    @NonNull
    public final IndTickerView title3;
    @NonNull
    public final MaterialTextView title4;
    @NonNull
    public final MaterialTextView title5;

    /**
     * No lookups or null checks run here; the caller supplies every view.
     */
    public TickerBinding(@NonNull FrameLayout rootLayout,
                         @NonNull ConstraintLayout firstLayout,
                         @NonNull ConstraintLayout secondLayout,
                         @NonNull MaterialTextView titleText,
                         @NonNull LottieAnimationView firstAnimation,
                         @NonNull LottieAnimationView secondAnimation,
                         @NonNull LottieAnimationView thirdAnimation,
                         @NonNull View divider,
                         @NonNull LinearLayout row,
                         @NonNull MaterialTextView subtitleText,
                         @NonNull IndTickerView firstTicker,
                         @NonNull IndTickerView secondTicker,
                         @NonNull MaterialTextView firstTickerValueFirst,
                         @NonNull MaterialTextView secondTickerValue
    ) {
        this.rootLayout = rootLayout;
        this.firstLayout = firstLayout;
        this.secondLayout = secondLayout;
        this.titleText = titleText;
        this.firstAnimation = firstAnimation;
        this.secondAnimation = secondAnimation;
        this.thirdAnimation = thirdAnimation;
        this.divider = divider;
        this.row = row;
        this.subtitleText = subtitleText;
        this.firstTicker = firstTicker;
        this.secondTicker = secondTicker;
        // The parameter named firstTickerValueFirst ends up in firstValueText and, below, in
        // title4.
        this.firstValueText = firstTickerValueFirst;
        this.secondValueText = secondTickerValue;
        // From here each field repeats one already set above, so changing text or visibility
        // through either name acts on the same view.
        this.bannerLayout = firstLayout;
        this.cardLayout = secondLayout;
        // cta is the view passed as titleText, while title1 is subtitleText; the numbered titles
        // do not start at titleText.
        this.cta = titleText;
        this.logo1 = firstAnimation;
        this.logo2 = secondAnimation;
        this.logo3 = thirdAnimation;
        this.title1 = subtitleText;
        // title2 and title3 are the two ticker views, not text views, so they carry
        // IndTickerView's type.
        this.title2 = firstTicker;
        this.title3 = secondTicker;
        this.title4 = firstTickerValueFirst;
        this.title5 = secondTickerValue;
    }

    @NonNull
    @Override
    public View getRoot() {
        // Returns the FrameLayout passed first; it has no alias among the second set of fields.
        return rootLayout;
    }
}
