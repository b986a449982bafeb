/*
 * Holds a header's icon, title and subtitle together with a RecyclerView under one LinearLayout
 * root, so a single binding reaches both the header views and the list. All values are set only
 * through the constructor, and getRoot returns the LinearLayout.
 */
package app.binding5;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;

public final class ListHeaderBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView iconView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final MaterialTextView subtitleText;

  @NonNull
  public final MaterialTextView titleText;

  /**
   * The title and subtitle are both MaterialTextView and come in the order subtitle, then title. A
   * swap compiles.
   */
  public ListHeaderBinding(@NonNull LinearLayout rootView, @NonNull AppCompatImageView iconView,
      @NonNull RecyclerView recyclerView, @NonNull MaterialTextView subtitleText,
      @NonNull MaterialTextView titleText) {
    this.rootView = rootView;
    this.iconView = iconView;
    this.recyclerView = recyclerView;
    this.subtitleText = subtitleText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
