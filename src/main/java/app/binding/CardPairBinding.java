/*
 * Holds the root LinearLayout of a two-card row with its left and right MaterialCardViews and an
 * icon, stored once by the constructor. getRoot returns the LinearLayout.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.google.android.material.card.MaterialCardView;

import androidx.viewbinding.ViewBinding;

public final class CardPairBinding implements ViewBinding {

    @NonNull
    public final LinearLayout root;

    @NonNull
    public final MaterialCardView leftCard;

    @NonNull
    public final ImageView iconImage;

    @NonNull
    public final MaterialCardView rightCard;

    /**
     * rightCard comes before iconImage here, unlike the field order. leftCard and rightCard share
     * a type, so only their position tells them apart.
     */
    public CardPairBinding(
            @NonNull LinearLayout root,
            @NonNull MaterialCardView leftCard,
            @NonNull MaterialCardView rightCard,
            @NonNull ImageView iconImage) {
        this.root = root;
        this.leftCard = leftCard;
        this.rightCard = rightCard;
        this.iconImage = iconImage;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return root;
    }
}
