/*
 * Holds the views of a card with two icon image views, a nested card and a title and subtitle
 * text, all passed in by the caller and kept in final fields.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;

import androidx.viewbinding.ViewBinding;

public final class CardPairBinding implements ViewBinding {

	@NonNull
	public final CardView root;

	@NonNull
	public final AppCompatImageView startIcon;

	@NonNull
	public final AppCompatImageView endIcon;

	@NonNull
	public final CardView card;

	@NonNull
	public final TextView titleText;

	@NonNull
	public final TextView subtitleText;

	/**
	 * startIcon and endIcon share a type, as do root and card and the two texts, so swapped
	 * arguments still compile; keep the declared order.
	 */
	public CardPairBinding(@NonNull CardView root, @NonNull AppCompatImageView startIcon, @NonNull AppCompatImageView endIcon, @NonNull CardView card, @NonNull TextView titleText, @NonNull TextView subtitleText) {
		this.root = root;
		this.startIcon = startIcon;
		this.endIcon = endIcon;
		this.card = card;
		this.titleText = titleText;
		this.subtitleText = subtitleText;
	}

	@Override
	@NonNull
	public View getRoot() {
		// Returns the outer root, not the card field.
		return root;
	}
}
