/*
 * Gives typed access to the view_v2_cold_state_widget layout, which exposes no child views by id,
 * so the binding holds only the root. inflate creates the layout and bind wraps its root.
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

/** Binding for the layout view_v2_cold_state_widget: the views its callers use, looked up by id. */
public final class ViewV2ColdStateWidgetBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    public ViewV2ColdStateWidgetBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewV2ColdStateWidgetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewV2ColdStateWidgetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating without attaching returns the layout's root itself. A true attachToParent then
        // needs a non-null parent for addView.
        View root = inflater.inflate(R.layout.view_v2_cold_state_widget, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewV2ColdStateWidgetBinding bind(@NonNull View rootView) {
        {
            // Nothing is looked up, so bind cannot fail on a missing view. It fails only with
            // ClassCastException when rootView is not a LinearLayout.
            return new ViewV2ColdStateWidgetBinding((LinearLayout) rootView);
        }
    }
}
