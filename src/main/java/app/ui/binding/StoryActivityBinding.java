/*
 * Groups the story screen's views for callers that find them on their own and pass them in, with
 * getRoot returning the swipe-back layout. Three constructors cover the cases: one looks up
 * backgroundView inside the swipe-back layout, one takes it directly, and one forwards to the
 * first.
 */
package app.ui.binding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewpager2.widget.ViewPager2;
import com.airbnb.lottie.LottieAnimationView;
import com.gw.swipeback.SwipeBackLayout;
import in.raltanex.R;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

/** The views of the layout that its callers look up themselves and pass in. */
public final class StoryActivityBinding implements ViewBinding {
    @NonNull
    public final SwipeBackLayout swipeBackLayout;

    @NonNull
    public final Group loadingGroup;

    @NonNull
    public final LottieAnimationView lottieLoader;

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final ViewPager2 viewpager;

    /**
     * Set from the argument in one constructor and from an id lookup under swipeBackLayout in the
     * other two.
     */
    @NonNull
    public final View backgroundView;

    public StoryActivityBinding(@NonNull SwipeBackLayout swipeBackLayout, @NonNull Group loadingGroup, @NonNull LottieAnimationView lottieLoader, @NonNull ConstraintLayout rootLayout, @NonNull ViewPager2 viewpager) {
        this.swipeBackLayout = swipeBackLayout;
        this.loadingGroup = loadingGroup;
        this.lottieLoader = lottieLoader;
        this.rootLayout = rootLayout;
        this.viewpager = viewpager;
        // Looked up last, after every other field is set, by searching the swipe-back layout's
        // children for the id backgroundView.
        this.backgroundView = ViewBindings.findChildViewById(swipeBackLayout, R.id.backgroundView);
    }

    public StoryActivityBinding(@NonNull SwipeBackLayout swipeBackLayout, @NonNull Group loadingGroup, @NonNull LottieAnimationView lottieLoader, @NonNull ConstraintLayout rootLayout, @NonNull ViewPager2 viewpager, @NonNull View backgroundView) {
        this.swipeBackLayout = swipeBackLayout;
        this.loadingGroup = loadingGroup;
        this.lottieLoader = lottieLoader;
        this.rootLayout = rootLayout;
        this.viewpager = viewpager;
        this.backgroundView = backgroundView;
    }

    /** The layout's root is also the swipe-back layout, so it is passed as both. */
    public StoryActivityBinding(@NonNull SwipeBackLayout rootView, @NonNull Group loadingGroup, @NonNull LottieAnimationView lottieLoader, @NonNull ConstraintLayout rootLayout, @NonNull SwipeBackLayout swipeBackLayout, @NonNull ViewPager2 viewpager) {
        this(swipeBackLayout, loadingGroup, lottieLoader, rootLayout, viewpager);
    }

    @Override
    @NonNull
    public SwipeBackLayout getRoot() {
        return swipeBackLayout;
    }
}
