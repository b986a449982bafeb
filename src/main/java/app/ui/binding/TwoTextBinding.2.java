/*
 * Holds a ConstraintLayout root with a title and a subtitle MaterialTextView.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textview.MaterialTextView;

import androidx.viewbinding.ViewBinding;

public final class TwoTextBinding implements ViewBinding {

	@NonNull
	public final ConstraintLayout root;

	@NonNull
	public final MaterialTextView title;

	@NonNull
	public final MaterialTextView subtitle;

	/**
	 * Both texts share a type, so passing them swapped still compiles.
	 */
	public TwoTextBinding(@NonNull ConstraintLayout root, @NonNull MaterialTextView title, @NonNull MaterialTextView subtitle) {
		this.root = root;
		this.title = title;
		this.subtitle = subtitle;
	}

	@Override
	@NonNull
	public View getRoot() {
		return root;
	}
}
