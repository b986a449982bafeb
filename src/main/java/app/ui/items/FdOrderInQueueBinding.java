/*
 * Groups a fixed set of views, rooted at a NestedScrollView, under one object. It has no inflate
 * or bind methods, so whoever builds it finds every view and passes it to the public constructor.
 */
package app.ui.items;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import com.airbnb.lottie.LottieAnimationView;
import androidx.viewbinding.ViewBinding;

/** The views of the layout that its callers look up themselves and pass in. */
public final class FdOrderInQueueBinding implements ViewBinding {
    /**
     * Also returned by getRoot; being public and final, it can be read either way but never
     * reassigned.
     */
    @NonNull
    public final NestedScrollView rootView;

    @NonNull
    public final Button btnRetry;

    @NonNull
    public final CardView indCoinCard;

    @NonNull
    public final ImageView ivBackImage;

    @NonNull
    public final ImageView ivClose;

    /**
     * Declared as AppCompatImageView, unlike the plain ImageView fields, so the caller must pass
     * that subclass.
     */
    @NonNull
    public final AppCompatImageView ivPoweredBy;

    @NonNull
    public final ImageView ivSmallCoin;

    /**
     * Only held here; nothing in this class loads or plays an animation on it.
     */
    @NonNull
    public final LottieAnimationView lottieView;

    @NonNull
    public final TextView tvBody;

    @NonNull
    public final TextView tvDate;

    @NonNull
    public final TextView tvDesc;

    @NonNull
    public final TextView tvDescription;

    @NonNull
    public final TextView tvHeading;

    @NonNull
    public final TextView tvInvestmentAmount;

    @NonNull
    public final TextView tvInvestmentFreq;

    @NonNull
    public final TextView tvInvestmentRate;

    @NonNull
    public final TextView tvInvestmentTenure;

    @NonNull
    public final AppCompatImageView tvLogo;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvReason;

    @NonNull
    public final TextView tvTitle;

    public FdOrderInQueueBinding(@NonNull NestedScrollView rootView, @NonNull Button btnRetry, @NonNull CardView indCoinCard, @NonNull ImageView ivBackImage, @NonNull ImageView ivClose, @NonNull AppCompatImageView ivPoweredBy, @NonNull ImageView ivSmallCoin, @NonNull LottieAnimationView lottieView, @NonNull TextView tvBody, @NonNull TextView tvDate, @NonNull TextView tvDesc, @NonNull TextView tvDescription, @NonNull TextView tvHeading, @NonNull TextView tvInvestmentAmount, @NonNull TextView tvInvestmentFreq, @NonNull TextView tvInvestmentRate, @NonNull TextView tvInvestmentTenure, @NonNull AppCompatImageView tvLogo, @NonNull TextView tvName, @NonNull TextView tvReason, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.btnRetry = btnRetry;
        this.indCoinCard = indCoinCard;
        this.ivBackImage = ivBackImage;
        this.ivClose = ivClose;
        this.ivPoweredBy = ivPoweredBy;
        this.ivSmallCoin = ivSmallCoin;
        this.lottieView = lottieView;
        this.tvBody = tvBody;
        this.tvDate = tvDate;
        this.tvDesc = tvDesc;
        this.tvDescription = tvDescription;
        this.tvHeading = tvHeading;
        this.tvInvestmentAmount = tvInvestmentAmount;
        this.tvInvestmentFreq = tvInvestmentFreq;
        this.tvInvestmentRate = tvInvestmentRate;
        this.tvInvestmentTenure = tvInvestmentTenure;
        this.tvLogo = tvLogo;
        this.tvName = tvName;
        this.tvReason = tvReason;
        this.tvTitle = tvTitle;
    }

    /**
     * Returns the same NestedScrollView the constructor received; this class never inflates or
     * attaches it.
     */
    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return rootView;
    }
}
