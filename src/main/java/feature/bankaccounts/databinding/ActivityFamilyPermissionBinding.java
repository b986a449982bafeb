/*
 * Gives callers typed access to the activity_family_permission layout's LinearLayout root and its
 * one required child, accessStatusText. inflate builds the tree, optionally adds it to a parent
 * and passes the root to bind. bind finds the text view by id below the root, or throws naming it.
 */
package feature.bankaccounts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import in.raltanex.R;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

/** Binding for the layout activity_family_permission: the views its callers use, looked up by id. */
public final class ActivityFamilyPermissionBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final AppCompatTextView accessStatusText;

    public ActivityFamilyPermissionBinding(@NonNull LinearLayout rootView, @NonNull AppCompatTextView accessStatusText) {
        this.rootView = rootView;
        this.accessStatusText = accessStatusText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityFamilyPermissionBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent the root stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityFamilyPermissionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, when given, only supplies layout params. attachToParent true with a null
        // parent fails at addView below.
        View root = inflater.inflate(R.layout.activity_family_permission, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityFamilyPermissionBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            id = R.id.accessStatusText;
            AppCompatTextView accessStatusText = ViewBindings.findChildViewById(rootView, id);
            if (accessStatusText == null) {
                break missingId;
            }
            // The root must be a LinearLayout, or this cast throws ClassCastException.
            return new ActivityFamilyPermissionBinding((LinearLayout) rootView, accessStatusText);
        }
        // Reached only when accessStatusText is missing; the message carries its full resource
        // name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
