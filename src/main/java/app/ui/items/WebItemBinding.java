/*
 * Wraps a web view item: inflate loads the web_item layout and hands its root to bind, which
 * requires one child with the webView id and returns a binding whose root is the FrameLayout.
 */
package app.ui.items;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.raltanex.common.customview.webview.AdvancedWebView;

import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import in.raltanex.R;
import androidx.viewbinding.ViewBindings;

public final class WebItemBinding implements ViewBinding {
    @NonNull
    public final FrameLayout frameLayout;

    @NonNull
    public final AdvancedWebView webView;

    public WebItemBinding(@NonNull FrameLayout frameLayout, @NonNull AdvancedWebView webView) {
        this.frameLayout = frameLayout;
        this.webView = webView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return frameLayout;
    }

    @NonNull
    public static WebItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToParent only controls a manual addView after inflation, so parent must be non-null
     * when it is true; the inflation step itself never attaches.
     */
    @NonNull
    public static WebItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.web_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WebItemBinding bind(@NonNull View rootView) {
        // id keeps R.id.webView after a failed lookup, so the error path can name it.
        int id;
        missingId:
        {
            id = R.id.webView;
            // findChildViewById searches only the descendants of rootView, so a FrameLayout root
            // that lacks the webView child makes the method throw below.
            AdvancedWebView webView = ViewBindings.findChildViewById(rootView, id);
            if (webView == null) {
                break missingId;
            }
            // The root must be a FrameLayout for this cast to succeed.
            return new WebItemBinding((FrameLayout) rootView, webView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
