package app.ui.binding2;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.google.android.material.card.MaterialCardView;

import androidx.viewbinding.ViewBinding;

/**
 * getRoot returns root. secondCard is held as a separate reference.
 */
public final class CardsBinding implements ViewBinding {
    @NonNull
    public final MaterialCardView secondCard;
    @NonNull
    public final MaterialCardView root;
    @NonNull
    public final LinearLayout verticalLayout;

    /**
     * The contentView argument is stored in verticalLayout.
     */
    public CardsBinding(@NonNull MaterialCardView root, @NonNull MaterialCardView secondCard, @NonNull LinearLayout contentView) {
        this.root = root;
        this.secondCard = secondCard;
        this.verticalLayout = contentView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return this.root;
    }
}
