/*
 * Holds a NestedScrollView root together with a button, a progress bar, a RecyclerView and a text
 * view, each set once by the constructor.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

import androidx.viewbinding.ViewBinding;

public final class ScrollRecyclerBinding implements ViewBinding {

	@NonNull
	public final NestedScrollView root;

	@NonNull
	public final MaterialButton button;

	@NonNull
	public final ProgressBar progress;

	@NonNull
	public final RecyclerView recycler;

	@NonNull
	public final TextView text;

	public ScrollRecyclerBinding(@NonNull NestedScrollView root, @NonNull MaterialButton button, @NonNull ProgressBar progress, @NonNull RecyclerView recycler, @NonNull TextView text) {
		this.root = root;
		this.button = button;
		this.progress = progress;
		this.recycler = recycler;
		this.text = text;
	}

	@Override
	@NonNull
	public View getRoot() {
		// Returns the scroll view, the top of the layout this binding describes.
		return root;
	}
}
