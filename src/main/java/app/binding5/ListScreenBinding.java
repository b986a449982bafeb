/*
 * Holds the views of a LinearLayout-rooted list screen in final fields. The core views are a
 * header, two RecyclerView lists, a sort RadioGroup, an empty-state FrameLayout, a Lottie loading
 * animation and three text views; nine further views sit below them. The ten-argument constructor
 * takes the core views and finds the nine extra ones itself beneath the root. The
 * nineteen-argument constructor takes every view from the caller. There is no bind or inflate
 * method, so whoever constructs it must already have located the views passed in.
 */
package app.binding5;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import androidx.appcompat.widget.AppCompatImageView;
import in.raltanex.R;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class ListScreenBinding implements ViewBinding {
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
     * This field and the eight below it are the ones the shorter constructor fills by lookup
     * rather than by argument.
     */
    @NonNull
    public final AppCompatImageView ivShareIcon;

    @NonNull
    public final RadioGroup barRadioGroup;

    @NonNull
    public final RecyclerView allocationRecycler;

    @NonNull
    public final RecyclerView rvInfoList;

    @NonNull
    public final AppCompatTextView seeAll;

    @NonNull
    public final LinearLayout labelSection2;

    @NonNull
    public final LinearLayout allocationDates;

    @NonNull
    public final LinearLayout chartParent;

    @NonNull
    public final AppCompatTextView labelSection1;

    /**
     * Use when only the ten core views are at hand. The remaining nine fields come from searching
     * below rootView, so they reflect whatever that root contains at construction time and are not
     * refreshed later.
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
        // Each lookup returns null when no view with the id sits below the root, and the field
        // then holds null. A view of another class under the id raises ClassCastException here
        // instead.
        this.ivShareIcon = ViewBindings.findChildViewById(rootView, R.id.ivShareIcon);
        this.barRadioGroup = ViewBindings.findChildViewById(rootView, R.id.barRadioGroup);
        this.allocationRecycler = ViewBindings.findChildViewById(rootView, R.id.allocationRecycler);
        this.rvInfoList = ViewBindings.findChildViewById(rootView, R.id.rvInfoList);
        this.seeAll = ViewBindings.findChildViewById(rootView, R.id.seeAll);
        this.labelSection2 = ViewBindings.findChildViewById(rootView, R.id.labelSection2);
        this.allocationDates = ViewBindings.findChildViewById(rootView, R.id.allocationDates);
        this.chartParent = ViewBindings.findChildViewById(rootView, R.id.chartParent);
        this.labelSection1 = ViewBindings.findChildViewById(rootView, R.id.labelSection1);
    }

    /**
     * Takes all nineteen views and performs no lookups, so every field is exactly the argument
     * passed.
     */
    public ListScreenBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout headerLayout,
            @NonNull RecyclerView primaryList, @NonNull RadioGroup sortGroup,
            @NonNull FrameLayout emptyContainer, @NonNull LottieAnimationView loadingAnimation,
            @NonNull AppCompatTextView titleText, @NonNull AppCompatTextView subtitleText,
            @NonNull RecyclerView secondaryList, @NonNull AppCompatTextView footerText, @NonNull AppCompatImageView ivShareIcon, @NonNull RadioGroup barRadioGroup, @NonNull RecyclerView allocationRecycler, @NonNull RecyclerView rvInfoList, @NonNull AppCompatTextView seeAll, @NonNull LinearLayout labelSection2, @NonNull LinearLayout allocationDates, @NonNull LinearLayout chartParent, @NonNull AppCompatTextView labelSection1) {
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
        this.ivShareIcon = ivShareIcon;
        this.barRadioGroup = barRadioGroup;
        this.allocationRecycler = allocationRecycler;
        this.rvInfoList = rvInfoList;
        this.seeAll = seeAll;
        this.labelSection2 = labelSection2;
        this.allocationDates = allocationDates;
        this.chartParent = chartParent;
        this.labelSection1 = labelSection1;
    }

    /**
     * Returns the LinearLayout root from whichever constructor ran.
     */
    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
