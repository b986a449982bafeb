/*
 * Binds a ConstraintLayout with a StoriesProgressView, a back ProgressBar and a ViewPager2. The
 * two-argument constructor finds the last two by id under root, while the four-argument one
 * receives them directly.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.raltanex.common.story.storiesProgress.StoriesProgressView;

import androidx.viewbinding.ViewBinding;
import android.widget.ProgressBar;
import androidx.viewpager2.widget.ViewPager2;
import in.raltanex.R;
import androidx.viewbinding.ViewBindings;

public final class StoriesProgressBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final StoriesProgressView progressView;

    @NonNull
    public final ProgressBar backProgress;

    @NonNull
    public final ViewPager2 viewPager;

    public StoriesProgressBinding(@NonNull ConstraintLayout root,
                                  @NonNull StoriesProgressView progressView) {
        this.root = root;
        this.progressView = progressView;
        // Both lookups return null when no view under root has the id. They cast to ProgressBar
        // and ViewPager2, throwing ClassCastException if a view of another class has the id.
        this.backProgress = ViewBindings.findChildViewById(root, R.id.backProgress);
        this.viewPager = ViewBindings.findChildViewById(root, R.id.viewPager);
    }

    /**
     * Nothing is searched here; all four references are kept exactly as passed.
     */
    public StoriesProgressBinding(@NonNull ConstraintLayout root,
                                  @NonNull StoriesProgressView progressView, @NonNull ProgressBar backProgress, @NonNull ViewPager2 viewPager) {
        this.root = root;
        this.progressView = progressView;
        this.backProgress = backProgress;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return root;
    }
}
