/*
 * Holds a SwipeRefreshLayout root, a RecyclerView and a second SwipeRefreshLayout, each set once
 * by the constructor.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import androidx.viewbinding.ViewBinding;

public final class DoubleRefreshBinding implements ViewBinding {

	@NonNull
	public final SwipeRefreshLayout root;

	@NonNull
	public final RecyclerView recycler;

	@NonNull
	public final SwipeRefreshLayout refresh;

	/**
	 * root and refresh have the same type, so the compiler cannot catch them passed in the wrong
	 * order; getRoot returns the first one.
	 */
	public DoubleRefreshBinding(@NonNull SwipeRefreshLayout root, @NonNull RecyclerView recycler, @NonNull SwipeRefreshLayout refresh) {
		this.root = root;
		this.recycler = recycler;
		this.refresh = refresh;
	}

	@Override
	@NonNull
	public View getRoot() {
		return root;
	}
}
