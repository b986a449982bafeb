/*
 * Holds a ConstraintLayout root, four Lottie animation views, a title and a subtitle, a constraint
 * Group and a second ConstraintLayout, all passed in by a caller that has already found them.
 * getRoot returns parentView, not contentContainer.
 */
package databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import com.airbnb.lottie.LottieAnimationView;
import androidx.viewbinding.ViewBinding;

/**
 * The views of the layout item_bottom_carousal that its caller looks up itself and passes in; the
 * root stands in two slots (parentView, contentContainer).
 */
public final class LottieStatusBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout parentView;

    @NonNull
    public final LottieAnimationView lottieFirst;

    @NonNull
    public final LottieAnimationView lottieSecond;

    @NonNull
    public final LottieAnimationView lottieThird;

    @NonNull
    public final LottieAnimationView lottieFourth;

    @NonNull
    public final AppCompatTextView titleText;

    @NonNull
    public final AppCompatTextView subtitleText;

    /**
     * A ConstraintLayout Group refers to other views by id, so setting its visibility changes all
     * of the views it refers to at once.
     */
    @NonNull
    public final Group group;

    @NonNull
    public final ConstraintLayout contentContainer;

    /**
     * Four parameters of the same Lottie type sit in a row, so their first-to-fourth order must
     * match the intended views; the compiler cannot catch a swap.
     */
    public LottieStatusBinding(@NonNull ConstraintLayout parentView, @NonNull LottieAnimationView lottieFirst, @NonNull LottieAnimationView lottieSecond, @NonNull LottieAnimationView lottieThird, @NonNull LottieAnimationView lottieFourth, @NonNull AppCompatTextView titleText, @NonNull AppCompatTextView subtitleText, @NonNull Group group, @NonNull ConstraintLayout contentContainer) {
        this.parentView = parentView;
        this.lottieFirst = lottieFirst;
        this.lottieSecond = lottieSecond;
        this.lottieThird = lottieThird;
        this.lottieFourth = lottieFourth;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.group = group;
        this.contentContainer = contentContainer;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return parentView;
    }
}
