/*
 * Holds the views of one profile screen as final fields: a ConstraintLayout root, an avatar, name,
 * phone and status text, a progress bar and an action button. The constructor only stores the
 * references it is given, with no lookup or check, so the caller decides which view fills each
 * field.
 */
package app.binding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.raltanex.common.customview.AvatarView;

import androidx.viewbinding.ViewBinding;

public final class AvatarProfileBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final AvatarView avatarView;

    @NonNull
    public final TextView phoneText;

    @NonNull
    public final TextView statusText;

    @NonNull
    public final MaterialButton actionButton;

    /**
     * The parameter order differs from the field order: avatarView and actionButton come right
     * after root, and the three TextViews come last as name, phone and status. Because they share
     * a type, only their position decides which field each one fills.
     */
    public AvatarProfileBinding(
            @NonNull ConstraintLayout root,
            @NonNull AvatarView avatarView,
            @NonNull MaterialButton actionButton,
            @NonNull ProgressBar progressBar,
            @NonNull TextView nameText,
            @NonNull TextView phoneText,
            @NonNull TextView statusText) {
        this.root = root;
        this.avatarView = avatarView;
        this.actionButton = actionButton;
        this.progressBar = progressBar;
        this.nameText = nameText;
        this.phoneText = phoneText;
        this.statusText = statusText;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return root;
    }
}
