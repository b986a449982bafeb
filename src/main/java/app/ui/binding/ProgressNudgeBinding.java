/*
 * Inflates or wraps the view_progress_nudge_widget tree and keeps its ConstraintLayout root plus
 * sixteen descendant views: a progress bar, dividers, text views, three buttons, an icon, a
 * RecyclerView and an indicator. Both inflate overloads inflate without attaching, add the root to
 * the parent only on request, and delegate to bind. bind resolves the sixteen ids in a fixed order
 * and, at the first absent one, throws NullPointerException carrying that id's resource name. The
 * public constructor accepts already-found views and performs no checks beyond the @NonNull
 * annotations.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.textview.MaterialTextView;
import in.raltanex.R;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

/** Binding for the layout view_progress_nudge_widget (the progress nudge widget), in the order ProgressNudgeBindingInflater builds it: the views its callers use, looked up by id. */
public final class ProgressNudgeBinding implements ViewBinding {
    /**
     * The inflated root as given to bind, cast to ConstraintLayout. getRoot hands it to hosts.
     */
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ProgressBar completionProgressBar;

    @NonNull
    public final View divider1;

    @NonNull
    public final View divider2;

    @NonNull
    public final MaterialTextView nextStepSubTitleTv;

    @NonNull
    public final MaterialTextView nextStepTitleTv;

    /**
     * Each of the three buttons comes from its own id. Losing any one of them from the layout
     * makes bind fail, even if callers never use that button.
     */
    @NonNull
    public final Button progressNudgeCollapsedCta;

    @NonNull
    public final Button progressNudgeCollapsedCta2;

    @NonNull
    public final Button progressNudgeExpandedCta;

    /**
     * Read from R.id.progressParent. The field name and the id differ, so a search of the layout
     * for progressContainer finds nothing.
     */
    @NonNull
    public final ConstraintLayout progressContainer;

    @NonNull
    public final MaterialTextView progressTextTop;

    @NonNull
    public final MaterialTextView progressTextTv;

    @NonNull
    public final AppCompatImageView rightIconIv;

    @NonNull
    public final RecyclerView stepsRv;

    @NonNull
    public final MaterialTextView subtitleTv;

    @NonNull
    public final MaterialTextView titleTv;

    /**
     * R.id.viewIndicator is the same constant ProfileWidgetBinding looks up. Each lookup is scoped
     * to its own root, so the two layouts do not collide.
     */
    @NonNull
    public final View viewIndicator;

    public ProgressNudgeBinding(@NonNull ConstraintLayout rootView, @NonNull ProgressBar completionProgressBar, @NonNull View divider1, @NonNull View divider2, @NonNull MaterialTextView nextStepSubTitleTv, @NonNull MaterialTextView nextStepTitleTv, @NonNull Button progressNudgeCollapsedCta, @NonNull Button progressNudgeCollapsedCta2, @NonNull Button progressNudgeExpandedCta, @NonNull ConstraintLayout progressContainer, @NonNull MaterialTextView progressTextTop, @NonNull MaterialTextView progressTextTv, @NonNull AppCompatImageView rightIconIv, @NonNull RecyclerView stepsRv, @NonNull MaterialTextView subtitleTv, @NonNull MaterialTextView titleTv, @NonNull View viewIndicator) {
        this.rootView = rootView;
        this.completionProgressBar = completionProgressBar;
        this.divider1 = divider1;
        this.divider2 = divider2;
        this.nextStepSubTitleTv = nextStepSubTitleTv;
        this.nextStepTitleTv = nextStepTitleTv;
        this.progressNudgeCollapsedCta = progressNudgeCollapsedCta;
        this.progressNudgeCollapsedCta2 = progressNudgeCollapsedCta2;
        this.progressNudgeExpandedCta = progressNudgeExpandedCta;
        this.progressContainer = progressContainer;
        this.progressTextTop = progressTextTop;
        this.progressTextTv = progressTextTv;
        this.rightIconIv = rightIconIv;
        this.stepsRv = stepsRv;
        this.subtitleTv = subtitleTv;
        this.titleTv = titleTv;
        this.viewIndicator = viewIndicator;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ProgressNudgeBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent with no attaching: the root is created detached and without container
        // layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ProgressNudgeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches, so it returns the widget root, which bind needs, instead of
        // the parent.
        View root = inflater.inflate(R.layout.view_progress_nudge_widget, parent, false);
        if (attachToParent) {
            // Requires a non-null parent whenever attachToParent is true, or addView throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ProgressNudgeBinding bind(@NonNull View rootView) {
        // Holds the id under lookup. Because it is reassigned before each search, a break leaves
        // the failing id in it.
        int id;
        // Breaking out of this labeled block skips the constructor and lands on the throw.
        missingId:
        {
            id = R.id.completionProgressBar;
            // findChildViewById looks through the root's children and their subtrees, never the
            // root itself. A view of the wrong class under this id throws ClassCastException at
            // the assignment.
            ProgressBar completionProgressBar = ViewBindings.findChildViewById(rootView, id);
            if (completionProgressBar == null) {
                break missingId;
            }
            id = R.id.divider1;
            View divider1 = ViewBindings.findChildViewById(rootView, id);
            if (divider1 == null) {
                break missingId;
            }
            id = R.id.divider2;
            View divider2 = ViewBindings.findChildViewById(rootView, id);
            if (divider2 == null) {
                break missingId;
            }
            id = R.id.nextStepSubTitleTv;
            MaterialTextView nextStepSubTitleTv = ViewBindings.findChildViewById(rootView, id);
            if (nextStepSubTitleTv == null) {
                break missingId;
            }
            id = R.id.nextStepTitleTv;
            MaterialTextView nextStepTitleTv = ViewBindings.findChildViewById(rootView, id);
            if (nextStepTitleTv == null) {
                break missingId;
            }
            id = R.id.progressNudgeCollapsedCta;
            Button progressNudgeCollapsedCta = ViewBindings.findChildViewById(rootView, id);
            if (progressNudgeCollapsedCta == null) {
                break missingId;
            }
            id = R.id.progressNudgeCollapsedCta2;
            Button progressNudgeCollapsedCta2 = ViewBindings.findChildViewById(rootView, id);
            if (progressNudgeCollapsedCta2 == null) {
                break missingId;
            }
            id = R.id.progressNudgeExpandedCta;
            Button progressNudgeExpandedCta = ViewBindings.findChildViewById(rootView, id);
            if (progressNudgeExpandedCta == null) {
                break missingId;
            }
            id = R.id.progressParent;
            // The id is progressParent; only the binding field is named progressContainer.
            ConstraintLayout progressContainer = ViewBindings.findChildViewById(rootView, id);
            if (progressContainer == null) {
                break missingId;
            }
            id = R.id.progressTextTop;
            MaterialTextView progressTextTop = ViewBindings.findChildViewById(rootView, id);
            if (progressTextTop == null) {
                break missingId;
            }
            id = R.id.progressTextTv;
            MaterialTextView progressTextTv = ViewBindings.findChildViewById(rootView, id);
            if (progressTextTv == null) {
                break missingId;
            }
            id = R.id.rightIconIv;
            AppCompatImageView rightIconIv = ViewBindings.findChildViewById(rootView, id);
            if (rightIconIv == null) {
                break missingId;
            }
            id = R.id.stepsRv;
            RecyclerView stepsRv = ViewBindings.findChildViewById(rootView, id);
            if (stepsRv == null) {
                break missingId;
            }
            id = R.id.subtitleTv;
            MaterialTextView subtitleTv = ViewBindings.findChildViewById(rootView, id);
            if (subtitleTv == null) {
                break missingId;
            }
            id = R.id.titleTv;
            MaterialTextView titleTv = ViewBindings.findChildViewById(rootView, id);
            if (titleTv == null) {
                break missingId;
            }
            id = R.id.viewIndicator;
            View viewIndicator = ViewBindings.findChildViewById(rootView, id);
            if (viewIndicator == null) {
                break missingId;
            }
            // All sixteen views were found. The cast still throws ClassCastException if the root
            // is not a ConstraintLayout.
            return new ProgressNudgeBinding((ConstraintLayout) rootView, completionProgressBar, divider1, divider2, nextStepSubTitleTv, nextStepTitleTv, progressNudgeCollapsedCta, progressNudgeCollapsedCta2, progressNudgeExpandedCta, progressContainer, progressTextTop, progressTextTv, rightIconIv, stepsRv, subtitleTv, titleTv, viewIndicator);
        }
        // Example: if the first fifteen ids resolve and viewIndicator does not, id is
        // R.id.viewIndicator and the message ends in ":id/viewIndicator". If both divider1 and
        // titleTv are missing, only divider1 is reported, because it is checked first.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
