package app.ui.binding4;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;

import com.raltanex.common.customview.webview.AdvancedWebView;

import androidx.viewbinding.ViewBinding;

/**
 * Holds a progress bar and an AdvancedWebView in one FrameLayout. getRoot returns the frame, so
 * both children are attached or removed with it.
 */
public final class WebViewBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final AdvancedWebView webView;

  public WebViewBinding(@NonNull FrameLayout rootLayout, @NonNull ProgressBar progressBar,
      @NonNull AdvancedWebView webView) {
    this.rootLayout = rootLayout;
    this.progressBar = progressBar;
    this.webView = webView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootLayout;
  }
}
