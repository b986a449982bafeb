/*
 * Groups the views of a ConstraintLayout form: an embedded UploadDocItemBinding as header, a
 * submit button, title, subtitle, error and footer texts, an EditText and a progress bar. Every
 * field except uploadDocButton comes from the caller. uploadDocButton is either looked up under
 * root in the shorter constructor or passed in the longer one. getRoot returns the
 * ConstraintLayout, not the header's root.
 */
package app.databinding2;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textview.MaterialTextView;

import androidx.viewbinding.ViewBinding;
import in.raltanex.R;
import androidx.viewbinding.ViewBindings;

public final class InputFormBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  /**
   * header is another binding object rather than a View, so its views are reached through header's
   * own fields, not through this class.
   */
  @NonNull
  public final UploadDocItemBinding header;

  @NonNull
  public final Button submitButton;

  @NonNull
  public final MaterialTextView titleText;

  @NonNull
  public final MaterialTextView subtitleText;

  @NonNull
  public final EditText inputField;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final MaterialTextView errorText;

  @NonNull
  public final MaterialTextView footerText;

  @NonNull
  public final View uploadDocButton;

  /**
   * titleText, subtitleText, errorText and footerText are all MaterialTextView. The compiler
   * accepts them in any order, so arguments must follow field order.
   */
  public InputFormBinding(@NonNull final ConstraintLayout root,
      @NonNull final UploadDocItemBinding header, @NonNull final Button submitButton,
      @NonNull final MaterialTextView titleText, @NonNull final MaterialTextView subtitleText,
      @NonNull final EditText inputField, @NonNull final ProgressBar progressBar,
      @NonNull final MaterialTextView errorText, @NonNull final MaterialTextView footerText) {
    this.root = root;
    this.header = header;
    this.submitButton = submitButton;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.inputField = inputField;
    this.progressBar = progressBar;
    this.errorText = errorText;
    this.footerText = footerText;
    // Looked up by id among root's descendants during construction; with no match, the field is
    // null.
    this.uploadDocButton = ViewBindings.findChildViewById(root, R.id.uploadDocButton);
  }

  /**
   * Same assignments as the shorter constructor, except that uploadDocButton is taken as given
   * instead of searched for.
   */
  public InputFormBinding(@NonNull final ConstraintLayout root,
      @NonNull final UploadDocItemBinding header, @NonNull final Button submitButton,
      @NonNull final MaterialTextView titleText, @NonNull final MaterialTextView subtitleText,
      @NonNull final EditText inputField, @NonNull final ProgressBar progressBar,
      @NonNull final MaterialTextView errorText, @NonNull final MaterialTextView footerText, @NonNull View uploadDocButton) {
    this.root = root;
    this.header = header;
    this.submitButton = submitButton;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.inputField = inputField;
    this.progressBar = progressBar;
    this.errorText = errorText;
    this.footerText = footerText;
    this.uploadDocButton = uploadDocButton;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }
}
