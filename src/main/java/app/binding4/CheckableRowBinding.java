/*
 * Binds a row with an icon, a check box and a heading inside a ConstraintLayout, plus an inner
 * container and an item view. The five-argument constructor finds item by id under the root, while
 * the six-argument one takes it directly; getRoot returns the outer layout.
 */
package app.binding4;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import in.raltanex.R;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class CheckableRowBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final TextView heading;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final View item;

  public CheckableRowBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView icon,
      @NonNull CheckBox checkBox, @NonNull TextView heading, @NonNull ConstraintLayout container) {
    this.rootView = rootView;
    this.icon = icon;
    this.checkBox = checkBox;
    this.heading = heading;
    this.container = container;
    // The lookup covers only the root's descendants and yields null if none carries R.id.item,
    // leaving item null for such a layout.
    this.item = ViewBindings.findChildViewById(rootView, R.id.item);
  }

  /**
   * Takes item directly, for callers that already hold it; no lookup happens.
   */
  public CheckableRowBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView icon,
      @NonNull CheckBox checkBox, @NonNull TextView heading, @NonNull ConstraintLayout container, @NonNull View item) {
    this.rootView = rootView;
    this.icon = icon;
    this.checkBox = checkBox;
    this.heading = heading;
    this.container = container;
    this.item = item;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
