/*
 * Binds one permission row whose root is a LinearLayout holding an icon, a title, a description
 * and a switch. Only bind is offered: it takes an already inflated row and finds the four children
 * through ViewLookup by layout id. It either builds the binding or throws a NullPointerException
 * with the first missing id's resource name.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;

import in.raltanex.R;
import app.viewutil.ViewLookup;

import androidx.viewbinding.ViewBinding;

public final class PermissionItemBinding implements ViewBinding {

    @NonNull
    public final LinearLayout root;

    @NonNull
    public final ImageView imageIcon;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView descriptionText;

    @NonNull
    public final SwitchCompat lockSwitch;

    /**
     * descriptionText comes before titleText in the parameters, though the fields list the title
     * first. Both are TextView, so callers must keep this order.
     */
    public PermissionItemBinding(
            @NonNull LinearLayout root,
            @NonNull ImageView imageIcon,
            @NonNull TextView descriptionText,
            @NonNull TextView titleText,
            @NonNull SwitchCompat lockSwitch) {
        this.root = root;
        this.imageIcon = imageIcon;
        this.titleText = titleText;
        this.descriptionText = descriptionText;
        this.lockSwitch = lockSwitch;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return root;
    }

    @NonNull
    public static PermissionItemBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            // id is set before each lookup, so a break leaves it on the view not found. The order
            // is icon, description, title, switch.
            id = R.id.image_icon;
            ImageView imageIcon = ViewLookup.findChildViewById(rootView, id);
            if (imageIcon == null) {
                break missingId;
            }

            // Field names and layout ids differ: permission_disc fills descriptionText,
            // permission_title fills titleText, and profileScreenLockSwitch fills lockSwitch.
            id = R.id.permission_disc;
            TextView descriptionText = ViewLookup.findChildViewById(rootView, id);
            if (descriptionText == null) {
                break missingId;
            }

            id = R.id.permission_title;
            TextView titleText = ViewLookup.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.profileScreenLockSwitch;
            SwitchCompat lockSwitch = ViewLookup.findChildViewById(rootView, id);
            if (lockSwitch == null) {
                break missingId;
            }

            // Passes the description before the title to match the constructor. The cast requires
            // the row root to be a LinearLayout.
            return new PermissionItemBinding((LinearLayout) rootView, imageIcon, descriptionText, titleText, lockSwitch);
        }
        // Resolves the id left by the break into its full resource name, which ends the exception
        // message.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
