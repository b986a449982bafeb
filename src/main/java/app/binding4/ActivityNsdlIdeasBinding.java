/*
 * Inflates or wraps the activity_nsdl_ideas layout, giving typed access to a back image and a
 * RecyclerView of stages under a LinearLayout root. Control runs from inflate to bind to the
 * constructor, and bind builds a binding only if both views are found.
 */
package app.binding4;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import in.raltanex.R;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

/** Binding for the layout activity_nsdl_ideas: the views its callers use, looked up by id. */
public final class ActivityNsdlIdeasBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ImageView imageBack;

    @NonNull
    public final RecyclerView stagesRecyclerView;

    /**
     * bind is what ensures every argument is non-null; direct callers must uphold that themselves.
     */
    public ActivityNsdlIdeasBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageBack, @NonNull RecyclerView stagesRecyclerView) {
        this.rootView = rootView;
        this.imageBack = imageBack;
        this.stagesRecyclerView = stagesRecyclerView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * No parent is given, so the root's layout_ attributes are not turned into LayoutParams; the
     * caller attaches getRoot() itself.
     */
    @NonNull
    public static ActivityNsdlIdeasBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityNsdlIdeasBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached even when attachToParent is true, so the returned view is the
        // layout's root and not parent; a true attachToParent needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_nsdl_ideas, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityNsdlIdeasBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            // Checked before stagesRecyclerView, so if both are absent the message names
            // imageBack.
            id = R.id.imageBack;
            ImageView imageBack = ViewBindings.findChildViewById(rootView, id);
            if (imageBack == null) {
                break missingId;
            }
            id = R.id.stagesRecyclerView;
            RecyclerView stagesRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (stagesRecyclerView == null) {
                break missingId;
            }
            return new ActivityNsdlIdeasBinding((LinearLayout) rootView, imageBack, stagesRecyclerView);
        }
        // Reached only through a break, with id still holding the id that was not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
