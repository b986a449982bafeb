/*
 * Binds the home fallback layout. inflate builds the views from the layout resource and hands the
 * root to bind. bind finds the retry button by id and wraps both views in a binding, failing at
 * once when the button is absent. Callers read the two final fields, and getRoot returns the same
 * FrameLayout.
 */
package home.fallback;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.google.android.material.button.MaterialButton;
import in.raltanex.R;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

/** Binding for the layout fragment_home_fallback: the views its callers use, looked up by id. */
public final class HomeFallbackBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final MaterialButton btnHomeFallbackRetry;

    public HomeFallbackBinding(@NonNull FrameLayout rootView, @NonNull MaterialButton btnHomeFallbackRetry) {
        this.rootView = rootView;
        this.btnHomeFallbackRetry = btnHomeFallbackRetry;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HomeFallbackBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HomeFallbackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is inflated without attaching, so it can be bound first. When attachToParent is
        // true, parent must be non-null because addView is called on it.
        View root = inflater.inflate(R.layout.fragment_home_fallback, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HomeFallbackBinding bind(@NonNull View rootView) {
        int id = R.id.btn_home_fallback_retry;
        MaterialButton btnHomeFallbackRetry = ViewBindings.findChildViewById(rootView, id);
        // A missing button throws here, naming the id by its resource name.
        if (btnHomeFallbackRetry == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // The cast requires the layout's root view to be a FrameLayout.
        return new HomeFallbackBinding((FrameLayout) rootView, btnHomeFallbackRetry);
    }
}
