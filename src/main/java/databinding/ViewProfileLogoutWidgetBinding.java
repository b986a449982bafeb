/*
 * Gives typed access to the views of the view_profile_logout_widget layout: two text views and an
 * image under a LinearLayout root. inflate builds the layout and passes its root to bind. bind
 * looks the three views up in the order tvBuildVersion, tvLogout, ivLogo and stops at the first
 * absent one with a NullPointerException naming its id. It returns a binding only when all three
 * are found, so the fields are never null.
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

/** Binding for the layout view_profile_logout_widget: the views its callers use, looked up by id. */
public final class ViewProfileLogoutWidgetBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final AppCompatTextView tvBuildVersion;

    @NonNull
    public final AppCompatTextView tvLogout;

    @NonNull
    public final AppCompatImageView ivLogo;

    /**
     * Stores the views as given. Within this class, only bind calls it, after each view has been
     * found.
     */
    public ViewProfileLogoutWidgetBinding(@NonNull LinearLayout rootView, @NonNull AppCompatTextView tvBuildVersion, @NonNull AppCompatTextView tvLogout, @NonNull AppCompatImageView ivLogo) {
        this.rootView = rootView;
        this.tvBuildVersion = tvBuildVersion;
        this.tvLogout = tvLogout;
        this.ivLogo = ivLogo;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewProfileLogoutWidgetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewProfileLogoutWidgetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachment off returns the layout's root, which bind needs. The parent
        // only lends layout parameters until addView attaches the root, and that call needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.view_profile_logout_widget, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewProfileLogoutWidgetBinding bind(@NonNull View rootView) {
        // The labelled block lets any failed lookup jump to the shared throw below. id keeps the
        // last id tried, so the message names exactly the view that was missing.
        int id;
        missingId:
        {
            id = R.id.tvBuildVersion;
            AppCompatTextView tvBuildVersion = ViewBindings.findChildViewById(rootView, id);
            if (tvBuildVersion == null) {
                break missingId;
            }
            id = R.id.tvLogout;
            AppCompatTextView tvLogout = ViewBindings.findChildViewById(rootView, id);
            if (tvLogout == null) {
                break missingId;
            }
            id = R.id.ivLogo;
            AppCompatImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
            if (ivLogo == null) {
                break missingId;
            }
            return new ViewProfileLogoutWidgetBinding((LinearLayout) rootView, tvBuildVersion, tvLogout, ivLogo);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
