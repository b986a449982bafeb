/*
 * Inflates or binds item_bottom_nav_bar, whose ConstraintLayout root must hold an
 * AppCompatTextView and an AppCompatImageView. inflate builds the tree and passes its root to
 * bind. bind looks up the text view first and the icon second, and builds the binding only when
 * both exist. If either is missing, it throws with that view's resource name.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import in.raltanex.R;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

/** Binding for the layout item_bottom_nav_bar: the views its callers use, looked up by id. */
public final class ItemBottomNavBarBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final AppCompatTextView tvBottomNavBarText;

    @NonNull
    public final AppCompatImageView ivBottomNavBarIcon;

    public ItemBottomNavBarBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatTextView tvBottomNavBarText, @NonNull AppCompatImageView ivBottomNavBarIcon) {
        this.rootView = rootView;
        this.tvBottomNavBarText = tvBottomNavBarText;
        this.ivBottomNavBarIcon = ivBottomNavBarIcon;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemBottomNavBarBinding inflate(@NonNull LayoutInflater inflater) {
        // Leaves the item without a parent, so it is inflated without layout params from any
        // container and must be added elsewhere before it appears on screen.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemBottomNavBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so that the returned view is the item's own root, which bind
        // searches. Adding to parent happens only on request.
        View root = inflater.inflate(R.layout.item_bottom_nav_bar, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemBottomNavBarBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            // The text view is looked up before the icon. If both were missing, only
            // tv_bottom_nav_bar_text would be reported, since the method stops at the first miss.
            id = R.id.tv_bottom_nav_bar_text;
            AppCompatTextView tvBottomNavBarText = ViewBindings.findChildViewById(rootView, id);
            if (tvBottomNavBarText == null) {
                break missingId;
            }
            id = R.id.iv_bottom_nav_bar_icon;
            AppCompatImageView ivBottomNavBarIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivBottomNavBarIcon == null) {
                break missingId;
            }
            // The cast requires the root to be a ConstraintLayout; the child lookups do not check
            // the root's type.
            return new ItemBottomNavBarBinding((ConstraintLayout) rootView, tvBottomNavBarText, ivBottomNavBarIcon);
        }
        // id still holds the failed lookup's id, and getResourceName gives its full
        // package:type/name form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
