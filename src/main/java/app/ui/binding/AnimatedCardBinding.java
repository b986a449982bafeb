package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.card.MaterialCardView;

import a3.a_2;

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
