/*
 * Inflates or wraps view_generic_filter_widget and keeps its root plus five child views: two
 * RecyclerViews, two LinearLayouts and a RadioGroup. inflate always routes through bind, so the
 * same id checks run whether the layout is freshly inflated or already exists. bind looks the
 * children up one by one and stops at the first absent one.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import in.raltanex.R;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

/** Binding for the layout view_generic_filter_widget: the views its callers use, looked up by id. */
public final class ViewGenericFilterWidgetBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final RecyclerView recyclerItems;

    @NonNull
    public final LinearLayout sections;

    @NonNull
    public final RecyclerView horizontalRecyclerItems;

    @NonNull
    public final LinearLayout linearLayout;

    @NonNull
    public final RadioGroup radioGroupFilter;

    public ViewGenericFilterWidgetBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView recyclerItems, @NonNull LinearLayout sections, @NonNull RecyclerView horizontalRecyclerItems, @NonNull LinearLayout linearLayout, @NonNull RadioGroup radioGroupFilter) {
        this.rootView = rootView;
        this.recyclerItems = recyclerItems;
        this.sections = sections;
        this.horizontalRecyclerItems = horizontalRecyclerItems;
        this.linearLayout = linearLayout;
        this.radioGroupFilter = radioGroupFilter;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewGenericFilterWidgetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewGenericFilterWidgetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is applied after inflation rather than handed to the inflater, so bind
        // receives the layout's own root and not the parent. A null parent with attachToParent
        // true throws here.
        View root = inflater.inflate(R.layout.view_generic_filter_widget, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewGenericFilterWidgetBinding bind(@NonNull View rootView) {
        // id is assigned before each lookup, so after a break it names exactly the first view not
        // found. For example, with recyclerItems and sections both absent, the message names
        // recyclerItems.
        int id;
        // The label and the String below share the name missingId; Java keeps labels in their own
        // namespace, so the two do not clash.
        missingId:
        {
            id = R.id.recyclerItems;
            RecyclerView recyclerItems = ViewBindings.findChildViewById(rootView, id);
            if (recyclerItems == null) {
                break missingId;
            }
            id = R.id.sections;
            LinearLayout sections = ViewBindings.findChildViewById(rootView, id);
            if (sections == null) {
                break missingId;
            }
            id = R.id.horizontalRecyclerItems;
            RecyclerView horizontalRecyclerItems = ViewBindings.findChildViewById(rootView, id);
            if (horizontalRecyclerItems == null) {
                break missingId;
            }
            id = R.id.linearLayout;
            LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
            if (linearLayout == null) {
                break missingId;
            }
            id = R.id.radioGroupFilter;
            RadioGroup radioGroupFilter = ViewBindings.findChildViewById(rootView, id);
            if (radioGroupFilter == null) {
                break missingId;
            }
            // Reached only when all five lookups succeeded; the root cast assumes the layout's
            // root element is a LinearLayout.
            return new ViewGenericFilterWidgetBinding((LinearLayout) rootView, recyclerItems, sections, horizontalRecyclerItems, linearLayout, radioGroupFilter);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // A missing view surfaces here as a NullPointerException carrying the resource name,
        // rather than as a null field later.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
