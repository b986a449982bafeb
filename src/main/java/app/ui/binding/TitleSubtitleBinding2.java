/*
 * Holds a ConstraintLayout root with a title text and a subtitle text, both MaterialTextView,
 * stored as the constructor receives them.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;

public final class TitleSubtitleBinding2 implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialTextView titleView;

  @NonNull
  public final MaterialTextView subtitleView;

  /**
   * The title comes before the subtitle. Both share one type, so swapped arguments still compile
   * and cross the fields.
   */
  public TitleSubtitleBinding2(@NonNull ConstraintLayout rootView,
      @NonNull MaterialTextView titleView, @NonNull MaterialTextView subtitleView) {
    this.rootView = rootView;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

}
