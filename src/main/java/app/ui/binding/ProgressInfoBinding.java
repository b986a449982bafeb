/*
 * Holds a LinearLayoutCompat root with a ProgressBar and two text views. There is no inflate or
 * bind, so callers supply every view through the constructor.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.google.android.material.textview.MaterialTextView;

import androidx.viewbinding.ViewBinding;

public final class ProgressInfoBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final MaterialTextView progressText;

  @NonNull
  public final MaterialTextView progressText2;

  /**
   * progressText and progressText2 share a type, so swapping them compiles and shows each text in
   * the other view.
   */
  public ProgressInfoBinding(@NonNull LinearLayoutCompat rootView, @NonNull ProgressBar progress,
      @NonNull MaterialTextView progressText, @NonNull MaterialTextView progressText2) {
    this.rootView = rootView;
    this.progress = progress;
    this.progressText = progressText;
    this.progressText2 = progressText2;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

}
