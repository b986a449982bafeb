/*
 * Holds direct references to the views of an animated card layout, so callers reach them without
 * repeated id lookups. The layout has an outer ConstraintLayout, several Lottie animation views,
 * image and text views, a MaterialCardView, a nested footer binding and a plain skip view. Nothing
 * is looked up here: every reference arrives through the constructor and stays fixed in a final
 * field. getRoot hands the outer layout to any host that expects a ViewBinding.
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

/**
 * Unlike most bindings here, this class has no inflate or bind method. Whoever constructs it must
 * already have found each view in the inflated hierarchy and pass them in the constructor's order.
 */
public final class AnimatedCardBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout root;

    /**
     * bgImage, bottomLogo2, contentLogo1 and headerLogo2 are held separately,
     * and nothing here ties their playback together. Starting or stopping one leaves the others as
     * they are.
     */
    @NonNull
    public final LottieAnimationView bgImage;

    @NonNull
    public final MaterialCardView bgImageParent;

    @NonNull
    public final AppCompatImageView bottomLogo1;

    @NonNull
    public final LottieAnimationView bottomLogo2;

    @NonNull
    public final AppCompatTextView bottomText;

    @NonNull
    public final LottieAnimationView contentLogo1;

    @NonNull
    public final ConstraintLayout contentParent;

    @NonNull
    public final AppCompatTextView contentTitle1;

    @NonNull
    public final AppCompatTextView contentTitle2;

    @NonNull
    public final AppCompatTextView contentTitle3;

    /**
     * Held as a binding object of its own type rather than as a View, so the footer's views are
     * reached through that object's fields, not through this class.
     */
    @NonNull
    public final StoryFooterBinding footerSection;

    @NonNull
    public final AppCompatImageView headerLogo1;

    @NonNull
    public final LottieAnimationView headerLogo2;

    @NonNull
    public final AppCompatTextView headerText;

    /**
     * Typed only as View, so any widget class is accepted here, and calls beyond plain View
     * methods need a cast.
     */
    @NonNull
    public final View skip;

    /**
     * Same type as root and contentParent, but only root is what getRoot returns.
     */
    @NonNull
    public final ConstraintLayout stockDetails;

    @NonNull
    public final AppCompatTextView subtitle1;

    @NonNull
    public final AppCompatTextView subtitle2;

    @NonNull
    public final AppCompatTextView subtitle3;


    @NonNull
    public final AppCompatTextView subtitle4;

    /**
     * title1 to title4, subtitle1 to subtitle4 and trend1 to trend4 form three parallel series of
     * four text views. Nothing indexes them, so code that fills one slot per entry has to name
     * each field explicitly.
     */
    @NonNull
    public final AppCompatTextView title1;

    @NonNull
    public final AppCompatTextView title2;

    @NonNull
    public final AppCompatTextView title3;

    @NonNull
    public final AppCompatTextView title4;

    @NonNull
    public final AppCompatTextView trend1;

    @NonNull
    public final AppCompatTextView trend2;

    @NonNull
    public final AppCompatTextView trend3;

    @NonNull
    public final AppCompatTextView trend4;

    /**
     * Stores each argument in the matching field with no checks. The NonNull annotations guide
     * lint and the IDE but are not enforced at run time, so a null argument only shows up later as
     * a NullPointerException where the field is used. Many neighbouring parameters share a type,
     * so a swapped argument still compiles and only the caller's care keeps the order right.
     */
    public AnimatedCardBinding(
            @NonNull ConstraintLayout root,
            @NonNull LottieAnimationView bgImage,
            @NonNull MaterialCardView bgImageParent,
            @NonNull AppCompatImageView bottomLogo1,
            @NonNull LottieAnimationView bottomLogo2,
            @NonNull AppCompatTextView bottomText,
            @NonNull LottieAnimationView contentLogo1,
            @NonNull ConstraintLayout contentParent,
            @NonNull AppCompatTextView contentTitle1,
            @NonNull AppCompatTextView contentTitle2,
            @NonNull AppCompatTextView contentTitle3,
            @NonNull StoryFooterBinding footerSection,
            @NonNull AppCompatImageView headerLogo1,
            @NonNull LottieAnimationView headerLogo2,
            @NonNull AppCompatTextView headerText,
            @NonNull View skip,
            @NonNull ConstraintLayout stockDetails,
            @NonNull AppCompatTextView subtitle1,
            @NonNull AppCompatTextView subtitle2,
            @NonNull AppCompatTextView subtitle3,
            @NonNull AppCompatTextView subtitle4,
            @NonNull AppCompatTextView title1,
            @NonNull AppCompatTextView title2,
            @NonNull AppCompatTextView title3,
            @NonNull AppCompatTextView title4,
            @NonNull AppCompatTextView trend1,
            @NonNull AppCompatTextView trend2,
            @NonNull AppCompatTextView trend3,
            @NonNull AppCompatTextView trend4
            ) {
        this.root = root;
        this.bgImage = bgImage;
        this.bgImageParent = bgImageParent;
        this.bottomLogo1 = bottomLogo1;
        this.bottomLogo2 = bottomLogo2;
        this.bottomText = bottomText;
        this.contentLogo1 = contentLogo1;
        this.contentParent = contentParent;
        this.contentTitle1 = contentTitle1;
        this.contentTitle2 = contentTitle2;
        this.contentTitle3 = contentTitle3;
        this.footerSection = footerSection;
        this.headerLogo1 = headerLogo1;
        this.headerLogo2 = headerLogo2;
        this.headerText = headerText;
        this.skip = skip;
        this.stockDetails = stockDetails;
        this.subtitle1 = subtitle1;
        this.subtitle2 = subtitle2;
        this.subtitle3 = subtitle3;
        this.subtitle4 = subtitle4;
        this.title1 = title1;
        this.title2 = title2;
        this.title3 = title3;
        this.title4 = title4;
        this.trend1 = trend1;
        this.trend2 = trend2;
        this.trend3 = trend3;
        this.trend4 = trend4;
    }

    /**
     * Returns the outer ConstraintLayout, not bgImageParent.
     */
    @NonNull
    @Override
    public View getRoot() {
        return root;
    }
}
