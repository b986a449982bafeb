package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.card.MaterialCardView;

/**
 * Holds the views of one card layout. Every field is final and set once in the constructor, so a
 * binding never switches to other views later.
 */
public final class CardItemBinding implements a3.a_2 {
    @NonNull
    public final MaterialCardView rootCard;
    @NonNull
    public final AppCompatImageView imageLeft;
    @NonNull
    public final AppCompatImageView imageRight;
    @NonNull
    public final MaterialCardView secondaryCard;
    @NonNull
    public final ConstraintLayout container;
    @NonNull
    public final AppCompatTextView titleText;
    @NonNull
    public final AppCompatTextView subtitleText;

    /**
     * rootCard and secondaryCard are both MaterialCardView, and imageLeft and imageRight are both
     * AppCompatImageView. A swapped pair still compiles, so keep this argument order.
     */
    public CardItemBinding(@NonNull MaterialCardView rootCard, @NonNull AppCompatImageView imageLeft,
            @NonNull AppCompatImageView imageRight, @NonNull MaterialCardView secondaryCard,
            @NonNull ConstraintLayout container, @NonNull AppCompatTextView titleText,
            @NonNull AppCompatTextView subtitleText) {
        this.rootCard = rootCard;
        this.imageLeft = imageLeft;
        this.imageRight = imageRight;
        this.secondaryCard = secondaryCard;
        this.container = container;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    /**
     * Returns rootCard, not secondaryCard, even though both are cards.
     */
    @Override
    @NonNull
    public final View getRoot() {
        return this.rootCard;
    }
}
