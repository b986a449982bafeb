package app.ui.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;

/**
 * Groups a LinearLayout root with the input, container and icon views it is built with.
 */
public final class SearchInputBinding implements ViewBinding {

	@NonNull
	public final LinearLayout root;

	@NonNull
	public final EditText input;

	@NonNull
	public final FrameLayout container;

	@NonNull
	public final ImageView icon;

	/**
	 * The fields are final, so this binding points at these exact views for its whole life.
	 */
	public SearchInputBinding(@NonNull LinearLayout root, @NonNull EditText input, @NonNull FrameLayout container, @NonNull ImageView icon) {
		this.root = root;
		this.input = input;
		this.container = container;
		this.icon = icon;
	}

	@Override
	@NonNull
	public View getRoot() {
		return root;
	}
}
