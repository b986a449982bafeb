/*
 * Holds a ConstraintLayout screen with an icon, a RecyclerView, a title TextView and a bluebackbtn
 * view. The shorter constructor finds bluebackbtn under root by id; the longer one takes it as an
 * argument. getRoot returns the ConstraintLayout.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import in.raltanex.R;
import androidx.viewbinding.ViewBindings;

public final class IconListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final RecyclerView itemList;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final View bluebackbtn;

  public IconListBinding(@NonNull final ConstraintLayout root,
      @NonNull final ImageView iconImage, @NonNull final RecyclerView itemList,
      @NonNull final TextView titleText) {
    this.root = root;
    this.iconImage = iconImage;
    this.itemList = itemList;
    this.titleText = titleText;
    // findChildViewById searches root's descendants. If none has R.id.bluebackbtn, the field is
    // null. The lookup runs once during construction, so a matching view added later is not picked
    // up.
    this.bluebackbtn = ViewBindings.findChildViewById(root, R.id.bluebackbtn);
  }

  public IconListBinding(@NonNull final ConstraintLayout root,
      @NonNull final ImageView iconImage, @NonNull final RecyclerView itemList,
      @NonNull final TextView titleText, @NonNull View bluebackbtn) {
    this.root = root;
    this.iconImage = iconImage;
    this.itemList = itemList;
    this.titleText = titleText;
    this.bluebackbtn = bluebackbtn;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }
}
