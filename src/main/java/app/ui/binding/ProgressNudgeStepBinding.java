/*
 * Inflates or wraps the progress_nudge_step tree, a ConstraintLayout root with two image views, a
 * title, a subtitle and two timeline views. Both inflate overloads inflate detached, attach only
 * when asked, and hand the root to bind. bind resolves six ids in order and throws
 * NullPointerException naming the first one it cannot find.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import in.raltanex.R;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

/** Binding for the layout progress_nudge_step: the views its callers use, looked up by id. */
public final class ProgressNudgeStepBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * R.id.logo1 and R.id.logo2 are the same constants ProfileHeaderBinding uses. Lookups are
     * limited to this root's subtree, so the two layouts stay independent.
     */
    @NonNull
    public final AppCompatImageView logo1;

    @NonNull
    public final AppCompatImageView logo2;

    @NonNull
    public final AppCompatTextView titleTv;

    @NonNull
    public final AppCompatTextView subtitleTv;

    /**
     * Both timeline views are plain View, so callers get only View methods through them.
     */
    @NonNull
    public final View timelineBottom;

    @NonNull
    public final View timelineTop;

    public ProgressNudgeStepBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView logo1, @NonNull AppCompatImageView logo2, @NonNull AppCompatTextView titleTv, @NonNull AppCompatTextView subtitleTv, @NonNull View timelineBottom, @NonNull View timelineTop) {
        this.rootView = rootView;
        this.logo1 = logo1;
        this.logo2 = logo2;
        this.titleTv = titleTv;
        this.subtitleTv = subtitleTv;
        this.timelineBottom = timelineBottom;
        this.timelineTop = timelineTop;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ProgressNudgeStepBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ProgressNudgeStepBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToRoot false the returned view is the step root, which bind requires; the
        // parent only contributes layout params.
        View root = inflater.inflate(R.layout.progress_nudge_step, parent, false);
        if (attachToParent) {
            // attachToParent true with a null parent throws NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ProgressNudgeStepBinding bind(@NonNull View rootView) {
        // Holds the id being searched; after a break it names the absent view.
        int id;
        missingId:
        {
            id = R.id.logo1;
            // A null result means no descendant has this id, and control jumps to the throw.
            AppCompatImageView logo1 = ViewBindings.findChildViewById(rootView, id);
            if (logo1 == null) {
                break missingId;
            }
            id = R.id.logo2;
            AppCompatImageView logo2 = ViewBindings.findChildViewById(rootView, id);
            if (logo2 == null) {
                break missingId;
            }
            id = R.id.titleTv;
            AppCompatTextView titleTv = ViewBindings.findChildViewById(rootView, id);
            if (titleTv == null) {
                break missingId;
            }
            id = R.id.subtitleTv;
            AppCompatTextView subtitleTv = ViewBindings.findChildViewById(rootView, id);
            if (subtitleTv == null) {
                break missingId;
            }
            id = R.id.timelineBottom;
            View timelineBottom = ViewBindings.findChildViewById(rootView, id);
            if (timelineBottom == null) {
                break missingId;
            }
            id = R.id.timelineTop;
            View timelineTop = ViewBindings.findChildViewById(rootView, id);
            if (timelineTop == null) {
                break missingId;
            }
            // The root must be a ConstraintLayout; otherwise the cast throws ClassCastException.
            return new ProgressNudgeStepBinding((ConstraintLayout) rootView, logo1, logo2, titleTv, subtitleTv, timelineBottom, timelineTop);
        }
        // Example: with titleTv present and subtitleTv absent, id is R.id.subtitleTv, the timeline
        // lookups never run, and the message ends in ":id/subtitleTv".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
