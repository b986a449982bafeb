/*
 * Inflates or binds home_top_nav_item, whose FrameLayout root must contain a LottieAnimationView
 * and an AppCompatTextView. inflate builds the tree and passes its root to bind. bind looks up
 * both ids in order and returns a binding only when both are found, otherwise it throws an
 * exception that names the missing id.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import com.airbnb.lottie.LottieAnimationView;
import in.raltanex.R;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

/** Binding for the layout home_top_nav_item: the views its callers use, looked up by id. */
public final class HomeTopNavItemBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final LottieAnimationView ivItemHomeTopActions;

    @NonNull
    public final AppCompatTextView tvItemHomeTopActions;

    public HomeTopNavItemBinding(@NonNull FrameLayout rootView, @NonNull LottieAnimationView ivItemHomeTopActions, @NonNull AppCompatTextView tvItemHomeTopActions) {
        this.rootView = rootView;
        this.ivItemHomeTopActions = ivItemHomeTopActions;
        this.tvItemHomeTopActions = tvItemHomeTopActions;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HomeTopNavItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HomeTopNavItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so that inflate returns the item's own FrameLayout, which bind
        // needs. Attaching, if asked for, is done separately just below.
        View root = inflater.inflate(R.layout.home_top_nav_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HomeTopNavItemBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            // Looked up first. If this view is missing, the text view is never searched for and
            // the exception names iv_item_home_top_actions.
            id = R.id.iv_item_home_top_actions;
            LottieAnimationView ivItemHomeTopActions = ViewBindings.findChildViewById(rootView, id);
            if (ivItemHomeTopActions == null) {
                break missingId;
            }
            id = R.id.tv_item_home_top_actions;
            AppCompatTextView tvItemHomeTopActions = ViewBindings.findChildViewById(rootView, id);
            if (tvItemHomeTopActions == null) {
                break missingId;
            }
            // The root must be a FrameLayout, because the cast fails for any other type.
            return new HomeTopNavItemBinding((FrameLayout) rootView, ivItemHomeTopActions, tvItemHomeTopActions);
        }
        // id holds whichever of the two ids failed last, so the message names that view by its
        // resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
