/*
 * Keeps references to a card holding one image view and one text view, with the CardView as the
 * layout root.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;

import androidx.viewbinding.ViewBinding;

public final class CardImageTextBinding implements ViewBinding {

	@NonNull
	public final CardView root;

	@NonNull
	public final AppCompatImageView image;

	@NonNull
	public final AppCompatTextView text;

	public CardImageTextBinding(@NonNull CardView root, @NonNull AppCompatImageView image, @NonNull AppCompatTextView text) {
		this.root = root;
		this.image = image;
		this.text = text;
	}

	@Override
	@NonNull
	public View getRoot() {
		// The CardView given first to the constructor is what getRoot hands back.
		return root;
	}
}
