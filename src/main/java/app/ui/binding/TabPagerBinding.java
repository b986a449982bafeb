/*
 * Holds a LinearLayout with a TabLayout and a ViewPager2 and exposes the pager under two field
 * names; every view comes through the constructor.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import androidx.viewbinding.ViewBinding;

public final class TabPagerBinding implements ViewBinding {

    @NonNull
    public final LinearLayout root;

    @NonNull
    public final TabLayout tabs;

    @NonNull
    public final ViewPager2 pager;

    /** The pager under its view id (R.id.viewpager). */
    @NonNull
    public final ViewPager2 viewpager;

    /**
     * viewpager is set from pager, so the two fields always name one ViewPager2.
     */
    public TabPagerBinding(@NonNull LinearLayout root, @NonNull TabLayout tabs, @NonNull ViewPager2 pager) {
        this.root = root;
        this.tabs = tabs;
        this.pager = pager;
        this.viewpager = pager;
    }

    @NonNull
    @Override
    public View getRoot() {
        return root;
    }
}
