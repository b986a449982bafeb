package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textview.MaterialTextView;

import androidx.viewbinding.ViewBinding;

/**
 * A card holding three ConstraintLayout sections and seven MaterialTextView fields. This class
 * keeps no record of which text sits in which section.
 */
public final class CardDetailsBinding implements ViewBinding {

	@NonNull
	public final CardView root;

	@NonNull
	public final ConstraintLayout layoutA;

	@NonNull
	public final ConstraintLayout layoutB;

	@NonNull
	public final ConstraintLayout layoutC;

	@NonNull
	public final MaterialTextView title;

	@NonNull
	public final MaterialTextView subtitle;

	@NonNull
	public final MaterialTextView value;

	@NonNull
	public final MaterialTextView label;

	@NonNull
	public final MaterialTextView caption;

	@NonNull
	public final MaterialTextView note;

	@NonNull
	public final MaterialTextView footer;

	/**
	 * Seven parameters share MaterialTextView and three share ConstraintLayout, so argument order
	 * alone decides which view each name refers to.
	 */
	public CardDetailsBinding(@NonNull CardView root, @NonNull ConstraintLayout layoutA, @NonNull ConstraintLayout layoutB, @NonNull ConstraintLayout layoutC, @NonNull MaterialTextView title, @NonNull MaterialTextView subtitle, @NonNull MaterialTextView value, @NonNull MaterialTextView label, @NonNull MaterialTextView caption, @NonNull MaterialTextView note, @NonNull MaterialTextView footer) {
		this.root = root;
		this.layoutA = layoutA;
		this.layoutB = layoutB;
		this.layoutC = layoutC;
		this.title = title;
		this.subtitle = subtitle;
		this.value = value;
		this.label = label;
		this.caption = caption;
		this.note = note;
		this.footer = footer;
	}

	@Override
	@NonNull
	public View getRoot() {
		return root;
	}
}
