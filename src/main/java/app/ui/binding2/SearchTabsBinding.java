package app.ui.binding2;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import viewbinding.ViewBinding;

/**
 * Holds the search header views and the tab pager. All views are non-null and never reassigned.
 * getRoot returns the root layout, not a child.
 */
public final class SearchTabsBinding implements ViewBinding {
    @NonNull
    public final AppCompatImageView backIcon;
    @NonNull
    public final AppCompatImageView searchIcon;
    @NonNull
    public final EditText searchInput;
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final ViewPager2 viewPager;

    /**
     * The argument order differs from the field order: root, back icon, search icon, pager, tabs,
     * input. The two icons share a type, so swapping them still compiles.
     */
    public SearchTabsBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView backIcon,
            @NonNull AppCompatImageView searchIcon, @NonNull ViewPager2 viewPager, @NonNull TabLayout tabLayout,
            @NonNull EditText searchInput) {
        this.rootView = rootView;
        this.backIcon = backIcon;
        this.searchIcon = searchIcon;
        this.viewPager = viewPager;
        this.tabLayout = tabLayout;
        this.searchInput = searchInput;
    }

    @Override
    @NonNull
    public View getRoot() {
        return this.rootView;
    }
}
