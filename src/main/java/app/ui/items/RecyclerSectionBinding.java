/*
 * Binds a ConstraintLayout section that holds two recycler views, an image, two buttons and a
 * nested ConstraintLayout. bind looks up the six children in a fixed order, stops at the first
 * that is absent and throws naming it; only when all six exist does it cast the root and build the
 * binding.
 */
package app.ui.items;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import in.raltanex.R;
import androidx.viewbinding.ViewBindings;

public final class RecyclerSectionBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final MaterialButton actionButton;

  @NonNull
  public final RecyclerView banklistRecyclerView;

  /**
   * A ConstraintLayout inside the root; the search in bind covers descendants only, so it is never
   * the root itself.
   */
  @NonNull
  public final ConstraintLayout closeList;

  @NonNull
  public final MaterialButton continueCta;

  public RecyclerSectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull ImageView imageView,
      @NonNull MaterialButton actionButton, @NonNull RecyclerView banklistRecyclerView, @NonNull ConstraintLayout closeList, @NonNull MaterialButton continueCta) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.imageView = imageView;
    this.actionButton = actionButton;
    this.banklistRecyclerView = banklistRecyclerView;
    this.closeList = closeList;
    this.continueCta = continueCta;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerSectionBinding bind(@NonNull View rootView) {
    // Holds the id under search so the error names the view that was missing.
    int id;
    missingId:
    {
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }
      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }
      id = R.id.actionButton;
      MaterialButton actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }
      // The second RecyclerView is required as well; a layout with only recyclerView makes bind
      // throw here with this id.
      id = R.id.banklistRecyclerView;
      RecyclerView banklistRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (banklistRecyclerView == null) {
        break missingId;
      }
      id = R.id.closeList;
      ConstraintLayout closeList = ViewBindings.findChildViewById(rootView, id);
      if (closeList == null) {
        break missingId;
      }
      // Example: if every view but continueCta is present, id is R.id.continueCta at the break,
      // and the five views found before it are dropped.
      id = R.id.continueCta;
      MaterialButton continueCta = ViewBindings.findChildViewById(rootView, id);
      if (continueCta == null) {
        break missingId;
      }
      // The root cast throws ClassCastException if the view passed to bind is not a
      // ConstraintLayout.
      return new RecyclerSectionBinding((ConstraintLayout) rootView, recyclerView, imageView, actionButton, banklistRecyclerView, closeList, continueCta);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
