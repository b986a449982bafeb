/*
 * Holds a CoordinatorLayout root and the custom web view passed to the constructor; getRoot
 * returns the CoordinatorLayout, and any use of the web view goes through the stored webView
 * reference.
 */
package app.ui.items;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.raltanex.common.customview.webview.AdvancedWebView;

import androidx.viewbinding.ViewBinding;

public final class WebScreenBinding implements ViewBinding {
    @NonNull
    public final CoordinatorLayout rootLayout;

    @NonNull
    public final AdvancedWebView webView;

    public WebScreenBinding(@NonNull CoordinatorLayout rootLayout, @NonNull AdvancedWebView webView) {
        this.rootLayout = rootLayout;
        this.webView = webView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }
}
