/*
 * Wraps one row layout, filter_multiple_item, whose LinearLayout root holds a SwitchCompat with
 * the id checkBox. inflate inflates unattached, optionally adds the root to parent, and then calls
 * bind. bind finds the switch and builds the binding, or throws with the id's resource name if the
 * switch is missing.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import in.raltanex.R;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

/** Binding for the layout filter_multiple_item: the views its callers use, looked up by id. */
public final class FilterMultipleItemBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    /**
     * Typed SwitchCompat although its id is checkBox; the lookup's generic return is cast to this
     * type when it is assigned.
     */
    @NonNull
    public final SwitchCompat checkBox;

    public FilterMultipleItemBinding(@NonNull LinearLayout rootView, @NonNull SwitchCompat checkBox) {
        this.rootView = rootView;
        this.checkBox = checkBox;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FilterMultipleItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FilterMultipleItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is done by hand after inflating, so parent must be non-null whenever
        // attachToParent is true.
        View root = inflater.inflate(R.layout.filter_multiple_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FilterMultipleItemBinding bind(@NonNull View rootView) {
        int id;
        // A null lookup breaks out to the throw below. A found switch returns from inside the
        // block.
        missingId:
        {
            id = R.id.checkBox;
            SwitchCompat checkBox = ViewBindings.findChildViewById(rootView, id);
            if (checkBox == null) {
                break missingId;
            }
            // The cast needs a LinearLayout root, or it throws ClassCastException.
            return new FilterMultipleItemBinding((LinearLayout) rootView, checkBox);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
