/*
 * Binds layout_customised_marker. inflate creates the layout and passes its LinearLayout root to
 * bind, which requires container, dateText and legendContainer beneath it. Lookups run in that
 * order, and the first one missing ends bind with a NullPointerException carrying the view's
 * resource name. Otherwise the three views and the root form the binding.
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

/** Binding for the layout layout_customised_marker (the chart's legend marker): its card, date text and legend rows, looked up by id. */
public final class LegendViewBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final LinearLayout container;

    @NonNull
    public final TextView dateText;

    @NonNull
    public final LinearLayout legendContainer;

    public LegendViewBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout container, @NonNull TextView dateText, @NonNull LinearLayout legendContainer) {
        this.rootView = rootView;
        this.container = container;
        this.dateText = dateText;
        this.legendContainer = legendContainer;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LegendViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LegendViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with attachToRoot false, because attaching through the inflater would return
        // the parent, not the layout root. When requested, the root is added to parent manually
        // afterwards.
        View root = inflater.inflate(R.layout.layout_customised_marker, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LegendViewBinding bind(@NonNull View rootView) {
        int id;
        // Breaking out of this block skips the constructor and lands on the error path, where id
        // still holds the failed lookup. For example, it holds R.id.dateText when container exists
        // but dateText does not.
        missingId:
        {
            id = R.id.container;
            LinearLayout container = ViewBindings.findChildViewById(rootView, id);
            if (container == null) {
                break missingId;
            }
            id = R.id.dateText;
            TextView dateText = ViewBindings.findChildViewById(rootView, id);
            if (dateText == null) {
                break missingId;
            }
            id = R.id.legendContainer;
            LinearLayout legendContainer = ViewBindings.findChildViewById(rootView, id);
            if (legendContainer == null) {
                break missingId;
            }
            // The root itself is cast rather than searched, so it never needs to carry one of
            // these ids.
            return new LegendViewBinding((LinearLayout) rootView, container, dateText, legendContainer);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
