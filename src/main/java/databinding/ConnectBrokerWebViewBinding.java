package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import in.raltanex.R;

/** Binding for the layout connect_broker_web_view: the views its callers use, looked up by id. */
public final class ConnectBrokerWebViewBinding implements a3.a_2 {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final WebView webView;

    @NonNull
    public final AppCompatImageView imageClose;

    @NonNull
    public final AppCompatTextView toolbarText;

    public ConnectBrokerWebViewBinding(@NonNull LinearLayout rootView, @NonNull WebView webView, @NonNull AppCompatImageView imageClose, @NonNull AppCompatTextView toolbarText) {
        this.rootView = rootView;
        this.webView = webView;
        this.imageClose = imageClose;
        this.toolbarText = toolbarText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ConnectBrokerWebViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ConnectBrokerWebViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.connect_broker_web_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ConnectBrokerWebViewBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            id = R.id.webView;
            WebView webView = c.a_2.i(rootView, id);
            if (webView == null) {
                break missingId;
            }
            id = R.id.imageClose;
            AppCompatImageView imageClose = c.a_2.i(rootView, id);
            if (imageClose == null) {
                break missingId;
            }
            id = R.id.toolbarText;
            AppCompatTextView toolbarText = c.a_2.i(rootView, id);
            if (toolbarText == null) {
                break missingId;
            }
            return new ConnectBrokerWebViewBinding((LinearLayout) rootView, webView, imageClose, toolbarText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
