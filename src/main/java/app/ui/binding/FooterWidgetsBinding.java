/*
 * Holds the views of a footer widgets screen: a root ConstraintLayout, a nested scroll view, a
 * widget list, a footer container, toast and dynamic widgets, and an animation view. Every
 * reference comes in through the constructor, which stores it as is. getRoot hands the root back
 * typed as ConstraintLayout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.raltanex.common.indwidget.dynamicfooterctawidget.DynamicWelneZoWidgetView;
import com.raltanex.common.indwidget.kycwidgets.views.WelneZoWidgetView;
import com.raltanex.common.indwidget.kycwidgets.views.ToastWidgetView;
import com.raltanex.common.indwidget.profilewidgets.view.FooterWidgetView;

import app.binding.LayoutBinding;

public final class FooterWidgetsBinding implements LayoutBinding {

    /** Rootview for the layout. */
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final DynamicWelneZoWidgetView dynamicWelneZo;

    @NonNull
    public final WelneZoWidgetView welneZo;

    @NonNull
    public final FooterWidgetView footerFragmentWidgetsList;

    @NonNull
    public final LinearLayout footerView;

    /** scrollview for the widgets. */
    @NonNull
    public final NestedScrollView nestedScrollView;

    @NonNull
    public final RecyclerView rvFragmentWidgetsListWidgets;

    @NonNull
    public final ToastWidgetView toastWidget;

    @NonNull
    public final LottieAnimationView topRightImage;

    /**
     * No lookups happen here, so every one of the nine views must be supplied by the caller.
     */
    public FooterWidgetsBinding(
            @NonNull ConstraintLayout rootLayout,
            @NonNull DynamicWelneZoWidgetView dynamicWelneZo,
            @NonNull WelneZoWidgetView welneZo,
            @NonNull FooterWidgetView footerFragmentWidgetsList,
            @NonNull LinearLayout footerView,
            @NonNull NestedScrollView nestedScrollView,
            @NonNull RecyclerView rvFragmentWidgetsListWidgets,
            @NonNull ToastWidgetView toastWidget,
            @NonNull LottieAnimationView topRightImage
    ) {
        this.rootLayout = rootLayout;
        this.dynamicWelneZo = dynamicWelneZo;
        this.welneZo = welneZo;
        this.footerFragmentWidgetsList = footerFragmentWidgetsList;
        this.footerView = footerView;
        this.nestedScrollView = nestedScrollView;
        this.rvFragmentWidgetsListWidgets = rvFragmentWidgetsListWidgets;
        this.toastWidget = toastWidget;
        this.topRightImage = topRightImage;
    }

    /**
     * The narrower return type lets callers use the root as a ConstraintLayout without a cast
     * while still overriding getRoot.
     */
    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootLayout;
    }
}
