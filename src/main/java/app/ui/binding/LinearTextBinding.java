/*
 * Pairs a LinearLayout root with a single text view, and getRoot returns the layout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;

public final class LinearTextBinding implements ViewBinding {

	@NonNull
	public final LinearLayout root;

	@NonNull
	public final TextView text;

	/**
	 * Stores both views as given, with no lookup.
	 */
	public LinearTextBinding(@NonNull LinearLayout root, @NonNull TextView text) {
		this.root = root;
		this.text = text;
	}

	@Override
	@NonNull
	public View getRoot() {
		return root;
	}
}
