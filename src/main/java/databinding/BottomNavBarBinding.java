/*
 * Binds a bottom navigation bar made of an item container and a slider view under a
 * ConstraintLayout root. inflate creates the tree and passes it to bind. bind finds both children
 * or throws, naming the missing id.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.annotation.Nullable;
import in.raltanex.R;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

/** Binding for the layout bottom_nav_bar: the views its callers use, looked up by id. */
public final class BottomNavBarBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Held under the name llContainer but looked up with the id layout_bottom_nav_items. A
     * missing-view error therefore names layout_bottom_nav_items, not llContainer.
     */
    @NonNull
    public final LinearLayout llContainer;

    /**
     * Typed as plain View, so any widget with the slider id is accepted.
     */
    @NonNull
    public final View slider;

    public BottomNavBarBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout llContainer, @NonNull View slider) {
        this.rootView = rootView;
        this.llContainer = llContainer;
        this.slider = slider;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BottomNavBarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToParent true adds the detached root to parent through addView, so parent must be
     * non-null in that case.
     */
    @NonNull
    public static BottomNavBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.bottom_nav_bar, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Two lookups in order. If the container is missing, the slider is never searched.
     */
    @NonNull
    public static BottomNavBarBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            // The id differs from the field name, so renaming the field does not change this
            // lookup.
            id = R.id.layout_bottom_nav_items;
            LinearLayout llContainer = ViewBindings.findChildViewById(rootView, id);
            if (llContainer == null) {
                break missingId;
            }
            id = R.id.slider;
            View slider = ViewBindings.findChildViewById(rootView, id);
            if (slider == null) {
                break missingId;
            }
            // Both children were found, and the root must be a ConstraintLayout for this cast.
            return new BottomNavBarBinding((ConstraintLayout) rootView, llContainer, slider);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
