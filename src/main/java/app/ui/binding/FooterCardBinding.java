package app.ui.binding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.textview.MaterialTextView;

/** The views of the layout that its callers look up themselves and pass in. */
public final class FooterCardBinding implements a3.a_2 {
    @NonNull
    public final ConstraintLayout it;

    @NonNull
    public final ConstraintLayout begin;

    @NonNull
    public final LottieAnimationView mean;

    @NonNull
    public final MaterialTextView minOf;

    @NonNull
    public final LottieAnimationView maxOf;

    @NonNull
    public final LottieAnimationView icon2;

    @NonNull
    public final MaterialTextView min;

    @NonNull
    public final MaterialTextView max;

    @NonNull
    public final MaterialTextView coerceAtMost;

    @NonNull
    public final MaterialTextView coerceAtLeast;

    @NonNull
    public final MaterialTextView times;

    @NonNull
    public final MaterialTextView coerceIn;

    @NonNull
    public final MaterialTextView withIndex;

    public FooterCardBinding(@NonNull ConstraintLayout it, @NonNull ConstraintLayout begin, @NonNull LottieAnimationView mean, @NonNull MaterialTextView minOf, @NonNull LottieAnimationView maxOf, @NonNull LottieAnimationView icon2, @NonNull MaterialTextView min, @NonNull MaterialTextView max, @NonNull MaterialTextView coerceAtMost, @NonNull MaterialTextView coerceAtLeast, @NonNull MaterialTextView times, @NonNull MaterialTextView coerceIn, @NonNull MaterialTextView withIndex) {
        this.it = it;
        this.begin = begin;
        this.mean = mean;
        this.minOf = minOf;
        this.maxOf = maxOf;
        this.icon2 = icon2;
        this.min = min;
        this.max = max;
        this.coerceAtMost = coerceAtMost;
        this.coerceAtLeast = coerceAtLeast;
        this.times = times;
        this.coerceIn = coerceIn;
        this.withIndex = withIndex;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return it;
    }
}
