package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;

import androidx.viewbinding.ViewBinding;

public final class CardPairBinding implements ViewBinding {

    @NonNull
    public final CardView root;

    @NonNull
    public final CardView secondCard;

    @NonNull
    public final ImageView image;

    @NonNull
    public final AppCompatTextView text;

    /**
     * root and secondCard are both CardViews. Passing them in the other order still compiles, but
     * getRoot then returns the view meant for secondCard.
     */
    public CardPairBinding(@NonNull CardView root, @NonNull CardView secondCard,
            @NonNull ImageView image, @NonNull AppCompatTextView text) {
        this.root = root;
        this.secondCard = secondCard;
        this.image = image;
        this.text = text;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return root;
    }
}
