/*
 * Groups four views behind ViewBinding: a FrameLayout root, a close image, a toolbar text and an
 * AdvancedWebView. getRoot returns the root. The class neither inflates a layout nor looks up
 * views, so every field is set once from the constructor's arguments.
 */
package databinding;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import com.raltanex.common.customview.webview.AdvancedWebView;
import androidx.viewbinding.ViewBinding;

/** Binding for the layout activity_connect_broker_webview: ConnectBrokerWebViewActivity looks the views up itself and passes them in. */
public final class ConnectBrokerWebViewBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final ImageView imageClose;

    @NonNull
    public final TextView toolbarText;

    @NonNull
    public final AdvancedWebView webView;

    public ConnectBrokerWebViewBinding(@NonNull FrameLayout rootView, @NonNull ImageView imageClose, @NonNull TextView toolbarText, @NonNull AdvancedWebView webView) {
        this.rootView = rootView;
        this.imageClose = imageClose;
        this.toolbarText = toolbarText;
        this.webView = webView;
    }

    /**
     * Returns the frame that was passed in as rootView.
     */
    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }
}
