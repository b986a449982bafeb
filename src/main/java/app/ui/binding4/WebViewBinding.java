/*
 * Binds a FrameLayout web screen with a progress bar, an AdvancedWebView and two plain WebViews.
 * inflate() builds R.layout.binding4_web_view detached, optionally adds it to a parent, and passes
 * the root to bind(). bind() requires all four children and throws with the first missing id's
 * resource name. The three-view constructor instead finds the two WebViews itself beneath the
 * root.
 */
package app.ui.binding4;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;

import com.raltanex.common.customview.webview.AdvancedWebView;

import androidx.viewbinding.ViewBinding;
import android.webkit.WebView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import in.raltanex.R;
import androidx.viewbinding.ViewBindings;

public final class WebViewBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final AdvancedWebView webView;

  @NonNull
  public final WebView webviewPaymentsGeneric;

  @NonNull
  public final WebView progressPaymentsGenericWebview;

  public WebViewBinding(@NonNull FrameLayout rootLayout, @NonNull ProgressBar progressBar,
      @NonNull AdvancedWebView webView) {
    this.rootLayout = rootLayout;
    this.progressBar = progressBar;
    this.webView = webView;
    // Searches rootLayout's descendants by id, so these two views must be inside the root for the
    // lookup to find them.
    this.webviewPaymentsGeneric = ViewBindings.findChildViewById(rootLayout, R.id.webviewPaymentsGeneric);
    this.progressPaymentsGenericWebview = ViewBindings.findChildViewById(rootLayout, R.id.progressPaymentsGenericWebview);
  }

  /**
   * Five-view form: every field comes from the caller and no lookup is made; bind() uses this one.
   */
  public WebViewBinding(@NonNull FrameLayout rootLayout, @NonNull ProgressBar progressBar,
      @NonNull AdvancedWebView webView, @NonNull WebView webviewPaymentsGeneric, @NonNull WebView progressPaymentsGenericWebview) {
    this.rootLayout = rootLayout;
    this.progressBar = progressBar;
    this.webView = webView;
    this.webviewPaymentsGeneric = webviewPaymentsGeneric;
    this.progressPaymentsGenericWebview = progressPaymentsGenericWebview;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootLayout;
  }

  @NonNull
  public static WebViewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the layout is inflated without parent layout params and never
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WebViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that the returned view is this layout's root, which bind() casts to
    // FrameLayout; parent lends only layout params.
    View root = inflater.inflate(R.layout.binding4_web_view, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WebViewBinding bind(@NonNull View rootView) {
    // Holds the id last tried. For example, if progressBar and webView are found but
    // webviewPaymentsGeneric is not, id is R.id.webviewPaymentsGeneric when the block is left.
    int id;
    missingId:
    {
      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }
      id = R.id.webView;
      AdvancedWebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }
      // Both plain WebViews are mandatory in bind(): if either is absent it throws instead of
      // building the binding.
      id = R.id.webviewPaymentsGeneric;
      WebView webviewPaymentsGeneric = ViewBindings.findChildViewById(rootView, id);
      if (webviewPaymentsGeneric == null) {
        break missingId;
      }
      id = R.id.progressPaymentsGenericWebview;
      WebView progressPaymentsGenericWebview = ViewBindings.findChildViewById(rootView, id);
      if (progressPaymentsGenericWebview == null) {
        break missingId;
      }
      // Uses the five-argument constructor, so no second lookup happens; the root must be a
      // FrameLayout for this cast.
      return new WebViewBinding((FrameLayout) rootView, progressBar, webView, webviewPaymentsGeneric, progressPaymentsGenericWebview);
    }
    // The failed id is turned into its resource name so the NullPointerException names the view
    // that the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
