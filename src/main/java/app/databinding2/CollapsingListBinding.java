/*
 * Gathers the views of a CoordinatorLayout screen with a collapsing app bar, a toolbar and a
 * RecyclerView. Five views always come from the caller. Four more fields are either looked up
 * under the root by resource id in the shorter constructor, or passed in explicitly in the longer
 * one. getRoot returns the CoordinatorLayout.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import androidx.viewbinding.ViewBinding;
import in.raltanex.R;
import androidx.viewbinding.ViewBindings;

public final class CollapsingListBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout root;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final RecyclerView contentList;

  @NonNull
  public final CollapsingToolbarLayout collapsibleActivityCollapsingToolbar;

  @NonNull
  public final Toolbar collapsibleActivityToolbar;

  @NonNull
  public final AppBarLayout collapsibleActivityAppBar;

  @NonNull
  public final RecyclerView fundHistoryRv;

  /**
   * Parameter order differs from field order: toolbar comes first and root second, so call sites
   * must follow this signature rather than the field list.
   */
  public CollapsingListBinding(@NonNull final Toolbar toolbar,
      @NonNull final CoordinatorLayout root, @NonNull final RecyclerView contentList,
      @NonNull final AppBarLayout appBar, @NonNull final CollapsingToolbarLayout collapsingToolbar) {
    this.root = root;
    this.appBar = appBar;
    this.collapsingToolbar = collapsingToolbar;
    this.toolbar = toolbar;
    this.contentList = contentList;
    // Each of these four lookups searches the descendants of the root argument for its own id.
    // When no descendant carries that id, findChildViewById returns null and that null is what the
    // field holds, while the other lookups still resolve.
    this.collapsibleActivityCollapsingToolbar = ViewBindings.findChildViewById(root, R.id.collapsibleActivityCollapsingToolbar);
    this.collapsibleActivityToolbar = ViewBindings.findChildViewById(root, R.id.collapsibleActivityToolbar);
    this.collapsibleActivityAppBar = ViewBindings.findChildViewById(root, R.id.collapsibleActivityAppBar);
    this.fundHistoryRv = ViewBindings.findChildViewById(root, R.id.fundHistoryRv);
  }

  /**
   * Takes all nine views directly. The four later parameters repeat the types of earlier ones
   * (CollapsingToolbarLayout, Toolbar, AppBarLayout, RecyclerView), so swapping, for example,
   * collapsingToolbar and collapsibleActivityCollapsingToolbar compiles and binds the wrong view.
   */
  public CollapsingListBinding(@NonNull final Toolbar toolbar,
      @NonNull final CoordinatorLayout root, @NonNull final RecyclerView contentList,
      @NonNull final AppBarLayout appBar, @NonNull final CollapsingToolbarLayout collapsingToolbar, @NonNull CollapsingToolbarLayout collapsibleActivityCollapsingToolbar, @NonNull Toolbar collapsibleActivityToolbar, @NonNull AppBarLayout collapsibleActivityAppBar, @NonNull RecyclerView fundHistoryRv) {
    this.root = root;
    this.appBar = appBar;
    this.collapsingToolbar = collapsingToolbar;
    this.toolbar = toolbar;
    this.contentList = contentList;
    this.collapsibleActivityCollapsingToolbar = collapsibleActivityCollapsingToolbar;
    this.collapsibleActivityToolbar = collapsibleActivityToolbar;
    this.collapsibleActivityAppBar = collapsibleActivityAppBar;
    this.fundHistoryRv = fundHistoryRv;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }
}
