/*
 * Binds a FrameLayout that holds a DraraNoContentWidgetView and a view with id itrWidgetView. bind
 * requires both children and throws a NullPointerException naming the first id missing. The
 * constructors either take both children directly or, in the two-argument form, resolve
 * itrWidgetView under root. getRoot returns the FrameLayout.
 */
package app.databinding2;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.raltanex.common.indwidget.drarano.DraraNoContentWidgetView;

import androidx.viewbinding.ViewBinding;
import in.raltanex.R;
import androidx.viewbinding.ViewBindings;

public final class WidgetContainerBinding implements ViewBinding {
  @NonNull
  public final FrameLayout root;

  @NonNull
  public final DraraNoContentWidgetView contentWidget;

  @NonNull
  public final View itrWidgetView;

  public WidgetContainerBinding(@NonNull final FrameLayout root,
      @NonNull final DraraNoContentWidgetView contentWidget) {
    this.root = root;
    this.contentWidget = contentWidget;
    // Unlike bind, this path does not check the result: a missing id leaves itrWidgetView null.
    this.itrWidgetView = ViewBindings.findChildViewById(root, R.id.itrWidgetView);
  }

  public WidgetContainerBinding(@NonNull final FrameLayout root,
      @NonNull final DraraNoContentWidgetView contentWidget, @NonNull View itrWidgetView) {
    this.root = root;
    this.contentWidget = contentWidget;
    this.itrWidgetView = itrWidgetView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  /**
   * Example: if contentWidget is present but itrWidgetView is missing, the break runs with id set
   * to R.id.itrWidgetView, so the message names that resource. rootView must be a FrameLayout for
   * the final cast.
   */
  @NonNull
  public static WidgetContainerBinding bind(@NonNull View rootView) {
    int id;
    missingId:
    {
      id = R.id.contentWidget;
      DraraNoContentWidgetView contentWidget = ViewBindings.findChildViewById(rootView, id);
      if (contentWidget == null) {
        break missingId;
      }
      id = R.id.itrWidgetView;
      View itrWidgetView = ViewBindings.findChildViewById(rootView, id);
      if (itrWidgetView == null) {
        break missingId;
      }
      return new WidgetContainerBinding((FrameLayout) rootView, contentWidget, itrWidgetView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
