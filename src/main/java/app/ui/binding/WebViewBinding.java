/*
 * Holds a web view and an icon under a LinearLayout root; the constructor stores them without
 * lookups and getRoot returns the root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;

import com.raltanex.common.customview.webview.AdvancedWebView;

import app.binding.LayoutBinding;

public final class WebViewBinding implements LayoutBinding {

    /** rootview of the layout. */
    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final AdvancedWebView webView;

    @NonNull
    public final AppCompatImageView icon;

    /**
     * Each argument goes straight into its field, so the caller must supply all three views.
     */
    public WebViewBinding(@NonNull LinearLayout rootLayout,
                          @NonNull AdvancedWebView webView,
                          @NonNull AppCompatImageView icon
    ) {
        this.rootLayout = rootLayout;
        this.webView = webView;
        this.icon = icon;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootLayout;
    }
}
