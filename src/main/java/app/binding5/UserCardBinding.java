/*
 * Binds a ConstraintLayout-rooted user card: a CircleImageView avatar, name and subtitle texts, a
 * badge image, an item image and a tooltip view. The five-argument constructor takes the first
 * views and finds itemImage and tooltip itself beneath the root. The seven-argument one takes
 * everything from the caller. There is no bind or inflate method.
 */
package app.binding5;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import de.hdodenhof.circleimageview.CircleImageView;
import in.raltanex.R;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class UserCardBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final CircleImageView avatarView;

    @NonNull
    public final AppCompatTextView nameText;

    @NonNull
    public final AppCompatTextView subtitleText;

    @NonNull
    public final AppCompatImageView badgeImage;

    @NonNull
    public final AppCompatImageView itemImage;

    @NonNull
    public final View tooltip;

    public UserCardBinding(@NonNull ConstraintLayout rootView, @NonNull CircleImageView avatarView, @NonNull AppCompatTextView nameText, @NonNull AppCompatTextView subtitleText, @NonNull AppCompatImageView badgeImage) {
        this.rootView = rootView;
        this.avatarView = avatarView;
        this.nameText = nameText;
        this.subtitleText = subtitleText;
        this.badgeImage = badgeImage;
        // These lookups give null when the id is not below the root. itemImage also throws
        // ClassCastException if the view found is not an AppCompatImageView, while tooltip, typed
        // View, accepts any class.
        this.itemImage = ViewBindings.findChildViewById(rootView, R.id.itemImage);
        this.tooltip = ViewBindings.findChildViewById(rootView, R.id.tooltip);
    }

    /**
     * Stores all seven arguments with no lookups.
     */
    public UserCardBinding(@NonNull ConstraintLayout rootView, @NonNull CircleImageView avatarView, @NonNull AppCompatTextView nameText, @NonNull AppCompatTextView subtitleText, @NonNull AppCompatImageView badgeImage, @NonNull AppCompatImageView itemImage, @NonNull View tooltip) {
        this.rootView = rootView;
        this.avatarView = avatarView;
        this.nameText = nameText;
        this.subtitleText = subtitleText;
        this.badgeImage = badgeImage;
        this.itemImage = itemImage;
        this.tooltip = tooltip;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
