package ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;

/**
 * Holds a CardView with an image and a text view. Every field is final and set once, in the
 * constructor.
 */
public final class CardImageTextBinding implements a3.a_2 {
    @NonNull
    public final CardView rootView;

    @NonNull
    public final ImageView image;

    @NonNull
    public final TextView text;

    public CardImageTextBinding(@NonNull CardView rootView, @NonNull ImageView image,
            @NonNull TextView text) {
        this.rootView = rootView;
        this.image = image;
        this.text = text;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }
}
