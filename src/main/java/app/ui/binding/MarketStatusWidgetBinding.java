package app.ui.binding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.textview.MaterialTextView;
import com.raltanex.common.customview.IndTickerView;

/** The views of the layout that its callers look up themselves and pass in. */
public final class MarketStatusWidgetBinding implements a3.a_2 {
    @NonNull
    public final ConstraintLayout layout;

    @NonNull
    public final LottieAnimationView changeIcon;

    @NonNull
    public final LottieAnimationView progress;

    @NonNull
    public final MaterialTextView subtitle;

    @NonNull
    public final IndTickerView title;

    public MarketStatusWidgetBinding(@NonNull ConstraintLayout layout, @NonNull LottieAnimationView changeIcon, @NonNull LottieAnimationView progress, @NonNull MaterialTextView subtitle, @NonNull IndTickerView title) {
        this.layout = layout;
        this.changeIcon = changeIcon;
        this.progress = progress;
        this.subtitle = subtitle;
        this.title = title;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return layout;
    }
}
