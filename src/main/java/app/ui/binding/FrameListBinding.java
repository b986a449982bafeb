/*
 * Holds the views of a LinearLayout-rooted list with two frames, an icon, a title and a
 * RecyclerView, all given by the caller and never searched for. Each view is stored under two
 * names, a generic one and the dashboard investments widget's, so code written against either name
 * reaches the same object.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class FrameListBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final FrameLayout bottomFrame;

    @NonNull
    public final AppCompatImageView iconView;

    @NonNull
    public final RecyclerView itemsList;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final FrameLayout topFrame;

    /**
     * topFrame precedes bottomFrame, and both are FrameLayout. The constructor trusts position, so
     * passing them swapped compiles and each field then holds the other frame.
     */
    // The dashboard investments widget's names for the same views.
    @NonNull
    public final AppCompatImageView ivDashboardInvestmentsIndicator;
    @NonNull
    public final FrameLayout layoutDashboardInvestmentsIndicator;
    @NonNull
    public final FrameLayout layoutDashboardInvestmentsTitle;
    @NonNull
    public final RecyclerView rvDashboardInvestmentsList;
    @NonNull
    public final TextView tvDashboardInvestmentsTitle;

    /**
     * Nothing is looked up; each argument is stored as given. The pairs are iconView with
     * ivDashboardInvestmentsIndicator, topFrame with layoutDashboardInvestmentsIndicator,
     * bottomFrame with layoutDashboardInvestmentsTitle, itemsList with rvDashboardInvestmentsList,
     * and titleText with tvDashboardInvestmentsTitle.
     */
    public FrameListBinding(@NonNull LinearLayout rootView,
            @NonNull AppCompatImageView iconView, @NonNull FrameLayout topFrame,
            @NonNull FrameLayout bottomFrame, @NonNull RecyclerView itemsList,
            @NonNull TextView titleText) {
        this.rootView = rootView;
        this.bottomFrame = bottomFrame;
        this.iconView = iconView;
        this.itemsList = itemsList;
        this.titleText = titleText;
        this.topFrame = topFrame;
        this.ivDashboardInvestmentsIndicator = iconView;
        this.layoutDashboardInvestmentsIndicator = topFrame;
        this.layoutDashboardInvestmentsTitle = bottomFrame;
        this.rvDashboardInvestmentsList = itemsList;
        this.tvDashboardInvestmentsTitle = titleText;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }
}
