package ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;

/**
 * Pairs a CardView root with its image. getRoot returns the card, not the image.
 */
public final class CardImageBinding implements a3.a_2 {
    @NonNull
    public final CardView rootView;

    @NonNull
    public final ImageView image;

    public CardImageBinding(@NonNull CardView rootView, @NonNull ImageView image) {
        this.rootView = rootView;
        this.image = image;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }
}
