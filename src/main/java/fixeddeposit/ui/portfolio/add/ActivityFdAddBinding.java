/*
 * Holds the root LinearLayout of activity_fd_add and three of its children, found by id. inflate
 * builds the view tree and then calls bind. bind looks each child up in turn, so a layout missing
 * any of the three views fails at bind time rather than later.
 */
package fixeddeposit.ui.portfolio.add;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import in.raltanex.R;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

/** Binding for the layout activity_fd_add: the back and cross icons and the step holder. */
public final class ActivityFdAddBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ImageView imageBack;

    @NonNull
    public final ImageView imageCross;

    @NonNull
    public final FrameLayout fdAddHolder;

    /**
     * References are stored as given, with no checks here; bind does the lookups.
     */
    public ActivityFdAddBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageBack,
            @NonNull ImageView imageCross, @NonNull FrameLayout fdAddHolder) {
        this.rootView = rootView;
        this.imageBack = imageBack;
        this.imageCross = imageCross;
        this.fdAddHolder = fdAddHolder;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityFdAddBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityFdAddBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is never attached during inflation; when attachToParent is true, it is added by
        // hand, so parent must then be non-null or addView throws.
        View root = inflater.inflate(R.layout.activity_fd_add, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityFdAddBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup leaves this labelled block with id still holding the id that was not
        // found, so the error names the first missing view in the order imageBack, imageCross,
        // fdAddHolder.
        missingId:
        {
            id = R.id.imageBack;
            ImageView imageBack = ViewBindings.findChildViewById(rootView, id);
            if (imageBack == null) {
                break missingId;
            }
            id = R.id.imageCross;
            ImageView imageCross = ViewBindings.findChildViewById(rootView, id);
            if (imageCross == null) {
                break missingId;
            }
            id = R.id.fdAddHolder;
            FrameLayout fdAddHolder = ViewBindings.findChildViewById(rootView, id);
            if (fdAddHolder == null) {
                break missingId;
            }
            // The root must be a LinearLayout, or this cast throws ClassCastException.
            return new ActivityFdAddBinding((LinearLayout) rootView, imageBack, imageCross, fdAddHolder);
        }
        // getResourceName gives the full package:type/name form of the id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
