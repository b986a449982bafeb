/*
 * Holds a linear root with a checkbox, an inner linear container, a button and a recycler, all
 * handed in by the caller; it does no inflation or lookup of its own.
 */
package app.binding3;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

/** Linear root with checkbox, button, and recycler. */
public final class CheckListBinding implements ViewBinding {
  @NonNull public final LinearLayout root;
  @NonNull public final CheckBox checkBox;
  @NonNull public final LinearLayout container;
  @NonNull public final MaterialButton button;
  @NonNull public final RecyclerView recyclerView;

  /**
   * References are stored as given; nothing checks that the children sit under root or that
   * container differs from root.
   */
  public CheckListBinding(@NonNull LinearLayout root,
                          @NonNull CheckBox checkBox,
                          @NonNull LinearLayout container,
                          @NonNull MaterialButton button,
                          @NonNull RecyclerView recyclerView) {
    this.root = root;
    this.checkBox = checkBox;
    this.container = container;
    this.button = button;
    this.recyclerView = recyclerView;
  }

  @Override @NonNull public View getRoot() { return root; }
}
