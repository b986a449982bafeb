package app.ui.binding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textview.MaterialTextView;

import androidx.viewbinding.ViewBinding;

/**
 * Title and subtitle texts with a ProgressBar under a ConstraintLayout root. The binding sets no
 * progress value or range.
 */
public final class TextPairProgressBinding implements ViewBinding {

	@NonNull
	public final ConstraintLayout root;

	@NonNull
	public final MaterialTextView title;

	@NonNull
	public final MaterialTextView subtitle;

	@NonNull
	public final ProgressBar progress;

	public TextPairProgressBinding(@NonNull ConstraintLayout root, @NonNull MaterialTextView title, @NonNull MaterialTextView subtitle, @NonNull ProgressBar progress) {
		this.root = root;
		this.title = title;
		this.subtitle = subtitle;
		this.progress = progress;
	}

	@Override
	@NonNull
	public View getRoot() {
		return root;
	}
}
