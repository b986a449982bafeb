/*
 * Holds the loader animation, the progress layout and the web view of the fragment_web_view
 * layout. Its single inflate both inflates and binds: it looks up the three children in turn,
 * throws naming the first missing id, and otherwise wraps them together with the root.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.raltanex.common.customview.webview.AdvancedWebView;

import androidx.viewbinding.ViewBindings;
import in.raltanex.R;
import androidx.viewbinding.ViewBinding;

public final class FragmentWebViewBinding implements ViewBinding {

    @NonNull
    public final CoordinatorLayout root;

    @NonNull
    public final LottieAnimationView imageLoader;

    @NonNull
    public final ConstraintLayout progress;

    @NonNull
    public final AdvancedWebView webView;

    public FragmentWebViewBinding(@NonNull CoordinatorLayout root,
            @NonNull LottieAnimationView imageLoader, @NonNull ConstraintLayout progress,
            @NonNull AdvancedWebView webView) {
        this.root = root;
        this.imageLoader = imageLoader;
        this.progress = progress;
        this.webView = webView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return root;
    }

    @NonNull
    public static FragmentWebViewBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent
            ) {
        // Inflates against parent so the root gets its layout parameters, but never attaches; the
        // caller must add getRoot() to a hierarchy itself.
        View view = inflater.inflate(R.layout.fragment_web_view, parent, false);
        // viewId tracks the lookup in progress, so the exception below names whichever of
        // imageLoader, progress or webView was missing first.
        int viewId = R.id.imageLoader;
        LottieAnimationView imageLoader = ViewBindings.findChildViewById(view, viewId);
        if (imageLoader != null) {
            viewId = R.id.progress;
            ConstraintLayout progress = ViewBindings.findChildViewById(view, viewId);
            if (progress != null) {
                viewId = R.id.webView;
                AdvancedWebView webView = ViewBindings.findChildViewById(view, viewId);
                if (webView != null) {
                    // The cast requires the layout's root to be a CoordinatorLayout.
                    return new FragmentWebViewBinding((CoordinatorLayout) view, imageLoader,
                            progress, webView);
                }
            }
        }
        // Converts the failing id to its resource name so the message says which view is absent.
        String resourceName = view.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
