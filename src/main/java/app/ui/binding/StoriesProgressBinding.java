package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.raltanex.common.story.storiesProgress.StoriesProgressView;

import androidx.viewbinding.ViewBinding;

/**
 * Binding for a ConstraintLayout root holding a single StoriesProgressView. It has no bind or
 * inflate of its own.
 */
public final class StoriesProgressBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final StoriesProgressView progressView;

    public StoriesProgressBinding(@NonNull ConstraintLayout root,
                                  @NonNull StoriesProgressView progressView) {
        this.root = root;
        this.progressView = progressView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return root;
    }
}
