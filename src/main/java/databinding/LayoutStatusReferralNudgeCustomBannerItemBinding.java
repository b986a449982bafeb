package databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.airbnb.lottie.LottieAnimationView;

/** The views of the layout that its callers look up themselves and pass in. */
public final class LayoutStatusReferralNudgeCustomBannerItemBinding implements a3.a_2 {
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

    public LayoutStatusReferralNudgeCustomBannerItemBinding(@NonNull ConstraintLayout rootLayout, @NonNull LottieAnimationView bannerIcon, @NonNull TextView ctaText, @NonNull TextView subtitleText, @NonNull TextView titleText) {
        this.rootLayout = rootLayout;
        this.bannerIcon = bannerIcon;
        this.ctaText = ctaText;
        this.subtitleText = subtitleText;
        this.titleText = titleText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }
}
