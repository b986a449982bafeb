/*
 * Holds the views of a referral nudge banner under a ConstraintLayout root and has no inflate or
 * bind of its own, so a caller must already have the view tree. Two constructors fill the same
 * nine fields. One takes all of them; the other takes five and looks up the remaining four under
 * rootLayout by id while it runs. getRoot returns rootLayout.
 */
package databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.airbnb.lottie.LottieAnimationView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.AppCompatImageView;
import in.raltanex.R;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

/** The views of the layout that its callers look up themselves and pass in. */
public final class LayoutStatusReferralNudgeCustomBannerItemBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final LottieAnimationView bannerIcon;

    @NonNull
    public final TextView ctaText;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final TextView titleText;

    /**
     * This field and the three after it are the ones the five-argument constructor fills by id
     * lookup.
     */
    @NonNull
    public final AppCompatTextView tvCustomGarbeTixCta;

    @NonNull
    public final AppCompatTextView tvCustomGarbeTixTitle;

    @NonNull
    public final AppCompatTextView tvCustomGarbeTixSubtitle;

    @NonNull
    public final AppCompatImageView ivReferralNudgeBannerIcon;

    public LayoutStatusReferralNudgeCustomBannerItemBinding(@NonNull ConstraintLayout rootLayout, @NonNull LottieAnimationView bannerIcon, @NonNull TextView ctaText, @NonNull TextView subtitleText, @NonNull TextView titleText) {
        this.rootLayout = rootLayout;
        this.bannerIcon = bannerIcon;
        this.ctaText = ctaText;
        this.subtitleText = subtitleText;
        this.titleText = titleText;
        // These lookups run once, here, beneath rootLayout, and each result is cast to its field's
        // type on assignment, so a view of another type under one of these ids throws
        // ClassCastException from this constructor.
        this.tvCustomGarbeTixCta = ViewBindings.findChildViewById(rootLayout, R.id.tvCustomGarbeTixCta);
        this.tvCustomGarbeTixTitle = ViewBindings.findChildViewById(rootLayout, R.id.tvCustomGarbeTixTitle);
        this.tvCustomGarbeTixSubtitle = ViewBindings.findChildViewById(rootLayout, R.id.tvCustomGarbeTixSubtitle);
        this.ivReferralNudgeBannerIcon = ViewBindings.findChildViewById(rootLayout, R.id.ivReferralNudgeBannerIcon);
    }

    /**
     * Takes every view ready-made and performs no lookups, so it suits any tree in which the
     * caller has already found all nine views.
     */
    public LayoutStatusReferralNudgeCustomBannerItemBinding(@NonNull ConstraintLayout rootLayout, @NonNull LottieAnimationView bannerIcon, @NonNull TextView ctaText, @NonNull TextView subtitleText, @NonNull TextView titleText, @NonNull AppCompatTextView tvCustomGarbeTixCta, @NonNull AppCompatTextView tvCustomGarbeTixTitle, @NonNull AppCompatTextView tvCustomGarbeTixSubtitle, @NonNull AppCompatImageView ivReferralNudgeBannerIcon) {
        this.rootLayout = rootLayout;
        this.bannerIcon = bannerIcon;
        this.ctaText = ctaText;
        this.subtitleText = subtitleText;
        this.titleText = titleText;
        this.tvCustomGarbeTixCta = tvCustomGarbeTixCta;
        this.tvCustomGarbeTixTitle = tvCustomGarbeTixTitle;
        this.tvCustomGarbeTixSubtitle = tvCustomGarbeTixSubtitle;
        this.ivReferralNudgeBannerIcon = ivReferralNudgeBannerIcon;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }
}
