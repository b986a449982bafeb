/*
 * Inflates R.layout.stock_sector_item, a layout with a divider and two text views under a
 * ConstraintLayout. The two-argument inflate builds the view tree, looks up the three children by
 * id, and throws naming the first one missing. The three-argument overload wraps it and adds the
 * root to parent when asked. There is no separate bind method, so an already inflated view cannot
 * be wrapped.
 */
package app.binding4;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.raltanex.R;

public final class StockSectorItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView sectorNameText;

  @NonNull
  public final TextView sectorPercentText;

  public StockSectorItemBinding(@NonNull ConstraintLayout rootView, @NonNull View divider,
      @NonNull TextView sectorName, @NonNull TextView sectorPercent) {
    this.rootLayout = rootView;
    this.divider = divider;
    this.sectorNameText = sectorName;
    this.sectorPercentText = sectorPercent;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootLayout;
  }

  /**
   * As inflate(inflater, parent), adding the new root to parent when attachToParent is true.
   */
  @NonNull
  public static StockSectorItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    StockSectorItemBinding binding = inflate(inflater, parent);
    if (attachToParent) {
      parent.addView(binding.getRoot());
    }
    return binding;
  }

  @NonNull
  public static StockSectorItemBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent) {
    // Passing parent with attachToRoot false lets the root take layout params from parent without
    // being added to it. A null parent leaves the root's layout_ attributes unapplied.
    View root = inflater.inflate(R.layout.stock_sector_item, parent, false);

    int id;
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(root, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.sectorName;
      TextView sectorName = ViewBindings.findChildViewById(root, id);
      if (sectorName == null) {
        break missingId;
      }

      id = R.id.sectorPercent;
      TextView sectorPercent = ViewBindings.findChildViewById(root, id);
      if (sectorPercent == null) {
        break missingId;
      }

      // The inflated root must be a ConstraintLayout for this cast to succeed.
      return new StockSectorItemBinding((ConstraintLayout) root, divider, sectorName,
          sectorPercent);
    }
    // For example, a layout lacking sectorPercent passes the divider and sectorName lookups,
    // breaks at the third, and throws with a message ending in id/sectorPercent.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

}
