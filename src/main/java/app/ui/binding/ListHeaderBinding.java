/*
 * Holds a header's icon, title, RecyclerView and showReturnCloseIv under a ConstraintLayout root.
 * One constructor takes showReturnCloseIv directly, and the other finds it among the root's
 * children.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;

import androidx.viewbinding.ViewBinding;
import in.raltanex.R;
import androidx.viewbinding.ViewBindings;

public final class ListHeaderBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final MaterialTextView titleText;

  @NonNull
  public final AppCompatImageView showReturnCloseIv;

  /**
   * rootView comes second. showReturnCloseIv is searched for by id among rootView's descendants,
   * and holds null if none of them has that id.
   */
  public ListHeaderBinding(@NonNull AppCompatImageView icon, @NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull MaterialTextView titleText) {
    this.rootView = rootView;
    this.icon = icon;
    this.recyclerView = recyclerView;
    this.titleText = titleText;
    this.showReturnCloseIv = ViewBindings.findChildViewById(rootView, R.id.showReturnCloseIv);
  }

  /**
   * Use this form when showReturnCloseIv is already at hand, because nothing is looked up.
   */
  public ListHeaderBinding(@NonNull AppCompatImageView icon, @NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull MaterialTextView titleText, @NonNull AppCompatImageView showReturnCloseIv) {
    this.rootView = rootView;
    this.icon = icon;
    this.recyclerView = recyclerView;
    this.titleText = titleText;
    this.showReturnCloseIv = showReturnCloseIv;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

}
