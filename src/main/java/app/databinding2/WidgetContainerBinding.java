package app.databinding2;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.raltanex.common.indwidget.drarano.DraraNoContentWidgetView;

import viewbinding.ViewBinding;

/**
 * Wraps a FrameLayout root holding one content widget. getRoot() returns the FrameLayout, not the
 * widget, so attach the root to the parent.
 */
public final class WidgetContainerBinding implements ViewBinding {
  @NonNull
  public final FrameLayout root;

  @NonNull
  public final DraraNoContentWidgetView contentWidget;

  public WidgetContainerBinding(@NonNull final FrameLayout root,
      @NonNull final DraraNoContentWidgetView contentWidget) {
    this.root = root;
    this.contentWidget = contentWidget;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }
}
