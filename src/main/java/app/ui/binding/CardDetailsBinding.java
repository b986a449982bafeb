/*
 * Gathers the views of a details card: three constraint sub-layouts, seven text views, and three
 * sections that each have a container, a label text and a value text. Two constructors fill the
 * same twenty fields. The shorter one takes the eleven core views and finds the nine section views
 * itself by searching under root. The longer one receives all twenty from the caller. Every field
 * is final, so each reference is fixed once construction ends.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textview.MaterialTextView;

import androidx.viewbinding.ViewBinding;
import androidx.appcompat.widget.AppCompatTextView;
import in.raltanex.R;
import androidx.viewbinding.ViewBindings;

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
	 * The start, middle and end sections each pair a container view with a label and a value text,
	 * and the nine section fields follow that pattern.
	 */
	@NonNull
	public final View sectionStart;

	@NonNull
	public final AppCompatTextView tvSectionStartLabel;

	@NonNull
	public final AppCompatTextView tvSectionStartValue;

	@NonNull
	public final View sectionMiddle;

	@NonNull
	public final AppCompatTextView tvSectionMiddleLabel;

	@NonNull
	public final AppCompatTextView tvSectionMiddleValue;

	@NonNull
	public final View sectionEnd;

	@NonNull
	public final AppCompatTextView tvSectionEndLabel;

	@NonNull
	public final AppCompatTextView tvSectionEndValue;

	/**
	 * Use this when only the core views are at hand. The section views are then resolved by id
	 * from root, so root must already contain its children when this runs.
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
		// Each section view is looked up by its resource id among root's descendants, so the
		// layout's ids must match the R.id names used here.
		this.sectionStart = ViewBindings.findChildViewById(root, R.id.sectionStart);
		this.tvSectionStartLabel = ViewBindings.findChildViewById(root, R.id.tvSectionStartLabel);
		this.tvSectionStartValue = ViewBindings.findChildViewById(root, R.id.tvSectionStartValue);
		this.sectionMiddle = ViewBindings.findChildViewById(root, R.id.sectionMiddle);
		this.tvSectionMiddleLabel = ViewBindings.findChildViewById(root, R.id.tvSectionMiddleLabel);
		this.tvSectionMiddleValue = ViewBindings.findChildViewById(root, R.id.tvSectionMiddleValue);
		this.sectionEnd = ViewBindings.findChildViewById(root, R.id.sectionEnd);
		this.tvSectionEndLabel = ViewBindings.findChildViewById(root, R.id.tvSectionEndLabel);
		this.tvSectionEndValue = ViewBindings.findChildViewById(root, R.id.tvSectionEndValue);
	}

	/**
	 * Takes every view explicitly, so no lookup happens; callers that already resolved the section
	 * views pass them here in the start, middle, end order of the fields.
	 */
	public CardDetailsBinding(@NonNull CardView root, @NonNull ConstraintLayout layoutA, @NonNull ConstraintLayout layoutB, @NonNull ConstraintLayout layoutC, @NonNull MaterialTextView title, @NonNull MaterialTextView subtitle, @NonNull MaterialTextView value, @NonNull MaterialTextView label, @NonNull MaterialTextView caption, @NonNull MaterialTextView note, @NonNull MaterialTextView footer, @NonNull View sectionStart, @NonNull AppCompatTextView tvSectionStartLabel, @NonNull AppCompatTextView tvSectionStartValue, @NonNull View sectionMiddle, @NonNull AppCompatTextView tvSectionMiddleLabel, @NonNull AppCompatTextView tvSectionMiddleValue, @NonNull View sectionEnd, @NonNull AppCompatTextView tvSectionEndLabel, @NonNull AppCompatTextView tvSectionEndValue) {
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
		this.sectionStart = sectionStart;
		this.tvSectionStartLabel = tvSectionStartLabel;
		this.tvSectionStartValue = tvSectionStartValue;
		this.sectionMiddle = sectionMiddle;
		this.tvSectionMiddleLabel = tvSectionMiddleLabel;
		this.tvSectionMiddleValue = tvSectionMiddleValue;
		this.sectionEnd = sectionEnd;
		this.tvSectionEndLabel = tvSectionEndLabel;
		this.tvSectionEndValue = tvSectionEndValue;
	}

	/**
	 * Returns the CardView root, the same view the shorter constructor searches for the section
	 * views.
	 */
	@Override
	@NonNull
	public View getRoot() {
		return root;
	}
}
