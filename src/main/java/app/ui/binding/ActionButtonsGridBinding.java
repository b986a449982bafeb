/*
 * Wraps the inflated view_action_buttons_grid_widget layout. inflate builds the view tree, and
 * bind finds the one required RecyclerView by id and throws when it is absent, so a binding made
 * through bind or inflate holds both of its views.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import in.raltanex.R;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

/** Binding for the layout view_action_buttons_grid_widget: the views its callers use, looked up by id. */
public final class ActionButtonsGridBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final RecyclerView recyclerView;

    public ActionButtonsGridBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView recyclerView) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActionButtonsGridBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActionButtonsGridBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is inflated without attaching, so that parent supplies the layout params.
        // Attaching is done by hand below, and a null parent with attachToParent true fails there.
        View root = inflater.inflate(R.layout.view_action_buttons_grid_widget, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActionButtonsGridBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            // The label lets a missing view jump past the return to the throw below, with id still
            // naming the view that was not found.
            id = R.id.rv_neo_action_buttons_list;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }
            // The layout's root must be a LinearLayout, or this cast throws.
            return new ActionButtonsGridBinding((LinearLayout) rootView, recyclerView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
