/*
 * Wraps the top-level LinearLayout of scroll_details and exposes no child views. Unlike the other
 * bindings, bind looks nothing up, so it cannot fail for a missing child. Its only failure is the
 * cast, when the view passed in is not a LinearLayout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import in.raltanex.R;
import androidx.viewbinding.ViewBinding;

/** Binding for the layout scroll_details: the views its callers use, looked up by id. */
public final class ScrollDetailsBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    public ScrollDetailsBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ScrollDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ScrollDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.scroll_details, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ScrollDetailsBinding bind(@NonNull View rootView) {
        {
            return new ScrollDetailsBinding((LinearLayout) rootView);
        }
    }
}
