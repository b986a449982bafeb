/*
 * Holds the views of a row made of an image, five material text views and a divider, plus a pivot
 * image view. The first constructor takes the eight main views and looks the pivot up by id under
 * root. The second takes all nine from the caller.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textview.MaterialTextView;

import androidx.viewbinding.ViewBinding;
import in.raltanex.R;
import androidx.viewbinding.ViewBindings;

public final class ImageTextRowBinding implements ViewBinding {

	@NonNull
	public final ConstraintLayout root;

	@NonNull
	public final AppCompatImageView image;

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
	public final View divider;

	@NonNull
	public final AppCompatImageView ivPerformanceRangeBarPivot;

	/**
	 * Use when the pivot view has not been resolved. It is found by
	 * R.id.ivPerformanceRangeBarPivot among root's descendants, so root must already hold its
	 * children.
	 */
	public ImageTextRowBinding(@NonNull ConstraintLayout root, @NonNull AppCompatImageView image, @NonNull MaterialTextView title, @NonNull MaterialTextView subtitle, @NonNull MaterialTextView value, @NonNull MaterialTextView label, @NonNull MaterialTextView caption, @NonNull View divider) {
		this.root = root;
		this.image = image;
		this.title = title;
		this.subtitle = subtitle;
		this.value = value;
		this.label = label;
		this.caption = caption;
		this.divider = divider;
		this.ivPerformanceRangeBarPivot = ViewBindings.findChildViewById(root, R.id.ivPerformanceRangeBarPivot);
	}

	/**
	 * No lookup happens here: every field, the pivot included, comes from the arguments.
	 */
	public ImageTextRowBinding(@NonNull ConstraintLayout root, @NonNull AppCompatImageView image, @NonNull MaterialTextView title, @NonNull MaterialTextView subtitle, @NonNull MaterialTextView value, @NonNull MaterialTextView label, @NonNull MaterialTextView caption, @NonNull View divider, @NonNull AppCompatImageView ivPerformanceRangeBarPivot) {
		this.root = root;
		this.image = image;
		this.title = title;
		this.subtitle = subtitle;
		this.value = value;
		this.label = label;
		this.caption = caption;
		this.divider = divider;
		this.ivPerformanceRangeBarPivot = ivPerformanceRangeBarPivot;
	}

	@Override
	@NonNull
	public View getRoot() {
		// Returns the ConstraintLayout root, the same view the first constructor searches.
		return root;
	}
}
