/*
 * Bundles the views of a form under a constraint-layout root: a title and subtitle, a text input,
 * a radio group of options, a checkbox, a submit button and a nested binding for an included
 * block. There is only a constructor and getRoot, so whatever builds this must find and pass every
 * view. Nothing here checks the arguments.
 */
package app.ui.binding4;

import android.view.View;
import android.widget.CheckBox;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

public final class FormBinding implements ViewBinding {
  /**
   * The input block widget.
   */
  @NonNull
  public final BankViewBinding includedBlock;

  /**
   * The checkbox.
   */
  @NonNull
  public final CheckBox checkBox;

  /**
   * The submit button.
   */
  @NonNull
  public final AppCompatButton submitButton;

  /**
   * The title text.
   */
  @NonNull
  public final AppCompatTextView titleText;

  /**
   * The input value.
   */
  @NonNull
  public final AppCompatEditText inputEdit;

  /**
   * The subtitle text.
   */
  @NonNull
  public final AppCompatTextView subtitleText;

  /**
   * The selectable options.
   */
  @NonNull
  public final RadioGroup optionGroup;

  /**
   * getRoot returns this view, and it is the one to attach to a window or parent.
   */
  @NonNull
  public final ConstraintLayout root;

  /**
   * The arguments are stored as given. The parameter order differs from the order in which the
   * fields are declared, so callers must follow this signature, not the field list.
   */
  public FormBinding(@NonNull ConstraintLayout root,
      @NonNull BankViewBinding includedBlock, @NonNull CheckBox checkBox,
      @NonNull AppCompatButton submitButton, @NonNull AppCompatTextView titleText,
      @NonNull AppCompatEditText inputEdit, @NonNull AppCompatTextView subtitleText,
      @NonNull RadioGroup optionGroup) {
    this.root = root;
    this.includedBlock = includedBlock;
    this.checkBox = checkBox;
    this.submitButton = submitButton;
    this.titleText = titleText;
    this.inputEdit = inputEdit;
    this.subtitleText = subtitleText;
    this.optionGroup = optionGroup;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return root;
  }
}
