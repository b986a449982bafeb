/*
 * Wraps the views of the view_profile_switch layout. inflate builds the tree and hands it to bind,
 * which finds four child views by id, checks that each is present, and stores them with the root.
 * The root fills two fields, rootView and headView, so both point at the same view and a change
 * made through either shows on both. A failed lookup ends in a NullPointerException that names the
 * missing id, so no instance ever holds a null view.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import com.raltanex.common.customview.indAvatarView.IndProfileAvatarView;
import in.raltanex.R;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for the layout view_profile_switch: the views its callers use, looked up by id. The root
 * is also the header (headView); list is the profile bubbles row.
 */
public final class ViewProfileSwitchBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final IndProfileAvatarView avatarViewHomeProfileHead;

    @NonNull
    public final View headView;

    @NonNull
    public final LinearLayout layoutViewHomeProfileHead;

    /**
     * Found under the id rv_view_home_profile, not under an id named list.
     */
    @NonNull
    public final RecyclerView list;

    @NonNull
    public final TextView tvViewHomeProfileHead;

    public ViewProfileSwitchBinding(@NonNull LinearLayout rootView, @NonNull IndProfileAvatarView avatarViewHomeProfileHead, @NonNull View headView, @NonNull LinearLayout layoutViewHomeProfileHead, @NonNull RecyclerView list, @NonNull TextView tvViewHomeProfileHead) {
        this.rootView = rootView;
        this.avatarViewHomeProfileHead = avatarViewHomeProfileHead;
        this.headView = headView;
        this.layoutViewHomeProfileHead = layoutViewHomeProfileHead;
        this.list = list;
        this.tvViewHomeProfileHead = tvViewHomeProfileHead;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewProfileSwitchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewProfileSwitchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed to the inflater only so the root's layout params suit it;
        // attachToRoot stays false so the inflated root is what comes back. The root is then
        // attached by hand, which needs a non-null parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.view_profile_switch, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewProfileSwitchBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            // Lookups run in this fixed order and stop at the first absent view. headView needs no
            // lookup because it is the root itself.
            id = R.id.avatar_view_home_profile_head;
            IndProfileAvatarView avatarViewHomeProfileHead = ViewBindings.findChildViewById(rootView, id);
            if (avatarViewHomeProfileHead == null) {
                break missingId;
            }
            id = R.id.layout_view_home_profile_head;
            LinearLayout layoutViewHomeProfileHead = ViewBindings.findChildViewById(rootView, id);
            if (layoutViewHomeProfileHead == null) {
                break missingId;
            }
            id = R.id.rv_view_home_profile;
            RecyclerView list = ViewBindings.findChildViewById(rootView, id);
            if (list == null) {
                break missingId;
            }
            id = R.id.tv_view_home_profile_head;
            TextView tvViewHomeProfileHead = ViewBindings.findChildViewById(rootView, id);
            if (tvViewHomeProfileHead == null) {
                break missingId;
            }
            // rootView is passed twice: once cast to LinearLayout as the root, and once uncast as
            // headView. The cast throws ClassCastException if the layout's root is not a
            // LinearLayout.
            return new ViewProfileSwitchBinding((LinearLayout) rootView, avatarViewHomeProfileHead, rootView, layoutViewHomeProfileHead, list, tvViewHomeProfileHead);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
