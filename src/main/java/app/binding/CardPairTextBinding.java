/*
 * Keeps a CardView root together with a nested second card, an icon, and title and subtitle text
 * as final fields. The constructor only stores them, and getRoot returns the root card.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;

import androidx.viewbinding.ViewBinding;

public final class CardPairTextBinding implements ViewBinding {

    @NonNull
    public final CardView root;

    @NonNull
    public final CardView secondCard;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final ImageView icon;

    /**
     * The icon comes before the two TextViews, and titleText must come before subtitleText. Both
     * are TextView, so a swap compiles but fills the wrong fields.
     */
    public CardPairTextBinding(
            @NonNull CardView root,
            @NonNull CardView secondCard,
            @NonNull ImageView icon,
            @NonNull TextView titleText,
            @NonNull TextView subtitleText) {
        this.root = root;
        this.secondCard = secondCard;
        this.icon = icon;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return root;
    }
}
