package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.raltanex.common.indwidget.profilewidgets.view.NavWidgetView;
import android.widget.LinearLayout;
import in.raltanex.R;

public final class NavWidgetContainerBinding implements ViewBinding {

    @NonNull
    public final FrameLayout rootLayout;

    @NonNull
    public final FrameLayout navContainer;
    @NonNull
    public final FragmentContainerView fragmentContainer;
    @NonNull
    public final NavWidgetView navWidget;

    @NonNull
    public final LinearLayout blurLayout;

    @NonNull
    public final View fragmentWidgetsList;

    @NonNull
    public final View navBarViewWidgetsList;

    /**
     * rootLayout and navContainer are both FrameLayout and sit next to each other, so swapping
     * them compiles. getRoot returns whichever one was passed first.
     */
    public NavWidgetContainerBinding(@NonNull FrameLayout rootLayout,
                                       @NonNull FrameLayout navContainer,
                                       @NonNull FragmentContainerView fragmentContainer,
                                       @NonNull NavWidgetView navWidget) {
        this.rootLayout = rootLayout;
        this.navContainer = navContainer;
        this.fragmentContainer = fragmentContainer;
        this.navWidget = navWidget;
        this.blurLayout = c.a_2.i(rootLayout, R.id.blurLayout);
        this.fragmentWidgetsList = c.a_2.i(rootLayout, R.id.fragmentWidgetsList);
        this.navBarViewWidgetsList = c.a_2.i(rootLayout, R.id.navBarViewWidgetsList);
    }

    public NavWidgetContainerBinding(@NonNull FrameLayout rootLayout,
                                       @NonNull FrameLayout navContainer,
                                       @NonNull FragmentContainerView fragmentContainer,
                                       @NonNull NavWidgetView navWidget, @NonNull LinearLayout blurLayout, @NonNull View fragmentWidgetsList, @NonNull View navBarViewWidgetsList) {
        this.rootLayout = rootLayout;
        this.navContainer = navContainer;
        this.fragmentContainer = fragmentContainer;
        this.navWidget = navWidget;
        this.blurLayout = blurLayout;
        this.fragmentWidgetsList = fragmentWidgetsList;
        this.navBarViewWidgetsList = navBarViewWidgetsList;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootLayout;
    }
}
