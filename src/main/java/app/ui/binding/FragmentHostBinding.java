package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;

import app.binding.LayoutBinding;

/**
 * Holds a FrameLayout root with a fragment container, a content frame, a ConstraintLayout, a
 * progress bar and the binding of an included layout.
 */
public final class FragmentHostBinding implements LayoutBinding {

    /** Rootview of the layout. */
    @NonNull
    public final FrameLayout rootLayout;

    @NonNull
    public final FragmentContainerView fragmentContainer;

    @NonNull
    public final FrameLayout contentFrame;

    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final ProgressBar progress;

    /** binding of an included layout. */
    @NonNull
    public final EmptyLayoutBinding contentLayout;

    /**
     * The six arguments follow field order and are stored without checks.
     */
    public FragmentHostBinding(
            @NonNull FrameLayout rootLayout,
            @NonNull FragmentContainerView fragmentContainer,
            @NonNull FrameLayout contentFrame,
            @NonNull ConstraintLayout container,
            @NonNull ProgressBar progress,
            @NonNull EmptyLayoutBinding contentLayout
    ) {
        this.rootLayout = rootLayout;
        this.fragmentContainer = fragmentContainer;
        this.contentFrame = contentFrame;
        this.container = container;
        this.progress = progress;
        this.contentLayout = contentLayout;
    }

    @NonNull
    @Override
    public View getRoot() {
        // The root is rootLayout, never the contentFrame, though both are FrameLayout.
        return rootLayout;
    }
}
