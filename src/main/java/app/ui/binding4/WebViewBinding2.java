/*
 * Gives typed access to the payment web view inside its frame (fragment_payment_webview). The
 * inflate overloads inflate the layout and pass its root to bind. bind has a single lookup,
 * paymentWebview, and either returns the binding or throws with that id's name.
 */
package app.ui.binding4;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import in.raltanex.R;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

/** Binding for the layout fragment_payment_webview: the payment page's web view in its frame. */
public final class WebViewBinding2 implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final WebView webView;

    /**
     * Public, so callers may pass a frame and web view directly, with no check that one contains
     * the other.
     */
    public WebViewBinding2(@NonNull FrameLayout rootView, @NonNull WebView webView) {
        this.rootView = rootView;
        this.webView = webView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static WebViewBinding2 inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WebViewBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating without attaching keeps the FrameLayout root for bind. When attachToParent is
        // true, parent must be non-null.
        View root = inflater.inflate(R.layout.fragment_payment_webview, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WebViewBinding2 bind(@NonNull View rootView) {
        int id;
        // There is only one lookup, so a break always reports paymentWebview.
        missingId:
        {
            id = R.id.paymentWebview;
            WebView webView = ViewBindings.findChildViewById(rootView, id);
            if (webView == null) {
                break missingId;
            }
            // The root must be a FrameLayout, or this cast throws.
            return new WebViewBinding2((FrameLayout) rootView, webView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
