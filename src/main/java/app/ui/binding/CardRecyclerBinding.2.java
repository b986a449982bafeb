/*
 * Wraps a MaterialCardView with a title text and exposes the card itself as the root view.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;

import androidx.viewbinding.ViewBinding;

public final class CardRecyclerBinding implements ViewBinding {

	@NonNull
	public final MaterialCardView card;

	@NonNull
	public final AppCompatTextView title;

	public CardRecyclerBinding(@NonNull MaterialCardView card, @NonNull RecyclerView recycler, @NonNull AppCompatTextView title) {
		this.card = card;
		this.title = title;
	}

	@Override
	@NonNull
	public View getRoot() {
		// The card is the top of this binding's view tree, so it is what callers attach or add to
		// a parent.
		return card;
	}
}
