package app.ui.binding2;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.google.android.material.card.MaterialCardView;

import viewbinding.ViewBinding;

/**
 * getRoot returns rootCard. card is held as a separate reference.
 */
public final class CardsBinding implements ViewBinding {
    @NonNull
    public final MaterialCardView card;
    @NonNull
    public final MaterialCardView rootCard;
    @NonNull
    public final LinearLayout firstCard;

    /**
     * The contentView argument is stored in firstCard.
     */
    public CardsBinding(@NonNull MaterialCardView rootCard, @NonNull MaterialCardView card, @NonNull LinearLayout contentView) {
        this.rootCard = rootCard;
        this.card = card;
        this.firstCard = contentView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return this.rootCard;
    }
}
