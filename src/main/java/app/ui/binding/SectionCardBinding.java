/*
 * Combines a CardView root with two nested bindings, a header and a footer, and the list between
 * them; the constructor only stores what it is given.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class SectionCardBinding implements ViewBinding {
  @NonNull
  public final CardView root;

  @NonNull
  public final ShareInfoHeaderBinding header;

  @NonNull
  public final TwoTextBinding footer;

  /** The list between header and footer. */
  @NonNull
  public final RecyclerView list;

  /**
   * The parameters run header, items, footer, unlike the field order, and items is stored in list.
   */
  public SectionCardBinding(@NonNull CardView root, @NonNull ShareInfoHeaderBinding header,
      @NonNull RecyclerView items, @NonNull TwoTextBinding footer) {
    this.root = root;
    this.header = header;
    this.footer = footer;
    this.list = items;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return root;
  }
}
