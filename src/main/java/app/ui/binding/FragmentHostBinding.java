/*
 * Inflates or binds a fragment host layout with a fragment container, a content frame, a progress
 * bar, an included content layout and four further views. bind looks up nine children in a fixed
 * order and wraps the included layout in its own EmptyLayoutBinding. It stops at the first absent
 * child by throwing a NullPointerException that names its resource. Both inflate overloads route
 * through bind, so an inflated root and a root supplied from outside are checked the same way.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;

import app.binding.LayoutBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import in.raltanex.R;
import androidx.viewbinding.ViewBindings;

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
     * Typed as plain View: bind only checks that these exist, not what kind of view they are.
     */
    @NonNull
    public final View layoutBsWlBack;

    @NonNull
    public final View layoutBsWlContent;

    @NonNull
    public final View layoutBsWlProgress;

    @NonNull
    public final View fragmentBsWl;

    /**
     * Stores the ten references as given; the null checks happen in bind.
     */
    public FragmentHostBinding(
            @NonNull FrameLayout rootLayout,
            @NonNull FragmentContainerView fragmentContainer,
            @NonNull FrameLayout contentFrame,
            @NonNull ConstraintLayout container,
            @NonNull ProgressBar progress,
            @NonNull EmptyLayoutBinding contentLayout
    , @NonNull View layoutBsWlBack, @NonNull View layoutBsWlContent, @NonNull View layoutBsWlProgress, @NonNull View fragmentBsWl) {
        this.rootLayout = rootLayout;
        this.fragmentContainer = fragmentContainer;
        this.contentFrame = contentFrame;
        this.container = container;
        this.progress = progress;
        this.contentLayout = contentLayout;
        this.layoutBsWlBack = layoutBsWlBack;
        this.layoutBsWlContent = layoutBsWlContent;
        this.layoutBsWlProgress = layoutBsWlProgress;
        this.fragmentBsWl = fragmentBsWl;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootLayout;
    }

    @NonNull
    public static FragmentHostBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached, with no parent to attach to.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentHostBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflated with attachToRoot false; when attachToParent is true the root is added
        // by addView below, which needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_host, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentHostBinding bind(@NonNull View rootView) {
        int id;
        // A break from this labelled block jumps past the return to the exception, with id still
        // holding the lookup that failed.
        missingId:
        {
            id = R.id.fragmentContainer;
            FragmentContainerView fragmentContainer = ViewBindings.findChildViewById(rootView, id);
            if (fragmentContainer == null) {
                break missingId;
            }
            id = R.id.contentFrame;
            FrameLayout contentFrame = ViewBindings.findChildViewById(rootView, id);
            if (contentFrame == null) {
                break missingId;
            }
            id = R.id.container;
            ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
            if (container == null) {
                break missingId;
            }
            id = R.id.progress;
            ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
            if (progress == null) {
                break missingId;
            }
            id = R.id.contentLayout;
            // The included layout's root must exist before it can be wrapped in its own binding.
            View contentLayoutView = ViewBindings.findChildViewById(rootView, id);
            if (contentLayoutView == null) {
                break missingId;
            }
            // Wrapped before the remaining lookups run, so this call happens even if a later view
            // turns out to be absent.
            EmptyLayoutBinding contentLayout = EmptyLayoutBinding.bind(contentLayoutView);
            id = R.id.layoutBsWlBack;
            View layoutBsWlBack = ViewBindings.findChildViewById(rootView, id);
            if (layoutBsWlBack == null) {
                break missingId;
            }
            id = R.id.layoutBsWlContent;
            View layoutBsWlContent = ViewBindings.findChildViewById(rootView, id);
            if (layoutBsWlContent == null) {
                break missingId;
            }
            id = R.id.layoutBsWlProgress;
            View layoutBsWlProgress = ViewBindings.findChildViewById(rootView, id);
            if (layoutBsWlProgress == null) {
                break missingId;
            }
            id = R.id.fragmentBsWl;
            View fragmentBsWl = ViewBindings.findChildViewById(rootView, id);
            if (fragmentBsWl == null) {
                break missingId;
            }
            // The root must be a FrameLayout, or this cast throws ClassCastException.
            return new FragmentHostBinding((FrameLayout) rootView, fragmentContainer, contentFrame, container, progress, contentLayout, layoutBsWlBack, layoutBsWlContent, layoutBsWlProgress, fragmentBsWl);
        }
        // Example: if only layoutBsWlProgress is absent, the first seven lookups pass, id equals
        // R.id.layoutBsWlProgress, and the message ends with that name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
