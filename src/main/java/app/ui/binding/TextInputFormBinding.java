package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Holds an input field, its TextInputLayout, a button, an icon and a progress bar under a
 * ConstraintLayout root.
 */
public final class TextInputFormBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final MaterialButton button;

  @NonNull
  public final ImageView icon;

  /**
   * input and inputLayout are kept apart. Text is read from input, while hint and error display
   * belong to inputLayout.
   */
  @NonNull
  public final TextInputEditText input;

  @NonNull
  public final TextInputLayout inputLayout;

  @NonNull
  public final ProgressBar progress;

  public TextInputFormBinding(@NonNull ConstraintLayout root, @NonNull MaterialButton button,
      @NonNull ImageView icon, @NonNull TextInputEditText input,
      @NonNull TextInputLayout inputLayout, @NonNull ProgressBar progress) {
    this.root = root;
    this.button = button;
    this.icon = icon;
    this.input = input;
    this.inputLayout = inputLayout;
    this.progress = progress;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return root;
  }
}
