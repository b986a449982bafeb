/*
 * Inflates or wraps the syncing_dialog layout and exposes its vertical root and six child views as
 * typed fields. Both inflate overloads end in bind, which looks up each child by id in a fixed
 * order. bind either builds the binding or throws, naming the first id it could not find. The
 * constructor only stores what bind found, so a binding built through bind has every field set.
 */
package app.binding4;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.google.android.material.button.MaterialButton;
import in.raltanex.R;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

/** Binding for the layout syncing_dialog: the views its callers use, looked up by id. */
public final class SyncingDialogBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final LinearLayout content;

    @NonNull
    public final ImageView syncingIcon;

    @NonNull
    public final TextView title;

    @NonNull
    public final TextView description;

    @NonNull
    public final TextView secureText;

    @NonNull
    public final MaterialButton ctaButton;

    public SyncingDialogBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout content,
            @NonNull ImageView syncingIcon, @NonNull TextView title, @NonNull TextView description,
            @NonNull TextView secureText, @NonNull MaterialButton ctaButton) {
        this.rootView = rootView;
        this.content = content;
        this.syncingIcon = syncingIcon;
        this.title = title;
        this.description = description;
        this.secureText = secureText;
        this.ctaButton = ctaButton;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SyncingDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root gets no layout params from a container and is not
        // attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SyncingDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is told never to attach, even when a parent is given, so the parent only
        // supplies layout params; attaching is done by addView below when asked.
        View root = inflater.inflate(R.layout.syncing_dialog, parent, false);
        if (attachToParent) {
            // Needs a parent: attachToParent true with a null parent fails here with a
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SyncingDialogBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup below sets id before searching, so when one misses, the break leaves the
        // block with id still naming that view for the message after it.
        missingId:
        {
            id = R.id.content;
            LinearLayout content = ViewBindings.findChildViewById(rootView, id);
            if (content == null) {
                break missingId;
            }
            id = R.id.syncingIcon;
            ImageView syncingIcon = ViewBindings.findChildViewById(rootView, id);
            if (syncingIcon == null) {
                break missingId;
            }
            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }
            id = R.id.description;
            TextView description = ViewBindings.findChildViewById(rootView, id);
            if (description == null) {
                break missingId;
            }
            id = R.id.secureText;
            TextView secureText = ViewBindings.findChildViewById(rootView, id);
            if (secureText == null) {
                break missingId;
            }
            id = R.id.ctaButton;
            MaterialButton ctaButton = ViewBindings.findChildViewById(rootView, id);
            if (ctaButton == null) {
                break missingId;
            }
            // The root is cast to LinearLayout, so a layout whose root is another type fails here
            // with a ClassCastException.
            return new SyncingDialogBinding((LinearLayout) rootView, content, syncingIcon, title,
                    description, secureText, ctaButton);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
