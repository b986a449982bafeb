/*
 * Holds three views of one layout (a FrameLayout root, an ArcView and a LottieAnimationView) and
 * returns the root through getRoot. It has no inflate or bind, so whoever builds it must find the
 * views and pass them in.
 */
package binding;

import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import com.airbnb.lottie.LottieAnimationView;
import io.github.florent37.shapeofview.shapes.ArcView;
import androidx.viewbinding.ViewBinding;

/** Binding for the layout view_widgets_background, which WidgetsBackgroundView inflates and looks up itself. */
public final class WidgetsBackgroundBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final ArcView arcViewContainer;

    @NonNull
    public final LottieAnimationView arcViewTopBg;

    public WidgetsBackgroundBinding(@NonNull FrameLayout rootView, @NonNull ArcView arcViewContainer, @NonNull LottieAnimationView arcViewTopBg) {
        this.rootView = rootView;
        this.arcViewContainer = arcViewContainer;
        this.arcViewTopBg = arcViewTopBg;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }
}
