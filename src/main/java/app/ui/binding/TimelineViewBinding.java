/*
 * Wraps the view_timeline_vertical layout: a RecyclerView for a status list and two text widgets.
 * bind requires all three children and throws a NullPointerException naming the first id it cannot
 * find. inflate always routes through bind, and the constructor only stores the views.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.raltanex.common.indwidget.textwidget.TextWidgetView;
import in.raltanex.R;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

/** Binding for the layout view_timeline_vertical: the status list and the two status texts, looked up by id. */
public final class TimelineViewBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextWidgetView toolbarOrderStatus;

    @NonNull
    public final TextWidgetView currentStatusTextWidget;

    /**
     * The two TextWidgetView parameters share a type, so their order decides which becomes
     * toolbarOrderStatus and which becomes currentStatusTextWidget.
     */
    public TimelineViewBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView recyclerView, @NonNull TextWidgetView toolbarOrderStatus, @NonNull TextWidgetView currentStatusTextWidget) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.toolbarOrderStatus = toolbarOrderStatus;
        this.currentStatusTextWidget = currentStatusTextWidget;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TimelineViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TimelineViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is inflated unattached and added only when attachToParent is true. That case
        // requires a non-null parent.
        View root = inflater.inflate(R.layout.view_timeline_vertical, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TimelineViewBinding bind(@NonNull View rootView) {
        // id keeps the last id tried, so the error path can report which lookup failed.
        int id;
        missingId:
        {
            // The ids do not match the field names. order_status_rv fills recyclerView,
            // tw_orderstatus fills toolbarOrderStatus, and tw_orderstatus_timeline fills
            // currentStatusTextWidget. A layout rename must be mirrored here.
            id = R.id.order_status_rv;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }
            id = R.id.tw_orderstatus;
            TextWidgetView toolbarOrderStatus = ViewBindings.findChildViewById(rootView, id);
            if (toolbarOrderStatus == null) {
                break missingId;
            }
            id = R.id.tw_orderstatus_timeline;
            TextWidgetView currentStatusTextWidget = ViewBindings.findChildViewById(rootView, id);
            if (currentStatusTextWidget == null) {
                break missingId;
            }
            // All three views were found, so the root is cast to ConstraintLayout. A root of
            // another type throws ClassCastException.
            return new TimelineViewBinding((ConstraintLayout) rootView, recyclerView, toolbarOrderStatus, currentStatusTextWidget);
        }
        // For example, if order_status_rv exists but tw_orderstatus does not, id holds
        // R.id.tw_orderstatus. The message then ends with that id's full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
