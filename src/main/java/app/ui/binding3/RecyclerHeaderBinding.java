/*
 * Holds a header layout with an icon, a title and a RecyclerView under a ConstraintLayout root.
 * The constructor stores the four views as given.
 */
package app.ui.binding3;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;

public final class RecyclerHeaderBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final MaterialTextView title;

  @NonNull
  public final RecyclerView list;

  /**
   * Each argument has a distinct type except the root, so a misordered call mostly fails to
   * compile.
   */
  public RecyclerHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView icon,
      @NonNull MaterialTextView title, @NonNull RecyclerView list) {
    this.rootView = rootView;
    this.icon = icon;
    this.title = title;
    this.list = list;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

}
