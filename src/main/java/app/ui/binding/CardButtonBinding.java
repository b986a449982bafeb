/*
 * Holds direct references to the views of a card layout with a button, an inner card, an image and
 * two text views, so callers reach them without repeated lookups.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;

import com.google.android.material.button.MaterialButton;

import androidx.viewbinding.ViewBinding;

public final class CardButtonBinding implements ViewBinding {

	@NonNull
	public final CardView root;

	@NonNull
	public final MaterialButton button;

	@NonNull
	public final CardView card;

	@NonNull
	public final AppCompatImageView image;

	@NonNull
	public final TextView title;

	@NonNull
	public final TextView subtitle;

	public CardButtonBinding(@NonNull CardView root, @NonNull MaterialButton button, @NonNull CardView card, @NonNull AppCompatImageView image, @NonNull TextView title, @NonNull TextView subtitle) {
		this.root = root;
		this.button = button;
		this.card = card;
		this.image = image;
		this.title = title;
		this.subtitle = subtitle;
	}

	@Override
	@NonNull
	public View getRoot() {
		// Returns root, the first constructor argument, not the card field, which is stored
		// separately.
		return root;
	}
}
