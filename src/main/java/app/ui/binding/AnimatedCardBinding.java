package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.card.MaterialCardView;

import a3.a_2;
import android.widget.LinearLayout;
import in.raltanex.R;

/**
 * Holds the views of one card layout, including four Lottie animations and a nested binding. Every
 * reference is final and set once in the constructor.
 */
public final class AnimatedCardBinding implements a_2 {

    @NonNull
    public final ConstraintLayout root;

    /**
     * loaderAnimation, successAnimation, errorAnimation and badgeAnimation are held separately,
     * and nothing here ties their playback together. Starting or stopping one leaves the others as
     * they are.
     */
    @NonNull
    public final LottieAnimationView loaderAnimation;

    @NonNull
    public final MaterialCardView contentCard;

    @NonNull
    public final AppCompatImageView leadIcon;

    @NonNull
    public final LottieAnimationView successAnimation;

    @NonNull
    public final AppCompatTextView titleText;

    @NonNull
    public final LottieAnimationView errorAnimation;

    @NonNull
    public final ConstraintLayout innerLayout;

    @NonNull
    public final AppCompatTextView primaryText;

    @NonNull
    public final AppCompatTextView secondaryText;

    @NonNull
    public final AppCompatTextView tertiaryText;

    /**
     * This is a nested binding object, not a View. The views of that included part are reached
     * through its fields.
     */
    @NonNull
    public final StoryFooterBinding includedStats;

    @NonNull
    public final AppCompatImageView trailingIcon;

    @NonNull
    public final LottieAnimationView badgeAnimation;

    @NonNull
    public final AppCompatTextView badgeText;

    @NonNull
    public final View divider;

    /**
     * Same type as root and innerLayout, but only root is what getRoot returns.
     */
    @NonNull
    public final ConstraintLayout footerLayout;

    @NonNull
    public final AppCompatTextView footerTitle;

    @NonNull
    public final AppCompatTextView footerSubtitle;

    @NonNull
    public final AppCompatTextView footerValue;


    @NonNull
    public final AppCompatTextView footerCaption;

    @NonNull
    public final AppCompatTextView footerHint;

    @NonNull
    public final AppCompatTextView footerNote;

    @NonNull
    public final AppCompatTextView metaLabel;

    @NonNull
    public final AppCompatTextView metaValue;

    @NonNull
    public final AppCompatTextView metaHint;

    @NonNull
    public final AppCompatTextView metaNote;

    @NonNull
    public final AppCompatTextView metaCaption;

    @NonNull
    public final AppCompatTextView metaFootnote;

    @NonNull
    public final LinearLayout headerLogo2;

    @NonNull
    public final LinearLayout footerSection;

    @NonNull
    public final LinearLayout bgImageParent;

    @NonNull
    public final View bgImage;

    @NonNull
    public final LinearLayout headerLogo1;

    @NonNull
    public final AppCompatTextView headerText;

    @NonNull
    public final View bottomLogo1;

    @NonNull
    public final View bottomLogo2;

    @NonNull
    public final AppCompatTextView bottomText;

    @NonNull
    public final View stockDetails;

    @NonNull
    public final AppCompatTextView title1;

    @NonNull
    public final AppCompatTextView title2;

    @NonNull
    public final AppCompatTextView title3;

    @NonNull
    public final AppCompatTextView title4;

    @NonNull
    public final AppCompatTextView subtitle1;

    @NonNull
    public final AppCompatTextView subtitle2;

    @NonNull
    public final AppCompatTextView subtitle3;

    @NonNull
    public final AppCompatTextView subtitle4;

    @NonNull
    public final AppCompatTextView trend1;

    @NonNull
    public final AppCompatTextView trend2;

    @NonNull
    public final AppCompatTextView trend3;

    @NonNull
    public final AppCompatTextView trend4;

    @NonNull
    public final LinearLayout contentParent;

    @NonNull
    public final View contentLogo1;

    @NonNull
    public final AppCompatTextView contentTitle1;

    @NonNull
    public final AppCompatTextView contentTitle2;

    @NonNull
    public final AppCompatTextView contentTitle3;

    @NonNull
    public final View skip;

    /**
     * Seventeen AppCompatTextView parameters and three ConstraintLayouts sit in one list. Swapping
     * two of the same type compiles and binds the wrong view, so argument order must follow this
     * list exactly.
     */
    public AnimatedCardBinding(
            @NonNull ConstraintLayout root,
            @NonNull LottieAnimationView loaderAnimation,
            @NonNull MaterialCardView contentCard,
            @NonNull AppCompatImageView leadIcon,
            @NonNull LottieAnimationView successAnimation,
            @NonNull AppCompatTextView titleText,
            @NonNull LottieAnimationView errorAnimation,
            @NonNull ConstraintLayout innerLayout,
            @NonNull AppCompatTextView primaryText,
            @NonNull AppCompatTextView secondaryText,
            @NonNull AppCompatTextView tertiaryText,
            @NonNull StoryFooterBinding includedStats,
            @NonNull AppCompatImageView trailingIcon,
            @NonNull LottieAnimationView badgeAnimation,
            @NonNull AppCompatTextView badgeText,
            @NonNull View divider,
            @NonNull ConstraintLayout footerLayout,
            @NonNull AppCompatTextView footerTitle,
            @NonNull AppCompatTextView footerSubtitle,
            @NonNull AppCompatTextView footerValue,
            @NonNull AppCompatTextView footerCaption,
            @NonNull AppCompatTextView footerHint,
            @NonNull AppCompatTextView footerNote,
            @NonNull AppCompatTextView metaLabel,
            @NonNull AppCompatTextView metaValue,
            @NonNull AppCompatTextView metaHint,
            @NonNull AppCompatTextView metaNote,
            @NonNull AppCompatTextView metaCaption,
            @NonNull AppCompatTextView metaFootnote
            ) {
        this.root = root;
        this.loaderAnimation = loaderAnimation;
        this.contentCard = contentCard;
        this.leadIcon = leadIcon;
        this.successAnimation = successAnimation;
        this.titleText = titleText;
        this.errorAnimation = errorAnimation;
        this.innerLayout = innerLayout;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
        this.tertiaryText = tertiaryText;
        this.includedStats = includedStats;
        this.trailingIcon = trailingIcon;
        this.badgeAnimation = badgeAnimation;
        this.badgeText = badgeText;
        this.divider = divider;
        this.footerLayout = footerLayout;
        this.footerTitle = footerTitle;
        this.footerSubtitle = footerSubtitle;
        this.footerValue = footerValue;
        this.footerCaption = footerCaption;
        this.footerHint = footerHint;
        this.footerNote = footerNote;
        this.metaLabel = metaLabel;
        this.metaValue = metaValue;
        this.metaHint = metaHint;
        this.metaNote = metaNote;
        this.metaCaption = metaCaption;
        this.metaFootnote = metaFootnote;
        this.headerLogo2 = c.a_2.i(root, R.id.headerLogo2);
        this.footerSection = c.a_2.i(root, R.id.footerSection);
        this.bgImageParent = c.a_2.i(root, R.id.bgImageParent);
        this.bgImage = c.a_2.i(root, R.id.bgImage);
        this.headerLogo1 = c.a_2.i(root, R.id.headerLogo1);
        this.headerText = c.a_2.i(root, R.id.headerText);
        this.bottomLogo1 = c.a_2.i(root, R.id.bottomLogo1);
        this.bottomLogo2 = c.a_2.i(root, R.id.bottomLogo2);
        this.bottomText = c.a_2.i(root, R.id.bottomText);
        this.stockDetails = c.a_2.i(root, R.id.stockDetails);
        this.title1 = c.a_2.i(root, R.id.title1);
        this.title2 = c.a_2.i(root, R.id.title2);
        this.title3 = c.a_2.i(root, R.id.title3);
        this.title4 = c.a_2.i(root, R.id.title4);
        this.subtitle1 = c.a_2.i(root, R.id.subtitle1);
        this.subtitle2 = c.a_2.i(root, R.id.subtitle2);
        this.subtitle3 = c.a_2.i(root, R.id.subtitle3);
        this.subtitle4 = c.a_2.i(root, R.id.subtitle4);
        this.trend1 = c.a_2.i(root, R.id.trend1);
        this.trend2 = c.a_2.i(root, R.id.trend2);
        this.trend3 = c.a_2.i(root, R.id.trend3);
        this.trend4 = c.a_2.i(root, R.id.trend4);
        this.contentParent = c.a_2.i(root, R.id.contentParent);
        this.contentLogo1 = c.a_2.i(root, R.id.contentLogo1);
        this.contentTitle1 = c.a_2.i(root, R.id.contentTitle1);
        this.contentTitle2 = c.a_2.i(root, R.id.contentTitle2);
        this.contentTitle3 = c.a_2.i(root, R.id.contentTitle3);
        this.skip = c.a_2.i(root, R.id.skip);
    }

    public AnimatedCardBinding(
            @NonNull ConstraintLayout root,
            @NonNull LottieAnimationView loaderAnimation,
            @NonNull MaterialCardView contentCard,
            @NonNull AppCompatImageView leadIcon,
            @NonNull LottieAnimationView successAnimation,
            @NonNull AppCompatTextView titleText,
            @NonNull LottieAnimationView errorAnimation,
            @NonNull ConstraintLayout innerLayout,
            @NonNull AppCompatTextView primaryText,
            @NonNull AppCompatTextView secondaryText,
            @NonNull AppCompatTextView tertiaryText,
            @NonNull StoryFooterBinding includedStats,
            @NonNull AppCompatImageView trailingIcon,
            @NonNull LottieAnimationView badgeAnimation,
            @NonNull AppCompatTextView badgeText,
            @NonNull View divider,
            @NonNull ConstraintLayout footerLayout,
            @NonNull AppCompatTextView footerTitle,
            @NonNull AppCompatTextView footerSubtitle,
            @NonNull AppCompatTextView footerValue,
            @NonNull AppCompatTextView footerCaption,
            @NonNull AppCompatTextView footerHint,
            @NonNull AppCompatTextView footerNote,
            @NonNull AppCompatTextView metaLabel,
            @NonNull AppCompatTextView metaValue,
            @NonNull AppCompatTextView metaHint,
            @NonNull AppCompatTextView metaNote,
            @NonNull AppCompatTextView metaCaption,
            @NonNull AppCompatTextView metaFootnote
            , @NonNull LinearLayout headerLogo2, @NonNull LinearLayout footerSection, @NonNull LinearLayout bgImageParent, @NonNull View bgImage, @NonNull LinearLayout headerLogo1, @NonNull AppCompatTextView headerText, @NonNull View bottomLogo1, @NonNull View bottomLogo2, @NonNull AppCompatTextView bottomText, @NonNull View stockDetails, @NonNull AppCompatTextView title1, @NonNull AppCompatTextView title2, @NonNull AppCompatTextView title3, @NonNull AppCompatTextView title4, @NonNull AppCompatTextView subtitle1, @NonNull AppCompatTextView subtitle2, @NonNull AppCompatTextView subtitle3, @NonNull AppCompatTextView subtitle4, @NonNull AppCompatTextView trend1, @NonNull AppCompatTextView trend2, @NonNull AppCompatTextView trend3, @NonNull AppCompatTextView trend4, @NonNull LinearLayout contentParent, @NonNull View contentLogo1, @NonNull AppCompatTextView contentTitle1, @NonNull AppCompatTextView contentTitle2, @NonNull AppCompatTextView contentTitle3, @NonNull View skip) {
        this.root = root;
        this.loaderAnimation = loaderAnimation;
        this.contentCard = contentCard;
        this.leadIcon = leadIcon;
        this.successAnimation = successAnimation;
        this.titleText = titleText;
        this.errorAnimation = errorAnimation;
        this.innerLayout = innerLayout;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
        this.tertiaryText = tertiaryText;
        this.includedStats = includedStats;
        this.trailingIcon = trailingIcon;
        this.badgeAnimation = badgeAnimation;
        this.badgeText = badgeText;
        this.divider = divider;
        this.footerLayout = footerLayout;
        this.footerTitle = footerTitle;
        this.footerSubtitle = footerSubtitle;
        this.footerValue = footerValue;
        this.footerCaption = footerCaption;
        this.footerHint = footerHint;
        this.footerNote = footerNote;
        this.metaLabel = metaLabel;
        this.metaValue = metaValue;
        this.metaHint = metaHint;
        this.metaNote = metaNote;
        this.metaCaption = metaCaption;
        this.metaFootnote = metaFootnote;
        this.headerLogo2 = headerLogo2;
        this.footerSection = footerSection;
        this.bgImageParent = bgImageParent;
        this.bgImage = bgImage;
        this.headerLogo1 = headerLogo1;
        this.headerText = headerText;
        this.bottomLogo1 = bottomLogo1;
        this.bottomLogo2 = bottomLogo2;
        this.bottomText = bottomText;
        this.stockDetails = stockDetails;
        this.title1 = title1;
        this.title2 = title2;
        this.title3 = title3;
        this.title4 = title4;
        this.subtitle1 = subtitle1;
        this.subtitle2 = subtitle2;
        this.subtitle3 = subtitle3;
        this.subtitle4 = subtitle4;
        this.trend1 = trend1;
        this.trend2 = trend2;
        this.trend3 = trend3;
        this.trend4 = trend4;
        this.contentParent = contentParent;
        this.contentLogo1 = contentLogo1;
        this.contentTitle1 = contentTitle1;
        this.contentTitle2 = contentTitle2;
        this.contentTitle3 = contentTitle3;
        this.skip = skip;
    }

    /**
     * Returns the outer ConstraintLayout, not contentCard.
     */
    @NonNull
    @Override
    public View getRoot() {
        return root;
    }
}
