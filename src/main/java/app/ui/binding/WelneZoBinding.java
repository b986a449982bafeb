/*
 * Pairs a ConstraintLayout root with a RecyclerView and a WelneZoWidgetView so both can be reached
 * directly. The constructor stores them and getRoot returns the root.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.raltanex.common.indwidget.kycwidgets.views.WelneZoWidgetView;
import androidx.viewbinding.ViewBinding;

public final class WelneZoBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final RecyclerView listView;
    @NonNull
    public final WelneZoWidgetView welneZo;

    /**
     * Nothing is looked up or checked here; the three views are stored as passed.
     */
    public WelneZoBinding(@NonNull ConstraintLayout rootLayout, @NonNull RecyclerView listView,
            @NonNull WelneZoWidgetView welneZo) {
        this.rootLayout = rootLayout;
        this.listView = listView;
        this.welneZo = welneZo;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.rootLayout;
    }
}
