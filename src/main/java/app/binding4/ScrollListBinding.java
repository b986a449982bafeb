/*
 * Holds a NestedScrollView root with a list, an icon, a title, a subtitle and a footer, all
 * supplied to the constructor; getRoot returns the scroll view.
 */
package app.binding4;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;

public final class ScrollListBinding implements ViewBinding {
  @NonNull
  public final NestedScrollView rootLayout;

  @NonNull
  public final RecyclerView itemList;

  /**
   * An AppCompatImageView here, unlike the plain ImageView icon fields of the other bindings.
   */
  @NonNull
  public final AppCompatImageView iconImage;

  @NonNull
  public final MaterialTextView titleText;

  @NonNull
  public final MaterialTextView subtitleText;

  @NonNull
  public final MaterialTextView footerText;

  /**
   * The root is the NestedScrollView itself, so a caller adding this binding's root to a parent
   * adds a scrolling container.
   */
  public ScrollListBinding(@NonNull NestedScrollView rootView, @NonNull RecyclerView list,
      @NonNull AppCompatImageView icon, @NonNull MaterialTextView title,
      @NonNull MaterialTextView subtitle, @NonNull MaterialTextView footer) {
    this.rootLayout = rootView;
    this.itemList = list;
    this.iconImage = icon;
    this.titleText = title;
    this.subtitleText = subtitle;
    this.footerText = footer;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootLayout;
  }

}
