/*
 * Stores nine views of a layout: a progress bar, a title, three image views, an inner container,
 * and a label and value text. getRoot returns the ConstraintLayout root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

public final class ProgressInfoBinding implements ViewBinding {

	@NonNull
	public final ConstraintLayout root;

	@NonNull
	public final ProgressBar progress;

	@NonNull
	public final TextView title;

	@NonNull
	public final AppCompatImageView image;

	@NonNull
	public final AppCompatImageView icon;

	@NonNull
	public final ConstraintLayout container;

	@NonNull
	public final TextView label;

	@NonNull
	public final TextView value;

	@NonNull
	public final AppCompatImageView arrow;

	/**
	 * image, icon and arrow are all AppCompatImageView, and title, label and value are all
	 * TextView, so the compiler cannot catch them in the wrong order; keep the field order.
	 */
	public ProgressInfoBinding(@NonNull ConstraintLayout root, @NonNull ProgressBar progress, @NonNull TextView title, @NonNull AppCompatImageView image, @NonNull AppCompatImageView icon, @NonNull ConstraintLayout container, @NonNull TextView label, @NonNull TextView value, @NonNull AppCompatImageView arrow) {
		this.root = root;
		this.progress = progress;
		this.title = title;
		this.image = image;
		this.icon = icon;
		this.container = container;
		this.label = label;
		this.value = value;
		this.arrow = arrow;
	}

	@Override
	@NonNull
	public View getRoot() {
		return root;
	}
}
