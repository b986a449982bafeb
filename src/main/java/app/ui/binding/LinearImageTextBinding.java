/*
 * Wraps a LinearLayout row holding an icon and a text. bind finds both children by id and fails
 * with a NullPointerException naming the first absent one; there is no inflate here, so the caller
 * must supply an already inflated view.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;

import androidx.viewbinding.ViewBinding;
import in.raltanex.R;
import androidx.viewbinding.ViewBindings;

public final class LinearImageTextBinding implements ViewBinding {
    @NonNull public final LinearLayout rootLayout;
    @NonNull public final AppCompatImageView iconView;
    @NonNull public final TextView textView;

    public LinearImageTextBinding(@NonNull LinearLayout rootLayout,
        @NonNull AppCompatImageView iconView,
        @NonNull TextView textView) {
        this.rootLayout = rootLayout;
        this.iconView = iconView;
        this.textView = textView;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootLayout;
    }

    @NonNull
    public static LinearImageTextBinding bind(@NonNull View rootView) {
        // id always names the view being tried, so an absent iconView is reported before textView
        // is even looked up.
        int id;
        missingId:
        {
            id = R.id.iconView;
            AppCompatImageView iconView = ViewBindings.findChildViewById(rootView, id);
            if (iconView == null) {
                break missingId;
            }
            id = R.id.textView;
            TextView textView = ViewBindings.findChildViewById(rootView, id);
            if (textView == null) {
                break missingId;
            }
            // rootView must be a LinearLayout, or this cast throws ClassCastException.
            return new LinearImageTextBinding((LinearLayout) rootView, iconView, textView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
