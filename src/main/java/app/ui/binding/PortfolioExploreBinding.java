/*
 * Pairs a ConstraintLayout root with the one widget view it holds. Both are received through the
 * constructor and stored as given, and getRoot returns the layout so a host can attach it.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.raltanex.common.indwidget.ralvitia.view.MiniAppPortfolioExploreWidgetView;

import androidx.viewbinding.ViewBinding;

public final class PortfolioExploreBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final MiniAppPortfolioExploreWidgetView portfolioExploreWidget;

    public PortfolioExploreBinding(@NonNull ConstraintLayout root, @NonNull MiniAppPortfolioExploreWidgetView portfolioExploreWidget) {
        this.root = root;
        this.portfolioExploreWidget = portfolioExploreWidget;
    }

    @NonNull
    @Override
    public View getRoot() {
        return root;
    }
}
