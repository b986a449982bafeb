/*
 * Groups a CardView root with a nested header binding, a RecyclerView list and a nested footer
 * binding, storing all four as final references. Two of the parts are whole bindings, so this
 * class composes other bindings instead of holding their views directly; getRoot returns the
 * CardView.
 */
package app.binding4;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.ShareInfoHeaderBinding;
import app.ui.binding.TwoTextBinding;
import androidx.viewbinding.ViewBinding;

public final class ChartSectionBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final ShareInfoHeaderBinding headerSection;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final TwoTextBinding footerSection;

  public ChartSectionBinding(@NonNull CardView rootView,
      @NonNull ShareInfoHeaderBinding headerSection, @NonNull RecyclerView list,
      @NonNull TwoTextBinding footerSection) {
    this.rootView = rootView;
    this.headerSection = headerSection;
    this.list = list;
    this.footerSection = footerSection;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
