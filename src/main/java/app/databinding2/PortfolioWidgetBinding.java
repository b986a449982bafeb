/*
 * Pairs a ConstraintLayout with a MaterialButton and a MiniAppPortfolioMyStocksWidgetView, all
 * handed in by the caller. Nothing is looked up or inflated here. getRoot returns the
 * ConstraintLayout.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.raltanex.common.indwidget.ralvitia.view.MiniAppPortfolioMyStocksWidgetView;

import androidx.viewbinding.ViewBinding;

public final class PortfolioWidgetBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final MaterialButton actionButton;

  @NonNull
  public final MiniAppPortfolioMyStocksWidgetView portfolioWidget;

  public PortfolioWidgetBinding(@NonNull final ConstraintLayout root,
      @NonNull final MaterialButton actionButton,
      @NonNull final MiniAppPortfolioMyStocksWidgetView portfolioWidget) {
    this.root = root;
    this.actionButton = actionButton;
    this.portfolioWidget = portfolioWidget;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }
}
