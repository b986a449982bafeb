package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;

/**
 * Holds one animation view and four text views.
 */
public final class LottieTextBinding implements a3.a_2 {
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final LottieAnimationView animationView;
    @NonNull
    public final AppCompatTextView titleText;
    @NonNull
    public final AppCompatTextView subtitleText;
    @NonNull
    public final AppCompatTextView amountText;
    @NonNull
    public final AppCompatTextView footerText;

    /**
     * The four AppCompatTextView arguments come in the order title, subtitle, amount, footer. The
     * compiler cannot catch a swap among them.
     */
    public LottieTextBinding(@NonNull ConstraintLayout rootLayout, @NonNull LottieAnimationView animationView,
            @NonNull AppCompatTextView titleText, @NonNull AppCompatTextView subtitleText,
            @NonNull AppCompatTextView amountText, @NonNull AppCompatTextView footerText) {
        this.rootLayout = rootLayout;
        this.animationView = animationView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.amountText = amountText;
        this.footerText = footerText;
    }

    /**
     * Returns the ConstraintLayout passed first, not the animation view.
     */
    @Override
    @NonNull
    public final View getRoot() {
        return this.rootLayout;
    }
}
