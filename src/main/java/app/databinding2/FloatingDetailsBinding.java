/*
 * Binds a ConstraintLayout that holds a details widget and a progress bar. bind finds both
 * children by id and fails with a NullPointerException naming the first one missing. The
 * constructor stores each child under two field names, so miniAppDetailFloatingDetailsWidget is
 * the same object as detailsWidget, and progessBar is the same object as loadingBar.
 */
package app.databinding2;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.raltanex.common.investments.miniapp.TelviZoDetailFloatingDetailsWidgetView;

import androidx.viewbinding.ViewBinding;
import in.raltanex.R;
import androidx.viewbinding.ViewBindings;

public final class FloatingDetailsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TelviZoDetailFloatingDetailsWidgetView detailsWidget;

  @NonNull
  public final ProgressBar loadingBar;

  @NonNull
  public final TelviZoDetailFloatingDetailsWidgetView miniAppDetailFloatingDetailsWidget;

  @NonNull
  public final View progessBar;

  public FloatingDetailsBinding(@NonNull final ConstraintLayout root,
      @NonNull final TelviZoDetailFloatingDetailsWidgetView detailsWidget,
      @NonNull final ProgressBar loadingBar) {
    this.root = root;
    this.detailsWidget = detailsWidget;
    this.loadingBar = loadingBar;
    // These are aliases, not second lookups: a change made through either name, such as
    // visibility, shows on the one shared view.
    this.miniAppDetailFloatingDetailsWidget = detailsWidget;
    this.progessBar = loadingBar;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  /**
   * Example: if detailsWidget is present but loadingBar is not, id holds R.id.loadingBar when the
   * break runs, and the message names that id. rootView must be a ConstraintLayout; only the final
   * cast checks this.
   */
  @NonNull
  public static FloatingDetailsBinding bind(@NonNull View rootView) {
    int id;
    missingId:
    {
      id = R.id.detailsWidget;
      TelviZoDetailFloatingDetailsWidgetView detailsWidget = ViewBindings.findChildViewById(rootView, id);
      if (detailsWidget == null) {
        break missingId;
      }
      id = R.id.loadingBar;
      ProgressBar loadingBar = ViewBindings.findChildViewById(rootView, id);
      if (loadingBar == null) {
        break missingId;
      }
      return new FloatingDetailsBinding((ConstraintLayout) rootView, detailsWidget, loadingBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
