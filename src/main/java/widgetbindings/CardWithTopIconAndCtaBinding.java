/*
 * Holds typed references to one card layout: a ConstraintLayout root with a title, a subtitle, a
 * TextView named button1 and two Lottie views. Nothing here inflates or looks up views; whoever
 * builds it supplies every view, and getRoot returns the first one passed in.
 */
package widgetbindings;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.airbnb.lottie.LottieAnimationView;
import androidx.viewbinding.ViewBinding;

/** The views of the layout that its callers look up themselves and pass in. */
public final class CardWithTopIconAndCtaBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout layout;

    @NonNull
    public final TextView button1;

    /**
     * ivBgImage and ivTopIcon are both Lottie animation views, so either can play an animation as
     * well as show a still image.
     */
    @NonNull
    public final LottieAnimationView ivBgImage;

    @NonNull
    public final LottieAnimationView ivTopIcon;

    @NonNull
    public final TextView tvSubtitle;

    @NonNull
    public final TextView tvTitle;

    public CardWithTopIconAndCtaBinding(@NonNull ConstraintLayout layout, @NonNull TextView button1, @NonNull LottieAnimationView ivBgImage, @NonNull LottieAnimationView ivTopIcon, @NonNull TextView tvSubtitle, @NonNull TextView tvTitle) {
        this.layout = layout;
        this.button1 = button1;
        this.ivBgImage = ivBgImage;
        this.ivTopIcon = ivTopIcon;
        this.tvSubtitle = tvSubtitle;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // This is the same object as the public layout field, so the two are interchangeable.
        return layout;
    }
}
