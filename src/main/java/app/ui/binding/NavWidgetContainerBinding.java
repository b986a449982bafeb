package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.raltanex.common.indwidget.profilewidgets.view.NavWidgetView;

/**
 * The views of the layout activity_mpin_biometric, which MPinBiometricActivity looks up itself and
 * passes in: the root frame, the blur layer over the screen, the widgets list fragment's container
 * and the nav bar.
 */
public final class NavWidgetContainerBinding implements ViewBinding {

    @NonNull
    public final FrameLayout rootLayout;

    @NonNull
    public final FrameLayout blurLayout;

    @NonNull
    public final FragmentContainerView fragmentWidgetsList;

    @NonNull
    public final NavWidgetView navBarViewWidgetsList;

    /**
     * rootLayout and blurLayout are both FrameLayout and sit next to each other, so swapping them
     * compiles. getRoot returns whichever one was passed first.
     */
    public NavWidgetContainerBinding(@NonNull FrameLayout rootLayout,
                                     @NonNull FrameLayout blurLayout,
                                     @NonNull FragmentContainerView fragmentWidgetsList,
                                     @NonNull NavWidgetView navBarViewWidgetsList) {
        this.rootLayout = rootLayout;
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
