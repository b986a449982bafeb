/*
 * Holds an outer MaterialCardView used as root, an inner constraint layout, an image, a second
 * card, and title and subtitle texts.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.card.MaterialCardView;

import androidx.viewbinding.ViewBinding;

public final class MaterialCardPairBinding implements ViewBinding {

	@NonNull
	public final MaterialCardView card;

	@NonNull
	public final ConstraintLayout container;

	@NonNull
	public final ImageView image;

	@NonNull
	public final MaterialCardView secondCard;

	@NonNull
	public final TextView title;

	@NonNull
	public final TextView subtitle;

	/**
	 * card and secondCard share a type, so swapping them compiles; getRoot returns card, the first
	 * argument.
	 */
	public MaterialCardPairBinding(@NonNull MaterialCardView card, @NonNull ConstraintLayout container, @NonNull ImageView image, @NonNull MaterialCardView secondCard, @NonNull TextView title, @NonNull TextView subtitle) {
		this.card = card;
		this.container = container;
		this.image = image;
		this.secondCard = secondCard;
		this.title = title;
		this.subtitle = subtitle;
	}

	@Override
	@NonNull
	public View getRoot() {
		return card;
	}
}
