/*
 * Binds the list item layout R.layout.item_list_common_dialog, whose whole content is one
 * TextView. The two-argument inflate inflates without attaching; the three-argument one calls it
 * and then adds the view to parent when asked.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import in.raltanex.R;
import androidx.viewbinding.ViewBinding;

public final class CommonDialogBinding implements ViewBinding {
    public final @NonNull TextView rootView;

    public final @NonNull TextView commonDialogListItem;

    /**
     * inflate passes the same TextView for rootView and commonDialogListItem, so either field
     * reaches the single view.
     */
    public CommonDialogBinding(@NonNull TextView rootView, @NonNull TextView commonDialogListItem) {
        this.rootView = rootView;
        this.commonDialogListItem = commonDialogListItem;
    }

    @Override
    public @NonNull View getRoot() {
        return rootView;
    }

    public static @NonNull CommonDialogBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        CommonDialogBinding binding = inflate(inflater, parent);
        if (attachToParent) {
            // With attachToParent true, parent must be non-null here, since addView is called on
            // it directly.
            parent.addView(binding.getRoot());
        }
        return binding;
    }

    public static @NonNull CommonDialogBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent) {
        View rootView = inflater.inflate(R.layout.item_list_common_dialog, parent, false);
        if (rootView == null) {
            throw new NullPointerException("rootView");
        } else {
            // The layout's root element must be a TextView; otherwise this cast throws
            // ClassCastException.
            TextView text = (TextView) rootView;
            TextView root = text;
            return new CommonDialogBinding(root, text);
        }
    }
}
