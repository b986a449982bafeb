/*
 * Turns the layout_condition_for_friend_refer layout into a typed holder for a container of
 * conditions and its heading. inflate builds the tree and hands it to bind. bind requires three
 * views by id but keeps two, and throws on the first view absent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import in.raltanex.R;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for the layout layout_condition_for_friend_refer: the conditions container and its title
 * (tvConditionTitle, kept as heading), looked up by id.
 */
public final class ConditionsBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final LinearLayout layoutConditionsContaner;

    @NonNull
    public final TextView heading;

    /**
     * Stores the arguments without checks; no field holds the layoutConditions view that bind also
     * finds.
     */
    public ConditionsBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout layoutConditionsContaner, @NonNull TextView heading) {
        this.rootView = rootView;
        this.layoutConditionsContaner = layoutConditionsContaner;
        this.heading = heading;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ConditionsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ConditionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so the layout root comes back; with attachToParent true, parent must
        // not be null.
        View root = inflater.inflate(R.layout.layout_condition_for_friend_refer, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ConditionsBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            // Required in the layout but not kept in the binding.
            id = R.id.layoutConditions;
            // If this view is absent, the exception names it even though no field would hold it.
            LinearLayout layoutConditions = ViewBindings.findChildViewById(rootView, id);
            if (layoutConditions == null) {
                break missingId;
            }
            id = R.id.layoutConditionsContaner;
            LinearLayout layoutConditionsContaner = ViewBindings.findChildViewById(rootView, id);
            if (layoutConditionsContaner == null) {
                break missingId;
            }
            id = R.id.tvConditionTitle;
            TextView heading = ViewBindings.findChildViewById(rootView, id);
            if (heading == null) {
                break missingId;
            }
            // All three lookups must succeed before this line; the root cast requires a
            // LinearLayout.
            return new ConditionsBinding((LinearLayout) rootView, layoutConditionsContaner, heading);
        }
        // Example: with layoutConditionsContaner absent, layoutConditions is found, id holds
        // R.id.layoutConditionsContaner, and the message names it.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
