package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import viewbinding.ViewBinding;

/**
 * The MaterialCardView is itself the root, so getRoot returns the card.
 */
public final class MaterialCardBinding implements ViewBinding {

    @NonNull
    public final MaterialCardView root;

    @NonNull
    public final ImageView firstIcon;

    @NonNull
    public final ImageView secondIcon;

    @NonNull
    public final MaterialTextView titleText;

    @NonNull
    public final MaterialTextView subtitleText;

    /**
     * firstIcon and secondIcon share a type, as do titleText and subtitleText. Position alone
     * decides which field each one gets.
     */
    public MaterialCardBinding(
            @NonNull MaterialCardView root,
            @NonNull ImageView firstIcon,
            @NonNull ImageView secondIcon,
            @NonNull MaterialTextView titleText,
            @NonNull MaterialTextView subtitleText) {
        this.root = root;
        this.firstIcon = firstIcon;
        this.secondIcon = secondIcon;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return root;
    }
}
