package app.databinding2;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.raltanex.common.investments.miniapp.TelviZoDetailFloatingDetailsWidgetView;

import viewbinding.ViewBinding;

/**
 * ConstraintLayout root with a details widget and a ProgressBar. All three arguments differ in
 * type, so a misordered constructor call is a compile error.
 */
public final class FloatingDetailsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TelviZoDetailFloatingDetailsWidgetView detailsWidget;

  @NonNull
  public final ProgressBar loadingBar;

  public FloatingDetailsBinding(@NonNull final ConstraintLayout root,
      @NonNull final TelviZoDetailFloatingDetailsWidgetView detailsWidget,
      @NonNull final ProgressBar loadingBar) {
    this.root = root;
    this.detailsWidget = detailsWidget;
    this.loadingBar = loadingBar;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }
}
