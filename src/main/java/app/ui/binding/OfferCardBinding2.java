/*
 * Holds fourteen views of an offer card: an outer ConstraintLayout root, a MaterialCardView, a
 * second ConstraintLayout, three Lottie animations, an icon, an AppCompatTextView label, and six
 * MaterialTextViews for title, subtitle, description, action, price and footnote. Every view is
 * handed to the constructor and stored as given; nothing is inflated or searched for. getRoot
 * returns the outer ConstraintLayout, not the card or the second layout.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

public final class OfferCardBinding2 implements ViewBinding {
    public final MaterialCardView cardView;

    public final ConstraintLayout contentLayout;

    public final LottieAnimationView animationOne;

    public final MaterialTextView titleText;

    public final MaterialTextView subtitleText;

    public final LottieAnimationView animationTwo;

    public final MaterialTextView descriptionText;

    public final AppCompatImageView iconView;

    public final LottieAnimationView animationThree;

    public final MaterialTextView actionText;

    public final AppCompatTextView labelText;

    public final MaterialTextView priceText;

    public final MaterialTextView footnoteText;

    public final ConstraintLayout rootLayout;

    /**
     * After the root, the parameters follow the order in which the fields are declared. Swapping
     * two arguments of the same type, such as two of the six MaterialTextViews or two of the three
     * animations, compiles but binds the wrong views.
     */
    public OfferCardBinding2(
            @NonNull ConstraintLayout rootLayout,
            @NonNull MaterialCardView cardView,
            @NonNull ConstraintLayout contentLayout,
            @NonNull LottieAnimationView animationOne,
            @NonNull MaterialTextView titleText,
            @NonNull MaterialTextView subtitleText,
            @NonNull LottieAnimationView animationTwo,
            @NonNull MaterialTextView descriptionText,
            @NonNull AppCompatImageView iconView,
            @NonNull LottieAnimationView animationThree,
            @NonNull MaterialTextView actionText,
            @NonNull AppCompatTextView labelText,
            @NonNull MaterialTextView priceText,
            @NonNull MaterialTextView footnoteText) {
        this.rootLayout = rootLayout;
        this.cardView = cardView;
        this.contentLayout = contentLayout;
        this.animationOne = animationOne;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.animationTwo = animationTwo;
        this.descriptionText = descriptionText;
        this.iconView = iconView;
        this.animationThree = animationThree;
        this.actionText = actionText;
        this.labelText = labelText;
        this.priceText = priceText;
        this.footnoteText = footnoteText;
    }

    /**
     * The root is the ConstraintLayout passed first, so callers adding this binding to a parent
     * get that layout rather than cardView.
     */
    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }
}
