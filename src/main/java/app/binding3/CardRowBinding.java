/*
 * Holds direct references to a card and the LinearLayout stored beside it, so callers reach both
 * views without lookups; getRoot returns the card as the top of this view tree.
 */
package app.binding3;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.google.android.material.card.MaterialCardView;

import androidx.viewbinding.ViewBinding;

public final class CardRowBinding implements ViewBinding {
    @NonNull
    public final MaterialCardView card;
    @NonNull
    public final LinearLayout contentLayout;

    public CardRowBinding(@NonNull MaterialCardView card, @NonNull LinearLayout contentLayout) {
        this.card = card;
        this.contentLayout = contentLayout;
    }

    @Override
    @NonNull
    public View getRoot() {
        return card;
    }
}
