/*
 * Wraps the inflated sync_email_parent_item_layout root together with a nested binding for its
 * single required child. That child is found by id and handed to PermissionItemBinding.bind. Both
 * inflate overloads funnel into bind, which is the only place the nested binding is built.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import in.raltanex.R;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

/** Binding for the layout sync_email_parent_item_layout: an e-mail row wrapping one permission item (permission_layout). */
public final class SyncEmailParentBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    /**
     * Stored as a nested binding object, not a view. It is built by PermissionItemBinding.bind
     * from the LinearLayout found under permission_layout.
     */
    @NonNull
    public final PermissionItemBinding permissionLayout;

    public SyncEmailParentBinding(@NonNull LinearLayout rootView, @NonNull PermissionItemBinding permissionLayout) {
        this.rootView = rootView;
        this.permissionLayout = permissionLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SyncEmailParentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SyncEmailParentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used only for layout params here. Attaching happens below and needs a
        // non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.sync_email_parent_item_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SyncEmailParentBinding bind(@NonNull View rootView) {
        int id = R.id.permission_layout;
        // The child is looked up as a LinearLayout, and the root is cast to LinearLayout at the
        // return. A missing child throws a NullPointerException naming the id before the nested
        // bind is reached.
        LinearLayout permissionLayout = ViewBindings.findChildViewById(rootView, id);
        if (permissionLayout == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        return new SyncEmailParentBinding((LinearLayout) rootView, PermissionItemBinding.bind(permissionLayout));
    }
}
