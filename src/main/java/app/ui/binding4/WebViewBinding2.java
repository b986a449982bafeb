package app.ui.binding4;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import in.raltanex.R;

/** Binding for the layout web_view: the views its callers use, looked up by id. */
public final class WebViewBinding2 implements a3.a_2 {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final WebView webView;

    @NonNull
    public final View domStorageEnabled;

    public WebViewBinding2(@NonNull LinearLayout rootView, @NonNull WebView webView, @NonNull View domStorageEnabled) {
        this.rootView = rootView;
        this.webView = webView;
        this.domStorageEnabled = domStorageEnabled;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static WebViewBinding2 inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WebViewBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.web_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WebViewBinding2 bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            id = R.id.webView;
            WebView webView = c.a_2.i(rootView, id);
            if (webView == null) {
                break missingId;
            }
            id = R.id.domStorageEnabled;
            View domStorageEnabled = c.a_2.i(rootView, id);
            if (domStorageEnabled == null) {
                break missingId;
            }
            return new WebViewBinding2((LinearLayout) rootView, webView, domStorageEnabled);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
