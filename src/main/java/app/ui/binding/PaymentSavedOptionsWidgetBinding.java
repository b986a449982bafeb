/*
 * Holds typed references to the views of the payment_saved_options_widget layout, with a
 * LinearLayout as root. Callers either inflate the layout, which hands the new root straight to
 * bind, or call bind on a root they already have. bind looks up six children by id in a fixed
 * order and either builds the binding or throws, naming the first id it could not find.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.button.MaterialButton;
import in.raltanex.R;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

/** Binding for the layout payment_saved_options_widget: the views its callers use, looked up by id. */
public final class PaymentSavedOptionsWidgetBinding implements ViewBinding {
    /**
     * The same object bind was given, cast to LinearLayout; getRoot returns it.
     */
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final RecyclerView rvSavedMethods;

    @NonNull
    public final AppCompatTextView infoText;

    @NonNull
    public final View separator;

    @NonNull
    public final MaterialButton ctaTitle;

    @NonNull
    public final AppCompatImageView ctaIv;

    @NonNull
    public final LinearLayout llCta;

    public PaymentSavedOptionsWidgetBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvSavedMethods, @NonNull AppCompatTextView infoText, @NonNull View separator, @NonNull MaterialButton ctaTitle, @NonNull AppCompatImageView ctaIv, @NonNull LinearLayout llCta) {
        this.rootView = rootView;
        this.rvSavedMethods = rvSavedMethods;
        this.infoText = infoText;
        this.separator = separator;
        this.ctaTitle = ctaTitle;
        this.ctaIv = ctaIv;
        this.llCta = llCta;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PaymentSavedOptionsWidgetBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attaching, so the root's layout_* attributes get no
        // parent to build layout params against.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PaymentSavedOptionsWidgetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attachToRoot false and attaches by hand below, so root is the
        // layout's own root rather than parent. parent is still passed so the root's layout params
        // are built for that parent.
        View root = inflater.inflate(R.layout.payment_saved_options_widget, parent, false);
        // attachToParent true needs a non-null parent, because addView is then called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PaymentSavedOptionsWidgetBinding bind(@NonNull View rootView) {
        // id is set before each lookup, so after a break out of the labeled block it still holds
        // the id of the view that was not found.
        int id;
        missingId:
        {
            id = R.id.rvSavedMethods;
            // Lookups run in this order. The first one that returns null ends the search, so only
            // that id is reported even if later ones are absent too.
            RecyclerView rvSavedMethods = ViewBindings.findChildViewById(rootView, id);
            if (rvSavedMethods == null) {
                break missingId;
            }
            id = R.id.infoText;
            AppCompatTextView infoText = ViewBindings.findChildViewById(rootView, id);
            if (infoText == null) {
                break missingId;
            }
            id = R.id.separator;
            View separator = ViewBindings.findChildViewById(rootView, id);
            if (separator == null) {
                break missingId;
            }
            id = R.id.ctaTitle;
            MaterialButton ctaTitle = ViewBindings.findChildViewById(rootView, id);
            if (ctaTitle == null) {
                break missingId;
            }
            id = R.id.ctaIv;
            AppCompatImageView ctaIv = ViewBindings.findChildViewById(rootView, id);
            if (ctaIv == null) {
                break missingId;
            }
            id = R.id.llCta;
            LinearLayout llCta = ViewBindings.findChildViewById(rootView, id);
            if (llCta == null) {
                break missingId;
            }
            // Reached only when all six lookups succeeded. The cast throws ClassCastException if
            // rootView is not a LinearLayout.
            return new PaymentSavedOptionsWidgetBinding((LinearLayout) rootView, rvSavedMethods, infoText, separator, ctaTitle, ctaIv, llCta);
        }
        // getResourceName turns the numeric id into its resource name for the message, such as
        // <package>:id/infoText.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
