package app.ui.binding4;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.ui.binding.FundDetailBinding;

import a3.a_2;

/**
 * Both items are nested FundDetailBinding objects, not views. startItem and endItem share that
 * type, so their order is checked only by position.
 */
public final class DualItemBinding implements a_2 {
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
}
