/*
 * Binds a logo item whose LinearLayout root holds a single image view, ivLogo. inflate builds the
 * layout and hands its root to bind. bind accepts the tree only if ivLogo can be found beneath the
 * root. Otherwise it throws a NullPointerException naming that id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import in.raltanex.R;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

/** Binding for the layout item_logo: the views its callers use, looked up by id. */
public final class ItemLogoBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final AppCompatImageView ivLogo;

    public ItemLogoBinding(@NonNull LinearLayout rootView, @NonNull AppCompatImageView ivLogo) {
        this.rootView = rootView;
        this.ivLogo = ivLogo;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemLogoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemLogoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is given only for layout params, and any attaching happens in the step below.
        // Doing it this way means bind gets the item's root rather than the parent.
        View root = inflater.inflate(R.layout.item_logo, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemLogoBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            id = R.id.ivLogo;
            AppCompatImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
            if (ivLogo == null) {
                break missingId;
            }
            return new ItemLogoBinding((LinearLayout) rootView, ivLogo);
        }
        // Runs only after the break, with id still set to R.id.ivLogo.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
