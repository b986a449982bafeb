/*
 * Wraps the inflated item_form_view_mobile layout so callers can reach its edit field, prefix
 * text, prefix container and label without looking them up again. inflate loads the layout and
 * hands its root to bind. bind looks up each required child by id and builds the binding only when
 * all four are found. A missing child makes bind throw a NullPointerException that names that id's
 * resource. getRoot returns the LinearLayout that bind casts the given view to.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import in.raltanex.R;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

/** Binding for the layout item_form_view_mobile: the views its callers use, looked up by id. */
public final class ItemFormViewMobileBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final AppCompatEditText etItemFormViewMobile;

    @NonNull
    public final AppCompatTextView tvItemFormViewMobilePrefix;

    @NonNull
    public final LinearLayout layoutItemFormViewMobilePrefix;

    @NonNull
    public final AppCompatTextView tvItemFormViewMobileLabel;

    /**
     * Takes views that are already found; bind is the path that checks they exist.
     */
    public ItemFormViewMobileBinding(@NonNull LinearLayout rootView, @NonNull AppCompatEditText etItemFormViewMobile, @NonNull AppCompatTextView tvItemFormViewMobilePrefix, @NonNull LinearLayout layoutItemFormViewMobilePrefix, @NonNull AppCompatTextView tvItemFormViewMobileLabel) {
        this.rootView = rootView;
        this.etItemFormViewMobile = etItemFormViewMobile;
        this.tvItemFormViewMobilePrefix = tvItemFormViewMobilePrefix;
        this.layoutItemFormViewMobilePrefix = layoutItemFormViewMobilePrefix;
        this.tvItemFormViewMobileLabel = tvItemFormViewMobileLabel;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemFormViewMobileBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemFormViewMobileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflated with attachToParent false and added by hand below, so the root returned
        // is the layout's own view and not the parent; passing attachToParent true with a null
        // parent throws at addView.
        View root = inflater.inflate(R.layout.item_form_view_mobile, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemFormViewMobileBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            // id is set before each lookup so that after a break it still holds the id that was
            // not found.
            id = R.id.etItemFormViewMobile;
            AppCompatEditText etItemFormViewMobile = ViewBindings.findChildViewById(rootView, id);
            if (etItemFormViewMobile == null) {
                break missingId;
            }
            id = R.id.tvItemFormViewMobilePrefix;
            AppCompatTextView tvItemFormViewMobilePrefix = ViewBindings.findChildViewById(rootView, id);
            if (tvItemFormViewMobilePrefix == null) {
                break missingId;
            }
            id = R.id.layoutItemFormViewMobilePrefix;
            LinearLayout layoutItemFormViewMobilePrefix = ViewBindings.findChildViewById(rootView, id);
            if (layoutItemFormViewMobilePrefix == null) {
                break missingId;
            }
            id = R.id.tvItemFormViewMobileLabel;
            AppCompatTextView tvItemFormViewMobileLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvItemFormViewMobileLabel == null) {
                break missingId;
            }
            // The cast requires the root to be a LinearLayout; any other view type throws
            // ClassCastException.
            return new ItemFormViewMobileBinding((LinearLayout) rootView, etItemFormViewMobile, tvItemFormViewMobilePrefix, layoutItemFormViewMobilePrefix, tvItemFormViewMobileLabel);
        }
        // getResourceName turns the missing id into its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
