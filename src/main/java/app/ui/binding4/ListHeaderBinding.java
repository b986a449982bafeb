/*
 * Holds a LinearLayout root with an icon, a header text and a RecyclerView for items. The binding
 * stores these references only. Giving itemsList a layout manager and adapter is left to the
 * caller, and getRoot() returns the root for attaching the layout.
 */
package app.ui.binding4;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

public final class ListHeaderBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final RecyclerView itemsList;

  @NonNull
  public final TextView headerText;

  public ListHeaderBinding(@NonNull LinearLayout rootLayout, @NonNull ImageView iconView,
      @NonNull RecyclerView itemsList, @NonNull TextView headerText) {
    this.rootLayout = rootLayout;
    this.iconView = iconView;
    this.itemsList = itemsList;
    this.headerText = headerText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootLayout;
  }
}
