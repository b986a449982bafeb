/*
 * Binds the activity_digio_webview screen, which has a close icon, a title and two
 * AdvancedWebViews under a ConstraintLayout root. inflate builds the layout, finds the four
 * required children by id in a fixed order and hands them to the constructor. If a child is
 * missing, it throws a NullPointerException naming the first id it could not find. Two of the
 * found views are each passed twice, so closeIcon and ivDigioClose are one object, and so are
 * titleText and tvTitle1.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.raltanex.common.customview.webview.AdvancedWebView;

import in.raltanex.R;
import androidx.viewbinding.ViewBindings;

/**
 * Digio web view binding
 */
public final class DigioWebViewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final AppCompatImageView closeIcon;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final AdvancedWebView webViewDigio;

  @NonNull
  public final AdvancedWebView webViewOverlay;

  @NonNull
  public final TextView tvTitle1;

  @NonNull
  public final AppCompatImageView ivDigioClose;

  public DigioWebViewBinding(@NonNull ConstraintLayout root,
      @NonNull AppCompatImageView closeIcon, @NonNull TextView titleText,
      @NonNull AdvancedWebView webViewDigio, @NonNull AdvancedWebView webViewOverlay, @NonNull TextView tvTitle1, @NonNull AppCompatImageView ivDigioClose) {
    this.root = root;
    this.closeIcon = closeIcon;
    this.titleText = titleText;
    this.webViewDigio = webViewDigio;
    this.webViewOverlay = webViewOverlay;
    this.tvTitle1 = tvTitle1;
    this.ivDigioClose = ivDigioClose;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  @NonNull
  public static DigioWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflated with no parent, so the root's layout_ attributes are not applied and the view is
    // not attached; the caller attaches getRoot.
    View view = inflater.inflate(R.layout.activity_digio_webview, null, false);
    int id;
    // id is set before every lookup, so after a break it holds the id of the view that was not
    // found.
    missingId: {
      id = R.id.iv_digio_close;
      AppCompatImageView ivDigioClose = ViewBindings.findChildViewById(view, id);
      if (ivDigioClose == null) {
        break missingId;
      }

      id = R.id.tvTitle1;
      TextView tvTitle = ViewBindings.findChildViewById(view, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.webView_digio;
      AdvancedWebView webViewDigio = ViewBindings.findChildViewById(view, id);
      if (webViewDigio == null) {
        break missingId;
      }

      id = R.id.webView_overlay;
      AdvancedWebView webViewOverlay = ViewBindings.findChildViewById(view, id);
      if (webViewOverlay == null) {
        break missingId;
      }

      // The cast requires the layout's top view to be a ConstraintLayout.
      return new DigioWebViewBinding((ConstraintLayout) view, ivDigioClose, tvTitle, webViewDigio,
          webViewOverlay, tvTitle, ivDigioClose);
    }
    // Converts the last requested id into its resource name for the exception message.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
