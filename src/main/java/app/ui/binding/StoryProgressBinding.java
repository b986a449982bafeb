/*
 * Inflates or binds the pausable_progress layout, a MaterialCardView holding three plain Views for
 * back, front and max progress. Both inflate overloads finish in bind, which finds each child by
 * its snake_case id and fills the matching camelCase field, throwing if any is absent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.google.android.material.card.MaterialCardView;
import in.raltanex.R;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

/** Binding for the layout pausable_progress: the views its callers use, looked up by id. */
public final class StoryProgressBinding implements ViewBinding {
    @NonNull
    public final MaterialCardView rootView;

    @NonNull
    public final View backProgress;

    @NonNull
    public final View frontProgress;

    @NonNull
    public final View maxProgress;

    public StoryProgressBinding(@NonNull MaterialCardView rootView, @NonNull View backProgress, @NonNull View frontProgress, @NonNull View maxProgress) {
        this.rootView = rootView;
        this.backProgress = backProgress;
        this.frontProgress = frontProgress;
        this.maxProgress = maxProgress;
    }

    @Override
    @NonNull
    public MaterialCardView getRoot() {
        return rootView;
    }

    @NonNull
    public static StoryProgressBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent means no layout params from a container and no attaching; the caller adds the
        // returned root itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static StoryProgressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps inflate returning the inflated card rather than the parent, so bind receives
        // the layout's own root; the add, when asked for, follows by hand.
        View root = inflater.inflate(R.layout.pausable_progress, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static StoryProgressBinding bind(@NonNull View rootView) {
        int id;
        // The label and the later String share the name missingId, which Java allows because
        // labels and variables are kept apart. A break leaves id on the failed lookup, for example
        // R.id.max_progress when only the third child is absent.
        missingId:
        {
            id = R.id.back_progress;
            View backProgress = ViewBindings.findChildViewById(rootView, id);
            if (backProgress == null) {
                break missingId;
            }
            id = R.id.front_progress;
            View frontProgress = ViewBindings.findChildViewById(rootView, id);
            if (frontProgress == null) {
                break missingId;
            }
            id = R.id.max_progress;
            View maxProgress = ViewBindings.findChildViewById(rootView, id);
            if (maxProgress == null) {
                break missingId;
            }
            // The cast requires the layout's root to be a MaterialCardView; any other root type
            // throws ClassCastException, and only after all three children were found.
            return new StoryProgressBinding((MaterialCardView) rootView, backProgress, frontProgress, maxProgress);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
