/*
 * Bundles a LinearLayout root with four MaterialCardView references handed in through the
 * constructor; nothing here inflates or searches for views, so the caller must find each card
 * itself and pass it in.
 */
package app.binding3;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.google.android.material.card.MaterialCardView;

import androidx.viewbinding.ViewBinding;

public final class CardsScreenBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final MaterialCardView firstCard;
    @NonNull
    public final MaterialCardView secondCard;
    @NonNull
    public final MaterialCardView thirdCard;
    @NonNull
    public final MaterialCardView fourthCard;

    public CardsScreenBinding(@NonNull LinearLayout rootLayout, @NonNull MaterialCardView firstCard,
                              @NonNull MaterialCardView secondCard, @NonNull MaterialCardView thirdCard,
                              @NonNull MaterialCardView fourthCard) {
        this.rootLayout = rootLayout;
        this.firstCard = firstCard;
        this.secondCard = secondCard;
        this.thirdCard = thirdCard;
        this.fourthCard = fourthCard;
    }

    /**
     * The root layout, not any of the cards, is what a host attaches or shows as this screen's
     * view.
     */
    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }
}
