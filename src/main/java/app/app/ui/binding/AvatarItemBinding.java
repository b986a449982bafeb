/*
 * Wraps the avatar_item view tree in one object whose fields reach its root FrameLayout, the
 * profile avatar view, an inner LinearLayout and the title text. inflate builds the tree and hands
 * its root to bind. bind looks up each required child by id in a fixed order and either returns
 * the finished binding or throws an exception naming the first id it could not find. The fields
 * are set once in the constructor and never change afterwards.
 */
package app.app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.raltanex.common.customview.indAvatarView.IndProfileAvatarView;
import in.raltanex.R;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

/** Binding for the layout avatar_item: the views its callers use, looked up by id. */
public final class AvatarItemBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final IndProfileAvatarView avatarView;

    @NonNull
    public final LinearLayout layoutItemHomeProfileAvatar;

    @NonNull
    public final TextView titleView;

    public AvatarItemBinding(@NonNull FrameLayout rootView, @NonNull IndProfileAvatarView avatarView, @NonNull LinearLayout layoutItemHomeProfileAvatar, @NonNull TextView titleView) {
        this.rootView = rootView;
        this.avatarView = avatarView;
        this.layoutItemHomeProfileAvatar = layoutItemHomeProfileAvatar;
        this.titleView = titleView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AvatarItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AvatarItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The tree is always inflated with attachToRoot false, so a given parent only lends layout
        // params. Attaching is left to the next step, which runs only when attachToParent is true
        // and then needs a non-null parent.
        View root = inflater.inflate(R.layout.avatar_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AvatarItemBinding bind(@NonNull View rootView) {
        int id;
        // id is overwritten before each lookup, so breaking out of this block leaves it naming the
        // view that was missing. Example: if avatar_item_home_profile_avatar is found but
        // layout_item_home_profile_avatar is not, no further lookups run and the exception names
        // the second id.
        missingId:
        {
            id = R.id.avatar_item_home_profile_avatar;
            IndProfileAvatarView avatarView = ViewBindings.findChildViewById(rootView, id);
            if (avatarView == null) {
                break missingId;
            }
            id = R.id.layout_item_home_profile_avatar;
            LinearLayout layoutItemHomeProfileAvatar = ViewBindings.findChildViewById(rootView, id);
            if (layoutItemHomeProfileAvatar == null) {
                break missingId;
            }
            id = R.id.tv_item_home_profile_avatar;
            TextView titleView = ViewBindings.findChildViewById(rootView, id);
            if (titleView == null) {
                break missingId;
            }
            // The cast assumes the layout's root is a FrameLayout; any other root type throws
            // ClassCastException here.
            return new AvatarItemBinding((FrameLayout) rootView, avatarView, layoutItemHomeProfileAvatar, titleView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
