/*
 * Wraps the inflated drive_wealth_transfer_setup view: a LinearLayout root with a close image, a
 * title text and an inner LinearLayout named container. inflate passes the inflated root to bind.
 * bind looks up the three views in order and either builds the binding or throws a
 * NullPointerException naming the first missing id.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import in.raltanex.R;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

/** Binding for the layout drive_wealth_transfer_setup: the views its callers use, looked up by id. */
public final class DriveWealthTransferSetupBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final AppCompatImageView imageClose;

    @NonNull
    public final AppCompatTextView titleText;

    /**
     * A separate field from rootView: rootView is the layout's root, while container is the child
     * that bind finds by R.id.container.
     */
    @NonNull
    public final LinearLayout container;

    public DriveWealthTransferSetupBinding(@NonNull LinearLayout rootView, @NonNull AppCompatImageView imageClose, @NonNull AppCompatTextView titleText, @NonNull LinearLayout container) {
        this.rootView = rootView;
        this.imageClose = imageClose;
        this.titleText = titleText;
        this.container = container;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DriveWealthTransferSetupBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DriveWealthTransferSetupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Because attachToRoot is false, parent, when given, only supplies layout params here; the
        // add below does the attaching.
        View root = inflater.inflate(R.layout.drive_wealth_transfer_setup, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DriveWealthTransferSetupBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block lets any failed lookup jump to the single throw below, with id still
        // set to that lookup's id. For example, if titleText is missing, container is never
        // searched and the message names titleText.
        missingId:
        {
            id = R.id.imageClose;
            AppCompatImageView imageClose = ViewBindings.findChildViewById(rootView, id);
            if (imageClose == null) {
                break missingId;
            }
            id = R.id.titleText;
            AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }
            id = R.id.container;
            LinearLayout container = ViewBindings.findChildViewById(rootView, id);
            if (container == null) {
                break missingId;
            }
            return new DriveWealthTransferSetupBinding((LinearLayout) rootView, imageClose, titleText, container);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
