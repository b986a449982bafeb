/*
 * Binds a frame layout holding two RecyclerViews. bind finds list and then creditCardDetailRv
 * under the root, and throws an exception naming the first ID that is absent. The constructor only
 * stores the views it receives.
 */
package app.ui.binding3;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import in.raltanex.R;
import androidx.viewbinding.ViewBindings;

public final class FrameRecyclerBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final RecyclerView creditCardDetailRv;

  public FrameRecyclerBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView list, @NonNull RecyclerView creditCardDetailRv) {
    this.rootView = rootView;
    this.list = list;
    this.creditCardDetailRv = creditCardDetailRv;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }


  /**
   * Lookups run in field order and stop at the first miss, so if both views are absent the message
   * names only list.
   */
  @NonNull
  public static FrameRecyclerBinding bind(@NonNull View rootView) {
    int id;
    missingId:
    {
      id = R.id.list;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }
      id = R.id.creditCardDetailRv;
      RecyclerView creditCardDetailRv = ViewBindings.findChildViewById(rootView, id);
      if (creditCardDetailRv == null) {
        break missingId;
      }
      // The root is cast to FrameLayout unchecked, so a root of another type throws
      // ClassCastException instead of the missing-ID error.
      return new FrameRecyclerBinding((FrameLayout) rootView, list, creditCardDetailRv);
    }
    // Builds the message from the resource name of the ID that failed, not from its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
