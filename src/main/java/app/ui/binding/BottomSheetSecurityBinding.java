/*
 * Inflates or binds the bottom_sheet_security layout, whose root is a NestedScrollView, and holds
 * three children: an ImageView, a ProgressBar and a LinearLayout. Both inflate overloads end in
 * bind. bind looks up ivClose, progress and rootSecurity in that order and throws a
 * NullPointerException naming the first absent id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import in.raltanex.R;
import androidx.viewbinding.ViewBindings;

/** Binding for the layout bottom_sheet_security: the close button, the progress spinner and the list of sender addresses (rootSecurity). */
public final class BottomSheetSecurityBinding implements ViewBinding {
    @NonNull
    public final NestedScrollView rootView;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final ProgressBar progress;

    @NonNull
    public final LinearLayout rootSecurity;

    public BottomSheetSecurityBinding(@NonNull NestedScrollView rootView, @NonNull ImageView ivClose, @NonNull ProgressBar progress, @NonNull LinearLayout rootSecurity) {
        this.rootView = rootView;
        this.ivClose = ivClose;
        this.progress = progress;
        this.rootSecurity = rootSecurity;
    }

    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static BottomSheetSecurityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BottomSheetSecurityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is always inflated unattached, with parent serving only for layout params.
        // With attachToParent true it is added below, which needs a non-null parent.
        View root = inflater.inflate(R.layout.bottom_sheet_security, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BottomSheetSecurityBinding bind(@NonNull View rootView) {
        int id;
        // A failed lookup breaks out with id still set to that lookup's id, so the message names
        // it. If ivClose is missing, for instance, the error reports ivClose without the other two
        // being checked.
        missingId:
        {
            id = R.id.ivClose;
            ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }
            id = R.id.progress;
            ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
            if (progress == null) {
                break missingId;
            }
            id = R.id.rootSecurity;
            LinearLayout rootSecurity = ViewBindings.findChildViewById(rootView, id);
            if (rootSecurity == null) {
                break missingId;
            }
            // The root must be a NestedScrollView, or this cast throws a ClassCastException.
            return new BottomSheetSecurityBinding((NestedScrollView) rootView, ivClose, progress, rootSecurity);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
