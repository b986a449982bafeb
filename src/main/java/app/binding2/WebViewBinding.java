/*
 * Holds a LinearLayout root with an icon image, a progress bar and an AdvancedWebView, all passed
 * ready to the constructor with no lookup. getRoot returns the LinearLayout. Showing the progress
 * bar while a page loads is left to the code using these views.
 */
package app.binding2;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;

import com.raltanex.common.customview.webview.AdvancedWebView;

import androidx.viewbinding.ViewBinding;

public final class WebViewBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;
    @NonNull
    public final AppCompatImageView icon;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final AdvancedWebView webView;

    public WebViewBinding(@NonNull LinearLayout root,
            @NonNull AppCompatImageView icon,
            @NonNull ProgressBar progressBar,
            @NonNull AdvancedWebView webView) {
        this.root = root;
        this.icon = icon;
        this.progressBar = progressBar;
        this.webView = webView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return root;
    }
}
