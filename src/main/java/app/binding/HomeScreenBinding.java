/*
 * Holds the views of a home screen: an outer coordinator root; title, message and footer text; an
 * icon; a content layout; a swipe-refresh container; an inner coordinator with app bar, toolbar
 * and list; and a cta button. Two constructors fill the same fields. The first finds cta itself
 * under the root, and the second takes it from the caller. No lookup other than cta's happens
 * here, so every other view comes from whoever builds the binding.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;

import androidx.viewbinding.ViewBinding;
import com.google.android.material.button.MaterialButton;
import in.raltanex.R;
import androidx.viewbinding.ViewBindings;

public final class HomeScreenBinding implements ViewBinding {

    @NonNull
    public final CoordinatorLayout root;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final ImageView iconImage;

    @NonNull
    public final TextView messageText;

    @NonNull
    public final SwipeRefreshLayout refreshLayout;

    @NonNull
    public final TextView footerText;

    @NonNull
    public final CoordinatorLayout innerCoordinator;

    @NonNull
    public final AppBarLayout appBar;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final MaterialButton cta;

    /**
     * Takes eleven views and leaves cta to the lookup at the end. The three TextViews and the two
     * CoordinatorLayouts must keep this order, since views of the same type differ only by
     * position.
     */
    public HomeScreenBinding(
            @NonNull CoordinatorLayout root,
            @NonNull TextView titleText,
            @NonNull ConstraintLayout contentLayout,
            @NonNull ImageView iconImage,
            @NonNull TextView messageText,
            @NonNull SwipeRefreshLayout refreshLayout,
            @NonNull TextView footerText,
            @NonNull CoordinatorLayout innerCoordinator,
            @NonNull AppBarLayout appBar,
            @NonNull Toolbar toolbar,
            @NonNull RecyclerView recyclerView) {
        this.root = root;
        this.titleText = titleText;
        this.contentLayout = contentLayout;
        this.iconImage = iconImage;
        this.messageText = messageText;
        this.refreshLayout = refreshLayout;
        this.footerText = footerText;
        this.innerCoordinator = innerCoordinator;
        this.appBar = appBar;
        this.toolbar = toolbar;
        this.recyclerView = recyclerView;
        // Looks for R.id.cta among root's children, so root must already contain its inflated
        // children when this constructor runs.
        this.cta = ViewBindings.findChildViewById(root, R.id.cta);
    }

    /**
     * Same order as the first constructor, with cta appended. This form does no lookup, so use it
     * when the caller has already found the button.
     */
    public HomeScreenBinding(
            @NonNull CoordinatorLayout root,
            @NonNull TextView titleText,
            @NonNull ConstraintLayout contentLayout,
            @NonNull ImageView iconImage,
            @NonNull TextView messageText,
            @NonNull SwipeRefreshLayout refreshLayout,
            @NonNull TextView footerText,
            @NonNull CoordinatorLayout innerCoordinator,
            @NonNull AppBarLayout appBar,
            @NonNull Toolbar toolbar,
            @NonNull RecyclerView recyclerView, @NonNull MaterialButton cta) {
        this.root = root;
        this.titleText = titleText;
        this.contentLayout = contentLayout;
        this.iconImage = iconImage;
        this.messageText = messageText;
        this.refreshLayout = refreshLayout;
        this.footerText = footerText;
        this.innerCoordinator = innerCoordinator;
        this.appBar = appBar;
        this.toolbar = toolbar;
        this.recyclerView = recyclerView;
        this.cta = cta;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return root;
    }
}
