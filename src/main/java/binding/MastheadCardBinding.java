/*
 * Binds the masthead_card layout, which exposes no child views, only its LinearLayout root.
 * inflate creates the layout and bind wraps it; there are no id lookups, so bind cannot fail on a
 * missing view.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import in.raltanex.R;
import androidx.viewbinding.ViewBinding;

/** Binding for the layout masthead_card: the views its callers use, looked up by id. */
public final class MastheadCardBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    public MastheadCardBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MastheadCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MastheadCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with the parent for layout params only; attaching happens afterwards when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.masthead_card, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MastheadCardBinding bind(@NonNull View rootView) {
        {
            // The only check is the cast: a root that is not a LinearLayout throws
            // ClassCastException.
            return new MastheadCardBinding((LinearLayout) rootView);
        }
    }
}
