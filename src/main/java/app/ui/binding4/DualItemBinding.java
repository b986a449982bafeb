/*
 * Binds a ConstraintLayout row that holds two nested FundDetailBinding children and a label. bind
 * finds each child by ID under the root and hands the two nested views to FundDetailBinding.bind.
 * It builds the instance only when all three children are found; otherwise it throws, naming the
 * first missing ID.
 */
package app.ui.binding4;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.ui.binding.FundDetailBinding;

import androidx.viewbinding.ViewBinding;
import in.raltanex.R;
import androidx.viewbinding.ViewBindings;

public final class DualItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FundDetailBinding startItem;

  @NonNull
  public final FundDetailBinding endItem;

  @NonNull
  public final AppCompatTextView label;

  public DualItemBinding(@NonNull ConstraintLayout rootView, @NonNull FundDetailBinding startItem,
      @NonNull FundDetailBinding endItem, @NonNull AppCompatTextView label) {
    this.rootView = rootView;
    this.startItem = startItem;
    this.endItem = endItem;
    this.label = label;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static DualItemBinding bind(@NonNull View rootView) {
    int id;
    missingId:
    {
      // id is assigned before each lookup, so an early exit from the block leaves it holding the
      // ID that was not found.
      id = R.id.startItem;
      View startItemView = ViewBindings.findChildViewById(rootView, id);
      if (startItemView == null) {
        break missingId;
      }
      // Runs before endItem is looked up, so anything thrown here leaves the remaining lookups
      // undone.
      FundDetailBinding startItem = FundDetailBinding.bind(startItemView);
      id = R.id.endItem;
      View endItemView = ViewBindings.findChildViewById(rootView, id);
      if (endItemView == null) {
        break missingId;
      }
      FundDetailBinding endItem = FundDetailBinding.bind(endItemView);
      id = R.id.label;
      AppCompatTextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }
      // Casting the root to ConstraintLayout throws ClassCastException for any other root type.
      return new DualItemBinding((ConstraintLayout) rootView, startItem, endItem, label);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
