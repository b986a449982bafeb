/*
 * Wraps layout_bond_detail_call_put_info around a LinearLayout root holding an image and a
 * description for call, and one of each for put. inflate builds the tree and always goes through
 * bind, which fetches the four children in field order. bind either returns a full binding or
 * throws naming the first missing id.
 */
package in.raltanex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import in.raltanex.R;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

/** Binding for the layout layout_bond_detail_call_put_info: the call and put option rows, looked up by id. */
public final class LayoutBondDetailCallPutInfoBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ImageView callImage;

    @NonNull
    public final TextView callDescription;

    @NonNull
    public final ImageView putImage;

    @NonNull
    public final TextView putDescription;

    /**
     * Argument order must match the order used by bind. The two ImageViews and the two TextViews
     * share types, so swapping callImage with putImage would compile and bind the wrong views.
     */
    public LayoutBondDetailCallPutInfoBinding(@NonNull LinearLayout rootView, @NonNull ImageView callImage, @NonNull TextView callDescription, @NonNull ImageView putImage, @NonNull TextView putDescription) {
        this.rootView = rootView;
        this.callImage = callImage;
        this.callDescription = callDescription;
        this.putImage = putImage;
        this.putDescription = putDescription;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutBondDetailCallPutInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutBondDetailCallPutInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Root takes layout params from parent yet stays detached unless attachToParent is true,
        // in which case parent must be non-null.
        View root = inflater.inflate(R.layout.layout_bond_detail_call_put_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutBondDetailCallPutInfoBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            // On a null result the break jumps past the return with id still holding this lookup's
            // id.
            id = R.id.callImage;
            ImageView callImage = ViewBindings.findChildViewById(rootView, id);
            if (callImage == null) {
                break missingId;
            }
            id = R.id.callDescription;
            TextView callDescription = ViewBindings.findChildViewById(rootView, id);
            if (callDescription == null) {
                break missingId;
            }
            id = R.id.putImage;
            ImageView putImage = ViewBindings.findChildViewById(rootView, id);
            if (putImage == null) {
                break missingId;
            }
            // Example: with all views present except putDescription, three lookups succeed, id
            // ends as R.id.putDescription, and the exception message names that entry.
            id = R.id.putDescription;
            TextView putDescription = ViewBindings.findChildViewById(rootView, id);
            if (putDescription == null) {
                break missingId;
            }
            // The root cast runs only after all four lookups, so a missing child is reported
            // before a wrong root class would raise ClassCastException.
            return new LayoutBondDetailCallPutInfoBinding((LinearLayout) rootView, callImage, callDescription, putImage, putDescription);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
