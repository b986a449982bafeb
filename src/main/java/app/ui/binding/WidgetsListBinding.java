/*
 * Inflates activity_widgets_list and binds its FragmentContainerView and NavWidgetView beneath a
 * LinearLayout root. inflate checks the two ids in turn, throws naming the first absent one, and
 * otherwise builds the binding; the constructor sets fragmentContainer and fragmentWidgetsList to
 * the same object.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentContainerView;

import com.raltanex.common.indwidget.profilewidgets.view.NavWidgetView;

import in.raltanex.R;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class WidgetsListBinding implements ViewBinding {
    @NonNull
    public final FragmentContainerView fragmentContainer;

    /** The same view as fragmentContainer, under the name its id gives it. */
    @NonNull
    public final FragmentContainerView fragmentWidgetsList;

    @NonNull
    public final NavWidgetView navBarViewWidgetsList;

    @NonNull
    public final LinearLayout rootView;

    /**
     * The navigation bar parameter is named navBar but lands in navBarViewWidgetsList, the name
     * matching its layout id.
     */
    public WidgetsListBinding(@NonNull LinearLayout rootView,
            @NonNull FragmentContainerView fragmentContainer, @NonNull NavWidgetView navBar) {
        this.rootView = rootView;
        this.fragmentContainer = fragmentContainer;
        this.fragmentWidgetsList = fragmentContainer;
        this.navBarViewWidgetsList = navBar;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static WidgetsListBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so nothing is attached and the root's layout_ attributes are not
        // applied as layout params; the caller adds getRoot to a container or sets it as content.
        View root = inflater.inflate(R.layout.activity_widgets_list, null, false);
        int id;
        missingId:
        {
            FragmentContainerView fragmentWidgetsList = (FragmentContainerView) ViewBindings.findChildViewById(root, R.id.fragment_widgets_list);
            if (fragmentWidgetsList == null) {
                id = R.id.fragment_widgets_list;
                break missingId;
            }

            NavWidgetView navBarWidgetsList = (NavWidgetView) ViewBindings.findChildViewById(root, R.id.nav_bar_view_widgets_list);
            if (navBarWidgetsList == null) {
                id = R.id.nav_bar_view_widgets_list;
                break missingId;
            }

            // The root is cast to LinearLayout only after both ids are found, so a root of another
            // type throws ClassCastException rather than the missing-view message.
            return new WidgetsListBinding((LinearLayout) root, fragmentWidgetsList, navBarWidgetsList);
        }
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
