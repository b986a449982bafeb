/*
 * Binds marker_view, a FrameLayout root with one required LinearLayout child called container. The
 * inflate overloads create the layout and pass it to bind. bind finds container beneath the root
 * and throws a NullPointerException naming the id if it is absent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import in.raltanex.R;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

/** Binding for the layout marker_view: the views its callers use, looked up by id. */
public final class MarkerViewBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final LinearLayout container;

    public MarkerViewBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout container) {
        this.rootView = rootView;
        this.container = container;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MarkerViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MarkerViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is done here rather than by the inflater, because an attaching inflate returns
        // the parent instead of the FrameLayout root that bind expects.
        View root = inflater.inflate(R.layout.marker_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MarkerViewBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            id = R.id.container;
            LinearLayout container = ViewBindings.findChildViewById(rootView, id);
            if (container == null) {
                break missingId;
            }
            // Only the root is cast, to FrameLayout; a root of any other type throws
            // ClassCastException even when container is present.
            return new MarkerViewBinding((FrameLayout) rootView, container);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
