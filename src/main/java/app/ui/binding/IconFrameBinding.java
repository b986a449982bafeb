/*
 * Binds a FrameLayout that holds one image view and exposes that image under two field names.
 * inflate builds the layout, and bind checks that the image exists.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;

import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import in.raltanex.R;
import androidx.viewbinding.ViewBindings;

public final class IconFrameBinding implements ViewBinding {

    @NonNull
    public final FrameLayout root;

    @NonNull
    public final AppCompatImageView icon;

    /** The same image view as {@link #icon}, under the name the circular image view uses. */
    @NonNull
    public final AppCompatImageView circularViewIv;

    public IconFrameBinding(@NonNull FrameLayout root, @NonNull AppCompatImageView icon) {
        this.root = root;
        this.icon = icon;
        this.circularViewIv = icon;
    }

    @NonNull
    @Override
    public View getRoot() {
        return root;
    }

    @NonNull
    public static IconFrameBinding inflate(@NonNull LayoutInflater inflater) {
        // Shorthand for inflating with no parent and no attachment.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static IconFrameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attach set to false lets the inflater build LayoutParams from parent
        // while still returning the layout's own root, which bind needs. Attaching through the
        // inflater would return parent instead. attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.icon_frame, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static IconFrameBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            id = R.id.icon;
            AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
            if (icon == null) {
                break missingId;
            }
            // Reached only when icon was found. The cast throws ClassCastException if the layout
            // root is not a FrameLayout.
            return new IconFrameBinding((FrameLayout) rootView, icon);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
