/*
 * Holds a LinearLayout root with a RecyclerView and an icon, both passed in by the caller and kept
 * in final fields; getRoot returns the LinearLayout.
 */
package app.binding5;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class InfoListBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView itemList;

  @NonNull
  public final ImageView icon;

  public InfoListBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView itemList,
      @NonNull ImageView icon) {
    this.rootView = rootView;
    this.itemList = itemList;
    this.icon = icon;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
