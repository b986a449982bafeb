package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.raltanex.common.indwidget.kycwidgets.views.CommonImageWidgetView;
import com.raltanex.common.indwidget.kycwidgets.views.WelneZoWidgetView;

/**
 * Holds an image widget, a footer CTA widget and an inner LinearLayout under a LinearLayout root.
 */
public final class WidgetContainerBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final CommonImageWidgetView imageWidget;

  @NonNull
  public final WelneZoWidgetView welneZo;

  @NonNull
  public final LinearLayout container;

  /**
   * root and container are both LinearLayout. Passing them swapped compiles, and getRoot would
   * then return the inner layout.
   */
  public WidgetContainerBinding(@NonNull LinearLayout root,
      @NonNull CommonImageWidgetView imageWidget, @NonNull WelneZoWidgetView welneZo,
      @NonNull LinearLayout container) {
    this.root = root;
    this.imageWidget = imageWidget;
    this.welneZo = welneZo;
    this.container = container;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return root;
  }
}
