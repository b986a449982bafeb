/*
 * Wraps the filter_single_item row layout, a LinearLayout root holding one SwitchCompat. inflate
 * creates the view tree and optionally appends it to parent. bind then finds the switch under the
 * id radioButton and either returns a binding or throws with that id's resource name.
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

/** Binding for the layout filter_single_item: the views its callers use, looked up by id. */
public final class FilterSingleItemBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    /**
     * Typed SwitchCompat although its id is radioButton. A view of another type under that id
     * fails with ClassCastException when the lookup result is assigned.
     */
    @NonNull
    public final SwitchCompat radioButton;

    public FilterSingleItemBinding(@NonNull LinearLayout rootView, @NonNull SwitchCompat radioButton) {
        this.rootView = rootView;
        this.radioButton = radioButton;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FilterSingleItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FilterSingleItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is used only for layout params during inflation and for the optional addView, so
        // it must be non-null if attachToParent is true.
        View root = inflater.inflate(R.layout.filter_single_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FilterSingleItemBinding bind(@NonNull View rootView) {
        int id;
        // On a failed lookup, id still holds R.id.radioButton, and the message is built from that
        // id.
        missingId:
        {
            id = R.id.radioButton;
            SwitchCompat radioButton = ViewBindings.findChildViewById(rootView, id);
            if (radioButton == null) {
                break missingId;
            }
            // The cast needs a LinearLayout root.
            return new FilterSingleItemBinding((LinearLayout) rootView, radioButton);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
