/*
 * Holds a title, a subtitle and a progress bar, plus two more texts and a vertical progress bar.
 * The shorter constructor finds the last three by id under root. The longer one takes all six
 * views from the caller.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textview.MaterialTextView;

import androidx.viewbinding.ViewBinding;
import androidx.appcompat.widget.AppCompatTextView;
import in.raltanex.R;
import androidx.viewbinding.ViewBindings;

public final class TextPairProgressBinding implements ViewBinding {

	@NonNull
	public final ConstraintLayout root;

	@NonNull
	public final MaterialTextView title;

	@NonNull
	public final MaterialTextView subtitle;

	@NonNull
	public final ProgressBar progress;

	@NonNull
	public final AppCompatTextView title1;

	@NonNull
	public final AppCompatTextView title2;

	@NonNull
	public final ProgressBar verticalProgressBarView;

	/**
	 * Use when only the main three views are known; title1, title2 and verticalProgressBarView are
	 * then searched for among root's descendants.
	 */
	public TextPairProgressBinding(@NonNull ConstraintLayout root, @NonNull MaterialTextView title, @NonNull MaterialTextView subtitle, @NonNull ProgressBar progress) {
		this.root = root;
		this.title = title;
		this.subtitle = subtitle;
		this.progress = progress;
		this.title1 = ViewBindings.findChildViewById(root, R.id.title1);
		this.title2 = ViewBindings.findChildViewById(root, R.id.title2);
		this.verticalProgressBarView = ViewBindings.findChildViewById(root, R.id.verticalProgressBarView);
	}

	/**
	 * No lookup here. progress and verticalProgressBarView are both ProgressBar, so swapping them
	 * still compiles.
	 */
	public TextPairProgressBinding(@NonNull ConstraintLayout root, @NonNull MaterialTextView title, @NonNull MaterialTextView subtitle, @NonNull ProgressBar progress, @NonNull AppCompatTextView title1, @NonNull AppCompatTextView title2, @NonNull ProgressBar verticalProgressBarView) {
		this.root = root;
		this.title = title;
		this.subtitle = subtitle;
		this.progress = progress;
		this.title1 = title1;
		this.title2 = title2;
		this.verticalProgressBarView = verticalProgressBarView;
	}

	@Override
	@NonNull
	public View getRoot() {
		return root;
	}
}
