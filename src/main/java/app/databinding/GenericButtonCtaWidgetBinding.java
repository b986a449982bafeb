/*
 * Exposes a call-to-action button widget through final fields: a LinearLayout root, a
 * MaterialButton and a plain View. bind finds the two children by id in order and throws if either
 * is absent. Both inflate overloads inflate generic_button_cta_widget and end in bind.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.google.android.material.button.MaterialButton;
import in.raltanex.R;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

/** Binding for the layout generic_button_cta_widget: the views its callers use, looked up by id. */
public final class GenericButtonCtaWidgetBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final MaterialButton cta;

    /**
     * Typed as plain View, so the lookup accepts a view of any class with the id cornerRadius.
     */
    @NonNull
    public final View cornerRadius;

    public GenericButtonCtaWidgetBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton cta, @NonNull View cornerRadius) {
        this.rootView = rootView;
        this.cta = cta;
        this.cornerRadius = cornerRadius;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static GenericButtonCtaWidgetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static GenericButtonCtaWidgetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.generic_button_cta_widget, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static GenericButtonCtaWidgetBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            id = R.id.cta;
            MaterialButton cta = ViewBindings.findChildViewById(rootView, id);
            if (cta == null) {
                break missingId;
            }
            // Reached only after cta was found, so the error can name cornerRadius only when cta
            // is present.
            id = R.id.cornerRadius;
            View cornerRadius = ViewBindings.findChildViewById(rootView, id);
            if (cornerRadius == null) {
                break missingId;
            }
            // rootView must be a LinearLayout, or this cast throws ClassCastException.
            return new GenericButtonCtaWidgetBinding((LinearLayout) rootView, cta, cornerRadius);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
