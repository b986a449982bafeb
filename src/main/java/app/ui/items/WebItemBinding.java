package app.ui.items;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.raltanex.common.customview.webview.AdvancedWebView;

import a3.a_2;

/**
 * Web item with a FrameLayout root around an AdvancedWebView reference.
 */
public final class WebItemBinding implements a_2 {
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
        // Returns the frame, so web calls must go through webView.
        return frameLayout;
    }
}
