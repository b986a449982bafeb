package app.viewbinding;

import android.view.View;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;

/** The views of the layout that its callers look up themselves and pass in. */
public final class WidgetsDashboardBinding implements a3.a_2 {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final FragmentContainerView widgetsContainer;

    @NonNull
    public final ProgressBar progressBar;

    public WidgetsDashboardBinding(@NonNull ConstraintLayout rootView, @NonNull FragmentContainerView widgetsContainer, @NonNull ProgressBar progressBar) {
        this.rootView = rootView;
        this.widgetsContainer = widgetsContainer;
        this.progressBar = progressBar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
