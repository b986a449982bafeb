package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.textview.MaterialTextView;

import ru.tinkoff.scrollingpagerindicator.ScrollingPagerIndicator;

/**
 * Bundles one carousel page's views: a pager indicator, two images, two Lottie animations, a
 * nested RecyclerView and several texts. The references are fixed for the binding's lifetime.
 */
public final class CarouselPageBinding implements ViewBinding {
    public final ConstraintLayout contentLayout;

    public final ScrollingPagerIndicator pagerIndicator;

    public final MaterialTextView titleText;

    public final MaterialTextView subtitleText;

    public final ImageView imageOne;

    public final ImageView imageTwo;

    public final LottieAnimationView animationOne;

    public final LottieAnimationView animationTwo;

    public final RecyclerView recyclerView;

    public final MaterialTextView footerText;

    public final AppCompatTextView badgeText;

    public final ConstraintLayout rootLayout;

    /**
     * rootLayout and contentLayout are both ConstraintLayout, and titleText, subtitleText and
     * footerText are all MaterialTextView. Callers must match this exact order, because the
     * compiler cannot catch a swap between them.
     */
    public CarouselPageBinding(
            @NonNull ConstraintLayout rootLayout,
            @NonNull ConstraintLayout contentLayout,
            @NonNull ScrollingPagerIndicator pagerIndicator,
            @NonNull MaterialTextView titleText,
            @NonNull MaterialTextView subtitleText,
            @NonNull ImageView imageOne,
            @NonNull ImageView imageTwo,
            @NonNull LottieAnimationView animationOne,
            @NonNull LottieAnimationView animationTwo,
            @NonNull RecyclerView recyclerView,
            @NonNull MaterialTextView footerText,
            @NonNull AppCompatTextView badgeText) {
        this.rootLayout = rootLayout;
        this.contentLayout = contentLayout;
        this.pagerIndicator = pagerIndicator;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.imageOne = imageOne;
        this.imageTwo = imageTwo;
        this.animationOne = animationOne;
        this.animationTwo = animationTwo;
        this.recyclerView = recyclerView;
        this.footerText = footerText;
        this.badgeText = badgeText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }
}
