/*
 * Pairs a CardView with an ImageView and stores both as given; getRoot returns the card so it can
 * be attached to a parent, while the picture is set through the image field.
 */
package ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

public final class CardImageBinding implements ViewBinding {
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
