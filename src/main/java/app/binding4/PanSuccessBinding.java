/*
 * Binds a result layout whose LinearLayout root holds a title, a subtitle and a MaterialButton.
 * inflate builds the tree from its resource and hands the root to bind. bind looks the three
 * children up by id in order and either constructs the binding or throws an exception naming the
 * first one missing.
 */
package app.binding4;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import com.google.android.material.button.MaterialButton;
import in.raltanex.R;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

/** Binding for the layout pan_success: the views its callers use, looked up by id. */
public final class PanSuccessBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final AppCompatTextView title;

    @NonNull
    public final AppCompatTextView subtitle;

    @NonNull
    public final MaterialButton ctaView;

    public PanSuccessBinding(@NonNull LinearLayout rootView, @NonNull AppCompatTextView title, @NonNull AppCompatTextView subtitle, @NonNull MaterialButton ctaView) {
        this.rootView = rootView;
        this.title = title;
        this.subtitle = subtitle;
        this.ctaView = ctaView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PanSuccessBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent: the root is returned detached, with no layout params from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PanSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is done by hand below, so bind receives the inflated root rather than the
        // parent.
        View root = inflater.inflate(R.layout.pan_success, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PanSuccessBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            // Each id is stored in id before its lookup, so a failed null check leaves the missing
            // view's id for the message.
            id = R.id.title;
            AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }
            id = R.id.subtitle;
            AppCompatTextView subtitle = ViewBindings.findChildViewById(rootView, id);
            if (subtitle == null) {
                break missingId;
            }
            id = R.id.ctaView;
            // A view with this id that is not a MaterialButton throws ClassCastException at this
            // assignment.
            MaterialButton ctaView = ViewBindings.findChildViewById(rootView, id);
            if (ctaView == null) {
                break missingId;
            }
            // Casting the root requires the layout's top element to be a LinearLayout.
            return new PanSuccessBinding((LinearLayout) rootView, title, subtitle, ctaView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
