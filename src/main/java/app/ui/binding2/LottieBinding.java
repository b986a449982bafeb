package app.ui.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;

import androidx.viewbinding.ViewBinding;

/**
 * Holds a subtitle row: the subtitle, a "view all" link and an end animation under a root layout.
 * getRoot returns that root.
 */
public final class LottieBinding implements ViewBinding {
    @NonNull
    public final LottieAnimationView icEndCta;
    @NonNull
    public final TextView subtitle;
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final AppCompatTextView ctaViewAll;

    /**
     * The order is root, view-all link, end animation, subtitle.
     */
    public LottieBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatTextView ctaViewAll,
            @NonNull LottieAnimationView icEndCta, @NonNull TextView subtitle) {
        this.rootView = rootView;
        this.ctaViewAll = ctaViewAll;
        this.icEndCta = icEndCta;
        this.subtitle = subtitle;
    }

    @Override
    @NonNull
    public View getRoot() {
        return this.rootView;
    }
}
