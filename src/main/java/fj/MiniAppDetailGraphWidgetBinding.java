/*
 * Wraps the inflated mini_app_detail_graph_widget tree, holding its root LinearLayout and the one
 * text view with id value. Both inflate overloads end in bind, which finds that view under the
 * root and throws if it is absent.
 */
package fj;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import in.raltanex.R;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

/** Binding for the layout mini_app_detail_graph_widget: the views its callers use, looked up by id. */
public final class MiniAppDetailGraphWidgetBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final AppCompatTextView value;

    public MiniAppDetailGraphWidgetBinding(@NonNull LinearLayout rootView, @NonNull AppCompatTextView value) {
        this.rootView = rootView;
        this.value = value;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MiniAppDetailGraphWidgetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MiniAppDetailGraphWidgetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches the view; when attachToParent is true, it is added below, so
        // parent must then be non-null.
        View root = inflater.inflate(R.layout.mini_app_detail_graph_widget, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MiniAppDetailGraphWidgetBinding bind(@NonNull View rootView) {
        int id;
        // A failed lookup leaves this labelled block with id set, and the code after the block
        // turns it into the error message.
        missingId:
        {
            id = R.id.value;
            AppCompatTextView value = ViewBindings.findChildViewById(rootView, id);
            if (value == null) {
                break missingId;
            }
            // The root must be a LinearLayout, or this cast throws ClassCastException.
            return new MiniAppDetailGraphWidgetBinding((LinearLayout) rootView, value);
        }
        // The resource name is looked up from the id that failed, so the message names the missing
        // view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
