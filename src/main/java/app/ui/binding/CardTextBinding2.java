package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import androidx.viewbinding.ViewBinding;

public final class CardTextBinding2 implements ViewBinding {
    @NonNull public final MaterialCardView cardView;
    @NonNull public final MaterialTextView titleText;
    @NonNull public final MaterialTextView subtitleText;

    public CardTextBinding2(@NonNull MaterialCardView cardView, @NonNull MaterialTextView titleText,
        @NonNull MaterialTextView subtitleText) {
        this.cardView = cardView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    /**
     * The card itself is the root, so attaching this binding attaches the card. There is no
     * separate container field.
     */
    @NonNull
    @Override
    public View getRoot() {
        return cardView;
    }
}
