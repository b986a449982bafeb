package app.binding4;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.airbnb.lottie.LottieAnimationView;

/** The views of the layout that its callers look up themselves and pass in. */
public final class CompletedMastheadBinding implements a3.a_2 {
    @NonNull
    public final ConstraintLayout layout;

    @NonNull
    public final TextView description;

    @NonNull
    public final LottieAnimationView statusLottie;

    @NonNull
    public final TextView title;

    public CompletedMastheadBinding(@NonNull ConstraintLayout layout, @NonNull TextView description, @NonNull LottieAnimationView statusLottie, @NonNull TextView title) {
        this.layout = layout;
        this.description = description;
        this.statusLottie = statusLottie;
        this.title = title;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return layout;
    }
}
