package app.ui.binding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textview.MaterialTextView;

import androidx.viewbinding.ViewBinding;

public final class ProgressTextBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final MaterialTextView progressText;

  @NonNull
  public final MaterialTextView value;

  /**
   * progressText and value are both MaterialTextView, so passing them in the wrong order compiles
   * but swaps which text each field shows.
   */
  public ProgressTextBinding(@NonNull ConstraintLayout rootView, @NonNull ProgressBar progress,
      @NonNull MaterialTextView progressText, @NonNull MaterialTextView value) {
    this.rootView = rootView;
    this.progress = progress;
    this.progressText = progressText;
    this.value = value;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

}
