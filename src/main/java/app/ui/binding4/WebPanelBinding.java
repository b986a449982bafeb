/*
 * Holds a FrameLayout root with an icon, title and description texts, and an AdvancedWebView. The
 * binding stores the references only; loading content into webView is left to the caller, and
 * getRoot() returns the frame for attaching the panel.
 */
package app.ui.binding4;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.raltanex.common.customview.webview.AdvancedWebView;

import androidx.viewbinding.ViewBinding;

public final class WebPanelBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootLayout;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final AdvancedWebView webView;

  public WebPanelBinding(@NonNull FrameLayout rootLayout, @NonNull ImageView iconView,
      @NonNull TextView titleText, @NonNull TextView descriptionText,
      @NonNull AdvancedWebView webView) {
    this.rootLayout = rootLayout;
    this.iconView = iconView;
    this.titleText = titleText;
    this.descriptionText = descriptionText;
    this.webView = webView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootLayout;
  }
}
