/*
 * Inflates the activity_verify_mandate layout into a frame-layout root and keeps a close image, a
 * toolbar text and a web view. inflate finds four ids in a fixed order, including a progress bar
 * that is checked but not stored. It throws a NullPointerException naming the first absent id.
 */
package app.ui.binding4;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.raltanex.common.customview.webview.AdvancedWebView;

import app.viewutil.ViewLookup;
import in.raltanex.R;
import androidx.viewbinding.ViewBinding;

public final class VerifyMandateBinding implements ViewBinding {
  /**
   * The close button.
   */
  @NonNull
  public final ImageView imageClose;

  /**
   * The title textview.
   */
  @NonNull
  public final TextView toolbarText;

  @NonNull
  public final AdvancedWebView webView;

  @NonNull
  public final FrameLayout root;

  public VerifyMandateBinding(@NonNull FrameLayout root, @NonNull ImageView imageClose,
      @NonNull TextView toolbarText, @NonNull AdvancedWebView webView) {
    this.root = root;
    this.imageClose = imageClose;
    this.toolbarText = toolbarText;
    this.webView = webView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return root;
  }

  @NonNull
  public static VerifyMandateBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is inflated with no parent, so it carries no layout params derived from a parent,
    // and the caller attaches it.
    View root = inflater.inflate(R.layout.activity_verify_mandate, null, false);
    // A missing child leaves the block with its id set.
    int id;
    missingId: {
      id = R.id.imageClose;
      ImageView imageClose = (ImageView) ViewLookup.findChildViewById(root, id);
      if (imageClose == null) {
        break missingId;
      }

      // The progress bar must exist for the binding to be built, but only its presence and type
      // are checked; no field holds it.
      id = R.id.progressBar;
      ProgressBar progressBar = (ProgressBar) ViewLookup.findChildViewById(root, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.toolbarText;
      TextView toolbarText = (TextView) ViewLookup.findChildViewById(root, id);
      if (toolbarText == null) {
        break missingId;
      }

      id = R.id.webView;
      AdvancedWebView webView = (AdvancedWebView) ViewLookup.findChildViewById(root, id);
      if (webView == null) {
        break missingId;
      }

      // Reached after all four lookups succeed. The cast requires a FrameLayout root.
      return new VerifyMandateBinding((FrameLayout) root, imageClose, toolbarText, webView);
    }
    // Uses the id left by the failed lookup; for example, R.id.webView when only the web view is
    // absent.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
