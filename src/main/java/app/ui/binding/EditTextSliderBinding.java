package app.ui.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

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
}
