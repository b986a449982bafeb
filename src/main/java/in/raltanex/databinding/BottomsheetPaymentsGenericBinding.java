/*
 * Gives callers typed references to the bottomsheet_payments_generic layout: a LinearLayout root
 * with a close icon, a RecyclerView of widgets and two MaterialButtons. Every inflation passes
 * through bind, which resolves the four ids in field order. bind returns a binding only if all
 * four are present and otherwise throws, naming the first missing one.
 */
package in.raltanex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.button.MaterialButton;
import in.raltanex.R;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

/** Binding for the layout bottomsheet_payments_generic: the views its callers use, looked up by id. */
public final class BottomsheetPaymentsGenericBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final AppCompatImageView ivClose;

    @NonNull
    public final RecyclerView rvWidgets;

    @NonNull
    public final MaterialButton cta;

    @NonNull
    public final MaterialButton secondaryCta;

    public BottomsheetPaymentsGenericBinding(@NonNull LinearLayout rootView, @NonNull AppCompatImageView ivClose, @NonNull RecyclerView rvWidgets, @NonNull MaterialButton cta, @NonNull MaterialButton secondaryCta) {
        this.rootView = rootView;
        this.ivClose = ivClose;
        this.rvWidgets = rvWidgets;
        this.cta = cta;
        this.secondaryCta = secondaryCta;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BottomsheetPaymentsGenericBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent and without attaching; the caller adds the root wherever it is
        // shown.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BottomsheetPaymentsGenericBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the add can be done explicitly next; that add needs a non-null
        // parent when attachToParent is true.
        View root = inflater.inflate(R.layout.bottomsheet_payments_generic, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BottomsheetPaymentsGenericBinding bind(@NonNull View rootView) {
        int id;
        // The layout ids are snake case (iv_close, rv_widgets, secondary_cta) while the fields are
        // camel case, so searching the layout for a field name finds nothing. A null lookup breaks
        // with id left on the failing view; if rv_widgets is missing, for example, the message
        // names rv_widgets and cta is not looked up.
        missingId:
        {
            id = R.id.iv_close;
            AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }
            id = R.id.rv_widgets;
            RecyclerView rvWidgets = ViewBindings.findChildViewById(rootView, id);
            if (rvWidgets == null) {
                break missingId;
            }
            id = R.id.cta;
            MaterialButton cta = ViewBindings.findChildViewById(rootView, id);
            if (cta == null) {
                break missingId;
            }
            id = R.id.secondary_cta;
            MaterialButton secondaryCta = ViewBindings.findChildViewById(rootView, id);
            if (secondaryCta == null) {
                break missingId;
            }
            // The cast requires the layout root to be a LinearLayout.
            return new BottomsheetPaymentsGenericBinding((LinearLayout) rootView, ivClose, rvWidgets, cta, secondaryCta);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
