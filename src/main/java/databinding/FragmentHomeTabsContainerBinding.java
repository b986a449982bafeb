/*
 * Holds the tab layout, the ViewPager2 and their FrameLayout root as fields set once in the
 * constructor. It has no inflate or bind of its own, so the caller must supply views it has
 * already found.
 */
package databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.raltanex.common.customview.clickhandlertablayout.IndClickHandleTabLayout;

/**
 * Binds R.layout.fragment_home_tabs_container; HomeTabsFragment looks the views up and checks them itself.
 */
public final class FragmentHomeTabsContainerBinding implements ViewBinding {
    /**
     * Private, so the tree is reached only through getRoot, which returns it typed as FrameLayout.
     */
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final IndClickHandleTabLayout tabsHomeTabContainer;

    @NonNull
    public final ViewPager2 viewpagerHomeTabContainer;

    public FragmentHomeTabsContainerBinding(@NonNull FrameLayout rootView,
            @NonNull IndClickHandleTabLayout tabsHomeTabContainer,
            @NonNull ViewPager2 viewpagerHomeTabContainer) {
        this.rootView = rootView;
        this.tabsHomeTabContainer = tabsHomeTabContainer;
        this.viewpagerHomeTabContainer = viewpagerHomeTabContainer;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }
}
