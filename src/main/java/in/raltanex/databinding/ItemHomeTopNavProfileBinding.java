/*
 * Turns the item_home_top_nav_profile layout, inflated here or already inflated elsewhere, into an
 * object holding its FrameLayout root and one IndProfileAvatarView child. Both inflate overloads
 * end in bind, so all three entry points share the same lookup and the same failure rule.
 */
package in.raltanex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.raltanex.common.customview.indAvatarView.IndProfileAvatarView;
import in.raltanex.R;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

/** Binding for the layout item_home_top_nav_profile: the views its callers use, looked up by id. */
public final class ItemHomeTopNavProfileBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final IndProfileAvatarView ivItemHomeTopActions;

    public ItemHomeTopNavProfileBinding(@NonNull FrameLayout rootView, @NonNull IndProfileAvatarView ivItemHomeTopActions) {
        this.rootView = rootView;
        this.ivItemHomeTopActions = ivItemHomeTopActions;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemHomeTopNavProfileBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemHomeTopNavProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent lets the inflater build layout params for root from it, while false keeps
        // root detached until the next step. With attachToParent true, parent must not be null or
        // addView throws.
        View root = inflater.inflate(R.layout.item_home_top_nav_profile, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemHomeTopNavProfileBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            // If this lookup returns null, the break carries id to the exception below, whose
            // message holds the full resource name of the missing view.
            id = R.id.iv_item_home_top_actions;
            IndProfileAvatarView ivItemHomeTopActions = ViewBindings.findChildViewById(rootView, id);
            if (ivItemHomeTopActions == null) {
                break missingId;
            }
            // The cast throws ClassCastException when rootView is not a FrameLayout.
            return new ItemHomeTopNavProfileBinding((FrameLayout) rootView, ivItemHomeTopActions);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
