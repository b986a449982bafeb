/*
 * Wraps the inflated separator_widget tree. inflate creates the views from the layout and passes
 * them to bind, which finds the one required child by id and throws a NullPointerException naming
 * that id if it is absent. Callers then reach the line through the separator field and the
 * LinearLayout root through getRoot.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import in.raltanex.R;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

/** Binding for the layout separator_widget: the separator line its callers colour and size. */
public final class SeparatorWidgetBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final View separator;

    public SeparatorWidgetBinding(@NonNull LinearLayout rootView, @NonNull View separator) {
        this.rootView = rootView;
        this.separator = separator;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SeparatorWidgetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is given to the inflater only so the root takes layout params from it.
        // Passing false keeps the root unattached, and the step below adds it, so attachToParent
        // true needs a non-null parent.
        View root = inflater.inflate(R.layout.separator_widget, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SeparatorWidgetBinding bind(@NonNull View rootView) {
        int id = R.id.separator;
        View separator = ViewBindings.findChildViewById(rootView, id);
        if (separator == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        return new SeparatorWidgetBinding((LinearLayout) rootView, separator);
    }
}
