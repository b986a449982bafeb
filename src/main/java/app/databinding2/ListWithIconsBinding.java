/*
 * Holds a ConstraintLayout list screen with left and right icons, an image, a RecyclerView, a
 * title, an emptyText TextView and a progress bar. All of them are passed in by the caller, and
 * none is looked up here. getRoot returns the ConstraintLayout.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

public final class ListWithIconsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final AppCompatImageView leftIcon;

  @NonNull
  public final AppCompatImageView rightIcon;

  @NonNull
  public final ImageView image;

  @NonNull
  public final RecyclerView itemList;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ProgressBar loadingBar;

  @NonNull
  public final TextView emptyText;

  /**
   * Parameters are not in field order: image and loadingBar come first, and the root is seventh,
   * under the name rootView. titleText and emptyText are both TextView, and leftIcon and rightIcon
   * are both AppCompatImageView, so swapping either pair compiles.
   */
  public ListWithIconsBinding(@NonNull final ImageView image,
      @NonNull final ProgressBar loadingBar, @NonNull final TextView titleText,
      @NonNull final TextView emptyText, @NonNull final AppCompatImageView leftIcon,
      @NonNull final AppCompatImageView rightIcon, @NonNull
  final ConstraintLayout rootView, @NonNull final RecyclerView itemList) {
    this.root = rootView;
    this.leftIcon = leftIcon;
    this.rightIcon = rightIcon;
    this.image = image;
    this.itemList = itemList;
    this.titleText = titleText;
    this.loadingBar = loadingBar;
    this.emptyText = emptyText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }
}
