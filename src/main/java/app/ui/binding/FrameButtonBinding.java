/*
 * Wraps a FrameLayout that holds one Button. inflate builds the frame_button layout and hands the
 * new root to bind, which finds the button by id and throws if it is absent. The constructor alone
 * does no lookup.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import in.raltanex.R;
import androidx.viewbinding.ViewBindings;

public final class FrameButtonBinding implements ViewBinding {

    @NonNull
    public final FrameLayout root;

    @NonNull
    public final Button button;

    public FrameButtonBinding(@NonNull FrameLayout root,
                              @NonNull Button button) {
        this.root = root;
        this.button = button;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return root;
    }

    @NonNull
    public static FrameButtonBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FrameButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates unattached, so the returned view is the layout's own root that bind
        // needs. When attachToParent is true, addView requires a non-null parent.
        View root = inflater.inflate(R.layout.frame_button, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FrameButtonBinding bind(@NonNull View rootView) {
        int id;
        // A failed lookup breaks out of the labelled block, skipping the return and reaching the
        // error path with id still naming the view not found. For a missing button, the message
        // ends in the resource name of R.id.button.
        missingId:
        {
            id = R.id.button;
            Button button = ViewBindings.findChildViewById(rootView, id);
            if (button == null) {
                break missingId;
            }
            // This cast throws ClassCastException if rootView is not a FrameLayout; that error
            // does not go through the missing-view path.
            return new FrameButtonBinding((FrameLayout) rootView, button);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
