/*
 * Holds a frame layout with a ProgressBar and a RecyclerView. The constructor stores the three
 * views as given.
 */
package app.ui.binding3;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class SpinnerListBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final RecyclerView list;

  /**
   * No lookup happens here; getRoot returns the frame, and progress and list are read through
   * their fields.
   */
  public SpinnerListBinding(@NonNull FrameLayout rootView,
      @NonNull ProgressBar progress, @NonNull RecyclerView list) {
    this.rootView = rootView;
    this.progress = progress;
    this.list = list;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

}
