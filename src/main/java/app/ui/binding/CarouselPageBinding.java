/*
 * Holds the views of a carousel-style layout under a ConstraintLayout root. The short constructor
 * takes twelve views and then searches the root itself for eleven more by id. The long constructor
 * takes all twenty-three directly. Nothing in the class inflates or binds a layout, so whoever
 * constructs it supplies the root and the views. getRoot returns rootLayout in both cases.
 */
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
import androidx.appcompat.widget.AppCompatImageView;
import in.raltanex.R;
import androidx.viewbinding.ViewBindings;

public final class CarouselPageBinding implements ViewBinding {
    public final ConstraintLayout contentLayout;

    /**
     * pagerIndicator and dotIndicatorCarousal share a type but are separate fields, and only the
     * latter is filled by an id lookup in the short constructor.
     */
    public final ScrollingPagerIndicator pagerIndicator;

    public final MaterialTextView titleText;

    public final MaterialTextView subtitleText;

    public final ImageView imageOne;

    public final ImageView imageTwo;

    public final LottieAnimationView animationOne;

    public final LottieAnimationView animationTwo;

    /**
     * recyclerView always comes from the caller, whereas recycler may be found by id, so the two
     * fields can hold different lists.
     */
    public final RecyclerView recyclerView;

    public final MaterialTextView footerText;

    public final AppCompatTextView badgeText;

    public final ConstraintLayout rootLayout;

    /**
     * In the short constructor this field is found under R.id.recycler. It equals recyclerView
     * only if the caller passed that same view as recyclerView.
     */
    @NonNull
    public final RecyclerView recycler;

    @NonNull
    public final AppCompatImageView icCollapse;

    @NonNull
    public final AppCompatTextView tvCollapse;

    @NonNull
    public final AppCompatImageView ivShareIcon;

    @NonNull
    public final AppCompatTextView headingRight;

    @NonNull
    public final ScrollingPagerIndicator dotIndicatorCarousal;

    @NonNull
    public final AppCompatTextView heading;

    @NonNull
    public final AppCompatTextView title2;

    @NonNull
    public final AppCompatImageView icLeft;

    @NonNull
    public final AppCompatImageView ivHeadingIcon;

    @NonNull
    public final ConstraintLayout clCollapse;

    /**
     * Use this constructor when only the first group of views is at hand; the remaining eleven
     * fields are filled by searching rootLayout's descendants.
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
        // findChildViewById returns null when no descendant of rootLayout has the id, so each of
        // these fields holds null for any id the inflated layout lacks. A view of the wrong class
        // under a matching id throws ClassCastException at its assignment.
        this.recycler = ViewBindings.findChildViewById(rootLayout, R.id.recycler);
        this.icCollapse = ViewBindings.findChildViewById(rootLayout, R.id.icCollapse);
        this.tvCollapse = ViewBindings.findChildViewById(rootLayout, R.id.tvCollapse);
        this.ivShareIcon = ViewBindings.findChildViewById(rootLayout, R.id.ivShareIcon);
        this.headingRight = ViewBindings.findChildViewById(rootLayout, R.id.headingRight);
        this.dotIndicatorCarousal = ViewBindings.findChildViewById(rootLayout, R.id.dotIndicatorCarousal);
        this.heading = ViewBindings.findChildViewById(rootLayout, R.id.heading);
        this.title2 = ViewBindings.findChildViewById(rootLayout, R.id.title2);
        this.icLeft = ViewBindings.findChildViewById(rootLayout, R.id.icLeft);
        this.ivHeadingIcon = ViewBindings.findChildViewById(rootLayout, R.id.ivHeadingIcon);
        this.clCollapse = ViewBindings.findChildViewById(rootLayout, R.id.clCollapse);
    }

    /**
     * Takes every view explicitly and performs no lookups, so each field ends up exactly as
     * passed, including any aliasing on the caller's side, such as passing one RecyclerView as
     * both recyclerView and recycler.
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
            @NonNull AppCompatTextView badgeText, @NonNull RecyclerView recycler, @NonNull AppCompatImageView icCollapse, @NonNull AppCompatTextView tvCollapse, @NonNull AppCompatImageView ivShareIcon, @NonNull AppCompatTextView headingRight, @NonNull ScrollingPagerIndicator dotIndicatorCarousal, @NonNull AppCompatTextView heading, @NonNull AppCompatTextView title2, @NonNull AppCompatImageView icLeft, @NonNull AppCompatImageView ivHeadingIcon, @NonNull ConstraintLayout clCollapse) {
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
        this.recycler = recycler;
        this.icCollapse = icCollapse;
        this.tvCollapse = tvCollapse;
        this.ivShareIcon = ivShareIcon;
        this.headingRight = headingRight;
        this.dotIndicatorCarousal = dotIndicatorCarousal;
        this.heading = heading;
        this.title2 = title2;
        this.icLeft = icLeft;
        this.ivHeadingIcon = ivHeadingIcon;
        this.clCollapse = clCollapse;
    }

    /**
     * The same rootLayout is stored by both constructors, so the root does not depend on which
     * constructor ran.
     */
    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }
}
