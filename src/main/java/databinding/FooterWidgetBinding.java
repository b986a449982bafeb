/*
 * Wraps the inflated view_footer_widget view, a ConstraintLayout root with one TextView found by
 * the id tv_footer_widget, behind ViewBinding. inflate inflates the layout and passes its root to
 * bind. bind finds that text view and builds the binding, or throws an exception naming the id if
 * the view is absent.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import in.raltanex.R;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

/** Binding for the layout view_footer_widget: the views its callers use, looked up by id. */
public final class FooterWidgetBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * The field name is the camel-case form of the id tv_footer_widget that bind looks up.
     */
    @NonNull
    public final TextView tvFooterWidget;

    public FooterWidgetBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvFooterWidget) {
        this.rootView = rootView;
        this.tvFooterWidget = tvFooterWidget;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FooterWidgetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FooterWidgetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false and then adding by hand lets parent supply the root's
        // layout params while bind still gets the layout's own root. With attachToParent true,
        // parent must not be null.
        View root = inflater.inflate(R.layout.view_footer_widget, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FooterWidgetBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            id = R.id.tv_footer_widget;
            TextView tvFooterWidget = ViewBindings.findChildViewById(rootView, id);
            if (tvFooterWidget == null) {
                break missingId;
            }
            return new FooterWidgetBinding((ConstraintLayout) rootView, tvFooterWidget);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
