/*
 * Holds a LinearLayout root with an image widget, a WelneZo widget and an inner LinearLayout, with
 * each widget reachable under two field names. The four-argument constructor points
 * commonImageWidget and welneZoWidget at the same objects as imageWidget and welneZo. The
 * six-argument constructor lets the caller pass them separately.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.raltanex.common.indwidget.kycwidgets.views.CommonImageWidgetView;
import com.raltanex.common.indwidget.kycwidgets.views.WelneZoWidgetView;
import in.raltanex.R;

public final class WidgetContainerBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final CommonImageWidgetView imageWidget;

  @NonNull
  public final WelneZoWidgetView welneZo;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final CommonImageWidgetView commonImageWidget;

  @NonNull
  public final WelneZoWidgetView welneZoWidget;

  public WidgetContainerBinding(@NonNull LinearLayout root,
      @NonNull CommonImageWidgetView imageWidget, @NonNull WelneZoWidgetView welneZo,
      @NonNull LinearLayout container) {
    this.root = root;
    this.imageWidget = imageWidget;
    this.welneZo = welneZo;
    this.container = container;
    // After this constructor commonImageWidget == imageWidget and welneZoWidget == welneZo, so
    // updating a widget through either name changes the same view.
    this.commonImageWidget = imageWidget;
    this.welneZoWidget = welneZo;
  }

  /**
   * No aliasing happens here; each of the six fields takes its own argument.
   */
  public WidgetContainerBinding(@NonNull LinearLayout root,
      @NonNull CommonImageWidgetView imageWidget, @NonNull WelneZoWidgetView welneZo,
      @NonNull LinearLayout container, @NonNull CommonImageWidgetView commonImageWidget, @NonNull WelneZoWidgetView welneZoWidget) {
    this.root = root;
    this.imageWidget = imageWidget;
    this.welneZo = welneZo;
    this.container = container;
    this.commonImageWidget = commonImageWidget;
    this.welneZoWidget = welneZoWidget;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return root;
  }
}
