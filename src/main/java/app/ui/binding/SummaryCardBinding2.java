/*
 * Holds a MaterialCardView root containing a nested bottom card, a Lottie animation, a content
 * layout and four MaterialTextView fields, all handed in by the caller.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import androidx.viewbinding.ViewBinding;

public final class SummaryCardBinding2 implements ViewBinding {
    @NonNull
    public final MaterialCardView rootView;

    @NonNull
    public final LottieAnimationView animationView;

    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final MaterialCardView bottomCard;

    @NonNull
    public final MaterialTextView primaryText;

    @NonNull
    public final MaterialTextView secondaryText;

    @NonNull
    public final MaterialTextView subtitleText;

    @NonNull
    public final MaterialTextView titleText;

    /**
     * Parameters come in a different order from the fields: bottomCard, primaryText and
     * secondaryText come before animationView and contentLayout. Four share the MaterialTextView
     * type and rootView and bottomCard share MaterialCardView, so only position tells them apart
     * and a misordered call compiles.
     */
    public SummaryCardBinding2(@NonNull MaterialCardView rootView,
            @NonNull MaterialCardView bottomCard, @NonNull MaterialTextView primaryText,
            @NonNull MaterialTextView secondaryText, @NonNull LottieAnimationView animationView,
            @NonNull ConstraintLayout contentLayout, @NonNull MaterialTextView subtitleText,
            @NonNull MaterialTextView titleText) {
        this.rootView = rootView;
        this.animationView = animationView;
        this.contentLayout = contentLayout;
        this.bottomCard = bottomCard;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
        this.subtitleText = subtitleText;
        this.titleText = titleText;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }
}
