package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import in.raltanex.R;

/** Binding for the layout timeline_view: the views its callers use, looked up by id. */
public final class TimelineViewBinding implements a3.a_2 {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final AppCompatTextView toolbarOrderStatus;

    @NonNull
    public final AppCompatEditText currentStatusTextWidget;

    public TimelineViewBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView recyclerView, @NonNull AppCompatTextView toolbarOrderStatus, @NonNull AppCompatEditText currentStatusTextWidget) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.toolbarOrderStatus = toolbarOrderStatus;
        this.currentStatusTextWidget = currentStatusTextWidget;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TimelineViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TimelineViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.timeline_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TimelineViewBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            id = R.id.recyclerView;
            RecyclerView recyclerView = c.a_2.i(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }
            id = R.id.toolbarOrderStatus;
            AppCompatTextView toolbarOrderStatus = c.a_2.i(rootView, id);
            if (toolbarOrderStatus == null) {
                break missingId;
            }
            id = R.id.currentStatusTextWidget;
            AppCompatEditText currentStatusTextWidget = c.a_2.i(rootView, id);
            if (currentStatusTextWidget == null) {
                break missingId;
            }
            return new TimelineViewBinding((LinearLayout) rootView, recyclerView, toolbarOrderStatus, currentStatusTextWidget);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
