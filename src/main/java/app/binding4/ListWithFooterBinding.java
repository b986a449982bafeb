/*
 * Holds a ConstraintLayout root with an icon, a title, a RecyclerView and a footer text, all
 * passed to the constructor; getRoot returns the root.
 */
package app.binding4;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;

public final class ListWithFooterBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final MaterialTextView titleText;

  /**
   * Only the reference is held. No adapter or layout manager is set here, and a RecyclerView
   * without a layout manager shows no items, so the caller must supply both.
   */
  @NonNull
  public final RecyclerView itemList;

  @NonNull
  public final MaterialTextView footerText;

  public ListWithFooterBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView icon,
      @NonNull MaterialTextView title, @NonNull RecyclerView list,
      @NonNull MaterialTextView footer) {
    this.rootLayout = rootView;
    this.iconImage = icon;
    this.titleText = title;
    this.itemList = list;
    this.footerText = footer;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootLayout;
  }

}
