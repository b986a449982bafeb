/*
 * Holds a ConstraintLayout root with progress bars and text views. The four-argument constructor
 * finds the remaining three views by id among the root's descendants. The seven-argument
 * constructor takes all of them from the caller.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textview.MaterialTextView;

import androidx.viewbinding.ViewBinding;
import androidx.appcompat.widget.AppCompatTextView;
import in.raltanex.R;
import androidx.viewbinding.ViewBindings;

public final class ProgressTextBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final MaterialTextView progressText;

  @NonNull
  public final MaterialTextView value;

  @NonNull
  public final AppCompatTextView secondaryText;

  @NonNull
  public final AppCompatTextView primaryText;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * secondaryText, primaryText and progressBar are looked up by id among rootView's descendants,
   * and each holds null when its id is not present. A view of the wrong class under one of these
   * ids throws ClassCastException.
   */
  public ProgressTextBinding(@NonNull ConstraintLayout rootView, @NonNull ProgressBar progress,
      @NonNull MaterialTextView progressText, @NonNull MaterialTextView value) {
    this.rootView = rootView;
    this.progress = progress;
    this.progressText = progressText;
    this.value = value;
    this.secondaryText = ViewBindings.findChildViewById(rootView, R.id.secondaryText);
    this.primaryText = ViewBindings.findChildViewById(rootView, R.id.primaryText);
    this.progressBar = ViewBindings.findChildViewById(rootView, R.id.progressBar);
  }

  /**
   * Nothing is searched here, so progress and progressBar can be any two bars the caller chooses.
   */
  public ProgressTextBinding(@NonNull ConstraintLayout rootView, @NonNull ProgressBar progress,
      @NonNull MaterialTextView progressText, @NonNull MaterialTextView value, @NonNull AppCompatTextView secondaryText, @NonNull AppCompatTextView primaryText, @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.progress = progress;
    this.progressText = progressText;
    this.value = value;
    this.secondaryText = secondaryText;
    this.primaryText = primaryText;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

}
