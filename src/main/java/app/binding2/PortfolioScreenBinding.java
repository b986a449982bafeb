/*
 * References the views of a portfolio screen rooted in a NestedCoordinatorLayout. These are a
 * progress bar, two constraint Groups, two logo-title cards, a pot mandate widget, a list, two
 * summary views, and a tab bar with a ViewPager2. The constructor stores twelve ready references
 * and performs no lookup. getRoot returns the coordinator layout.
 */
package app.binding2;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.raltanex.common.customview.PortfolioSummaryDetailView;
import com.raltanex.common.indwidget.savingspotwidget.views.PotMandateWidgetView;
import com.raltanex.common.utils.NestedCoordinatorLayout;

import androidx.viewbinding.ViewBinding;

public final class PortfolioScreenBinding implements ViewBinding {
    @NonNull
    public final NestedCoordinatorLayout root;
    @NonNull
    public final ProgressBar progress;
    /**
     * These are ConstraintLayout Group helpers; setting a group's visibility changes every view it
     * references at once.
     */
    @NonNull
    public final Group firstGroup;
    @NonNull
    public final Group secondGroup;
    /**
     * Each card is a full LogoTitleCardBinding, so its logo and titles are reached as
     * firstCard.title1 and so on, and firstCard.getRoot() is the CardView.
     */
    @NonNull
    public final LogoTitleCardBinding firstCard;
    @NonNull
    public final LogoTitleCardBinding secondCard;
    @NonNull
    public final PotMandateWidgetView potMandate;
    @NonNull
    public final RecyclerView recycler;
    @NonNull
    public final PortfolioSummaryDetailView firstSummary;
    @NonNull
    public final PortfolioSummaryDetailView secondSummary;
    /**
     * tabs and pager are stored separately and nothing here links them, so the screen that uses
     * this binding has to wire tab selection to page changes.
     */
    @NonNull
    public final TabLayout tabs;
    @NonNull
    public final ViewPager2 pager;

    public PortfolioScreenBinding(@NonNull NestedCoordinatorLayout root,
            @NonNull ProgressBar progress,
            @NonNull Group firstGroup,
            @NonNull Group secondGroup,
            @NonNull LogoTitleCardBinding firstCard,
            @NonNull LogoTitleCardBinding secondCard,
            @NonNull PotMandateWidgetView potMandate,
            @NonNull RecyclerView recycler,
            @NonNull PortfolioSummaryDetailView firstSummary,
            @NonNull PortfolioSummaryDetailView secondSummary,
            @NonNull TabLayout tabs,
            @NonNull ViewPager2 pager) {
        this.root = root;
        this.progress = progress;
        this.firstGroup = firstGroup;
        this.secondGroup = secondGroup;
        this.firstCard = firstCard;
        this.secondCard = secondCard;
        this.potMandate = potMandate;
        this.recycler = recycler;
        this.firstSummary = firstSummary;
        this.secondSummary = secondSummary;
        this.tabs = tabs;
        this.pager = pager;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return root;
    }
}
