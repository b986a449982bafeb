/*
 * Binds a header layout whose LinearLayout root holds two TextViews, title and subtitle. inflate
 * builds the view tree and hands it to bind, which finds both TextViews by id and throws if either
 * is absent. The constructor can also be called directly when the views are already known.
 */
package app.binding4;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import in.raltanex.R;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

/** Binding for the layout header: the views its callers use, looked up by id. */
public final class HeaderBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    /** The block the screen shows or hides with its heading: the root itself. */
    @NonNull
    public final LinearLayout contentLayout;

    @NonNull
    public final TextView title;

    @NonNull
    public final TextView subtitle;

    public HeaderBinding(@NonNull LinearLayout rootView, @NonNull TextView title, @NonNull TextView subtitle) {
        this.rootView = rootView;
        this.contentLayout = rootView;
        this.title = title;
        this.subtitle = subtitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HeaderBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from a container and is not
        // attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attach set to false and adds the root by hand. That way bind always
        // receives the inflated root, not the parent that inflate returns when it attaches.
        View root = inflater.inflate(R.layout.header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HeaderBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.title;
            TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }
            id = R.id.subtitle;
            TextView subtitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (subtitle == null) {
                break missingId;
            }
            return new HeaderBinding((LinearLayout) rootView, title, subtitle);
        }
        // id still holds the lookup that failed, so the message names it, in the form
        // package:id/subtitle when only the subtitle is missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
