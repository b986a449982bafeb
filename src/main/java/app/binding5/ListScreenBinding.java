package app.binding5;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;

/**
 * Holds ten view references for a list screen rooted at a LinearLayout. It has two RecyclerViews
 * and three AppCompatTextViews of the same types.
 */
public final class ListScreenBinding implements a3.a_2 {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final LinearLayout headerLayout;

    @NonNull
    public final RecyclerView primaryList;

    @NonNull
    public final RadioGroup sortGroup;

    @NonNull
    public final FrameLayout emptyContainer;

    @NonNull
    public final LottieAnimationView loadingAnimation;

    @NonNull
    public final AppCompatTextView titleText;

    @NonNull
    public final AppCompatTextView subtitleText;

    @NonNull
    public final RecyclerView secondaryList;

    @NonNull
    public final AppCompatTextView footerText;

    /**
     * Same-typed arguments can be swapped without a compile error, so argument position alone
     * decides which view each field holds. getRoot returns rootView, not headerLayout.
     */
    public ListScreenBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout headerLayout,
            @NonNull RecyclerView primaryList, @NonNull RadioGroup sortGroup,
            @NonNull FrameLayout emptyContainer, @NonNull LottieAnimationView loadingAnimation,
            @NonNull AppCompatTextView titleText, @NonNull AppCompatTextView subtitleText,
            @NonNull RecyclerView secondaryList, @NonNull AppCompatTextView footerText) {
        this.rootView = rootView;
        this.headerLayout = headerLayout;
        this.primaryList = primaryList;
        this.sortGroup = sortGroup;
        this.emptyContainer = emptyContainer;
        this.loadingAnimation = loadingAnimation;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.secondaryList = secondaryList;
        this.footerText = footerText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
