/*
 * Binds one step_progress_bar_horizontal_item layout: a LinearLayout root holding a step indicator
 * view and a connector view. inflate builds the tree and passes it to bind. bind requires both
 * children and throws NullPointerException with the missing id's resource name when either is
 * absent. Each inflate call creates a new, separate tree and binding.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import in.raltanex.R;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

/** Binding for the layout step_progress_bar_horizontal_item: the views its callers use, looked up by id. */
public final class StepProgressBarHorizontalItemBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    /**
     * Both children are plain Views, so their look comes from the layout and callers change them
     * only through View methods such as visibility or background.
     */
    @NonNull
    public final View stepIndicator;

    @NonNull
    public final View connector;

    public StepProgressBarHorizontalItemBinding(@NonNull LinearLayout rootView, @NonNull View stepIndicator, @NonNull View connector) {
        this.rootView = rootView;
        this.stepIndicator = stepIndicator;
        this.connector = connector;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static StepProgressBarHorizontalItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static StepProgressBarHorizontalItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only supplies layout params here; the view is added below, so attachToParent true
        // requires a non-null parent.
        View root = inflater.inflate(R.layout.step_progress_bar_horizontal_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static StepProgressBarHorizontalItemBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            // stepIndicator is checked before connector, so if both are missing the message names
            // stepIndicator.
            id = R.id.stepIndicator;
            View stepIndicator = ViewBindings.findChildViewById(rootView, id);
            if (stepIndicator == null) {
                break missingId;
            }
            id = R.id.connector;
            View connector = ViewBindings.findChildViewById(rootView, id);
            if (connector == null) {
                break missingId;
            }
            // Reached only when both lookups succeeded; the cast throws ClassCastException if the
            // root is not a LinearLayout.
            return new StepProgressBarHorizontalItemBinding((LinearLayout) rootView, stepIndicator, connector);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
