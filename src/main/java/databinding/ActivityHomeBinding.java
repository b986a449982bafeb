/*
 * Holds thirteen view references for the home screen, from the app bar and top-nav search row
 * through the progress and retry views to the pager, bottom carousel and bottom nav bar. Every
 * view comes in through the public constructor; there is no inflate or bind here. getRoot exposes
 * the FrameLayout passed first, while the other twelve are public fields.
 */
package databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.raltanex.common.customview.BottomCarousalView;
import com.raltanex.common.customview.VerticalSlideUpTextView;

import ui.home.bottomNavBar.BottomNavBar;

/**
 * Binds R.layout.activity_home; BaseHomeActivity looks the views up and checks them itself.
 */
public final class ActivityHomeBinding implements ViewBinding {
    /**
     * Private, reachable only through getRoot.
     */
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final AppBarLayout appBarHome;

    @NonNull
    public final BottomCarousalView bottomCarousal;

    @NonNull
    public final BottomNavBar bottomNavBarHome;

    @NonNull
    public final MaterialButton btnHomeRetry;

    @NonNull
    public final LottieAnimationView ivHomeProgress;

    @NonNull
    public final AppCompatImageView ivHomeTopNavSearch;

    @NonNull
    public final ConstraintLayout layoutHomeTopNavSearch;

    @NonNull
    public final NestedScrollView layoutProgressRetryHome;

    @NonNull
    public final RecyclerView rvHomeTopNavEnd;

    @NonNull
    public final RecyclerView rvHomeTopNavStart;

    @NonNull
    public final VerticalSlideUpTextView tvHomeTopNavSearch;

    @NonNull
    public final ViewPager2 viewPagerHome;

    public ActivityHomeBinding(@NonNull FrameLayout rootView, @NonNull AppBarLayout appBarHome,
            @NonNull BottomCarousalView bottomCarousal, @NonNull BottomNavBar bottomNavBarHome,
            @NonNull MaterialButton btnHomeRetry, @NonNull LottieAnimationView ivHomeProgress,
            @NonNull AppCompatImageView ivHomeTopNavSearch,
            @NonNull ConstraintLayout layoutHomeTopNavSearch,
            @NonNull NestedScrollView layoutProgressRetryHome, @NonNull RecyclerView rvHomeTopNavEnd,
            @NonNull RecyclerView rvHomeTopNavStart,
            @NonNull VerticalSlideUpTextView tvHomeTopNavSearch, @NonNull ViewPager2 viewPagerHome) {
        this.rootView = rootView;
        this.appBarHome = appBarHome;
        this.bottomCarousal = bottomCarousal;
        this.bottomNavBarHome = bottomNavBarHome;
        this.btnHomeRetry = btnHomeRetry;
        this.ivHomeProgress = ivHomeProgress;
        this.ivHomeTopNavSearch = ivHomeTopNavSearch;
        this.layoutHomeTopNavSearch = layoutHomeTopNavSearch;
        this.layoutProgressRetryHome = layoutProgressRetryHome;
        this.rvHomeTopNavEnd = rvHomeTopNavEnd;
        this.rvHomeTopNavStart = rvHomeTopNavStart;
        this.tvHomeTopNavSearch = tvHomeTopNavSearch;
        this.viewPagerHome = viewPagerHome;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }
}
