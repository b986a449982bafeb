/*
 * Binds the search_input layout. inflate creates it, and bind finds input, container and icon by
 * id. bind then builds the binding or throws with the name of the first id not found.
 */
package app.ui.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import in.raltanex.R;
import androidx.viewbinding.ViewBindings;

public final class SearchInputBinding implements ViewBinding {

	@NonNull
	public final LinearLayout root;

	@NonNull
	public final EditText input;

	@NonNull
	public final FrameLayout container;

	@NonNull
	public final ImageView icon;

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

	@NonNull
	public static SearchInputBinding inflate(@NonNull LayoutInflater inflater) {
		// Inflates with no parent and does not attach.
		return inflate(inflater, null, false);
	}

	@NonNull
	public static SearchInputBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
		// false keeps inflate returning the new root. Attaching is done separately and only when
		// attachToParent is true, and then parent must be supplied.
		View root = inflater.inflate(R.layout.search_input, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	public static SearchInputBinding bind(@NonNull View rootView) {
		int id;
		// If input is found but container is not, the break leaves id equal to R.id.container, and
		// icon is never looked up.
		missingId:
		{
			id = R.id.input;
			EditText input = ViewBindings.findChildViewById(rootView, id);
			if (input == null) {
				break missingId;
			}
			id = R.id.container;
			FrameLayout container = ViewBindings.findChildViewById(rootView, id);
			if (container == null) {
				break missingId;
			}
			id = R.id.icon;
			ImageView icon = ViewBindings.findChildViewById(rootView, id);
			if (icon == null) {
				break missingId;
			}
			// The cast requires the layout's root to be a LinearLayout.
			return new SearchInputBinding((LinearLayout) rootView, input, container, icon);
		}
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
