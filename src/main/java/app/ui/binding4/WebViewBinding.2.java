/*
 * Holds a frame-layout root and the web view inside it, as the constructor receives them. getRoot
 * returns the frame so callers can attach it while using the web view field.
 */
package app.ui.binding4;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.raltanex.common.customview.webview.AdvancedWebView;

import androidx.viewbinding.ViewBinding;

public final class WebViewBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final AdvancedWebView webView;

  public WebViewBinding(@NonNull FrameLayout rootView, @NonNull AdvancedWebView webView) {
    this.rootView = rootView;
    this.webView = webView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
