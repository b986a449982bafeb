/*
 * Wraps the inflated change_layout view, a LinearLayout root with one child view, change, behind
 * ViewBinding. The inflate methods inflate the layout and pass its root to bind. bind finds change
 * under that root, and its missing-view check is a single if rather than a labeled block.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import in.raltanex.R;
import androidx.viewbinding.ViewBinding;

/** Binding for the layout change_layout: the views its callers use, looked up by id. */
public final class ChangeLayoutBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    /** The change view (id change) that slides in when shown. */
    @NonNull
    public final View change;

    public ChangeLayoutBinding(@NonNull LinearLayout rootView, @NonNull View change) {
        this.rootView = rootView;
        this.change = change;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ChangeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ChangeLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.change_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ChangeLayoutBinding bind(@NonNull View rootView) {
        // A null result here means no view with R.id.change exists under rootView.
        View change = androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.change);
        if (change == null) {
            // getResourceName turns the numeric id into its full package:type/entry name, so the
            // exception message names the missing view rather than showing a number.
            String missingId = rootView.getResources().getResourceName(R.id.change);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // Throws ClassCastException if the root is not a LinearLayout.
        return new ChangeLayoutBinding((LinearLayout) rootView, change);
    }
}
