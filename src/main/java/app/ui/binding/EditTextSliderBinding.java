package app.ui.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import in.raltanex.R;

/**
 * Keeps a text input, a label, a value text and a SeekBar together. The binding only stores them
 * and does not keep the SeekBar and the input in step.
 */
public final class EditTextSliderBinding implements ViewBinding {

	@NonNull
	public final ConstraintLayout root;

	@NonNull
	public final EditText input;

	@NonNull
	public final TextView label;

	@NonNull
	public final TextView value;

	@NonNull
	public final SeekBar seekBar;

	public EditTextSliderBinding(@NonNull ConstraintLayout root, @NonNull EditText input, @NonNull TextView label, @NonNull TextView value, @NonNull SeekBar seekBar) {
		this.root = root;
		this.input = input;
		this.label = label;
		this.value = value;
		this.seekBar = seekBar;
	}

	@Override
	@NonNull
	public View getRoot() {
		return root;
	}

	@NonNull
	public static EditTextSliderBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	@NonNull
	public static EditTextSliderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
		View root = inflater.inflate(R.layout.edit_text_slider, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	public static EditTextSliderBinding bind(@NonNull View rootView) {
		int id;
		missingId:
		{
			id = R.id.input;
			EditText input = c.a_2.i(rootView, id);
			if (input == null) {
				break missingId;
			}
			id = R.id.label;
			TextView label = c.a_2.i(rootView, id);
			if (label == null) {
				break missingId;
			}
			id = R.id.value;
			TextView value = c.a_2.i(rootView, id);
			if (value == null) {
				break missingId;
			}
			id = R.id.seekBar;
			SeekBar seekBar = c.a_2.i(rootView, id);
			if (seekBar == null) {
				break missingId;
			}
			return new EditTextSliderBinding((ConstraintLayout) rootView, input, label, value, seekBar);
		}
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
