/*
 * Holds the root ConstraintLayout, a FragmentContainerView and progress-bar views of a layout. It
 * has no inflate or bind, so callers find the views themselves and pass them to one of the
 * constructors; getRoot returns the root given.
 */
package app.viewbinding;

import android.view.View;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import in.raltanex.R;
import androidx.viewbinding.ViewBinding;

/** The views of the layout that its callers look up themselves and pass in. */
public final class WidgetsDashboardBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final FragmentContainerView widgetsContainer;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final ProgressBar progressWidgetsDashboard;

    /**
     * Both progress fields end up referring to the single view passed, so a change made through
     * either name acts on the same bar.
     */
    public WidgetsDashboardBinding(@NonNull ConstraintLayout rootView, @NonNull FragmentContainerView widgetsContainer, @NonNull ProgressBar progressBar) {
        this.rootView = rootView;
        this.widgetsContainer = widgetsContainer;
        this.progressBar = progressBar;
        // the view with id progress_widgets_dashboard, under its binding field name
        this.progressWidgetsDashboard = progressBar;
    }

    /**
     * Here the two progress fields can hold different views.
     */
    public WidgetsDashboardBinding(@NonNull ConstraintLayout rootView, @NonNull FragmentContainerView widgetsContainer, @NonNull ProgressBar progressBar, @NonNull ProgressBar progressWidgetsDashboard) {
        this.rootView = rootView;
        this.widgetsContainer = widgetsContainer;
        this.progressBar = progressBar;
        this.progressWidgetsDashboard = progressWidgetsDashboard;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
