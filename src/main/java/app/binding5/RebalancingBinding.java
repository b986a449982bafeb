/*
 * Binds a LinearLayout-rooted screen with a collapsing app bar, a toolbar, a RecyclerView and a
 * Button. inflate builds R.layout.rebalancing without a parent and finds five children in order.
 * It hands them to the six-argument constructor, which then looks up three more ids itself. A
 * longer constructor accepts all nine views directly. If any of the five required ids is missing,
 * inflate throws NullPointerException naming it.
 */
package app.binding5;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import in.raltanex.R;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class RebalancingBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final Button ctaButton;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final RecyclerView itemList;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final CollapsingToolbarLayout rebalancingCollapsingToolbar;

  @NonNull
  public final View rebalancingCTA;

  public RebalancingBinding(@NonNull LinearLayout rootView, @NonNull AppBarLayout appBar,
      @NonNull Button ctaButton, @NonNull CollapsingToolbarLayout collapsingToolbar,
      @NonNull RecyclerView itemList, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.ctaButton = ctaButton;
    this.collapsingToolbar = collapsingToolbar;
    this.itemList = itemList;
    this.toolbar = toolbar;
    // These lookups return null when the id is not below the root. rebalancingCollapsingToolbar
    // and rebalancingCTA use the same ids inflate already used for collapsingToolbar and
    // ctaButton, so on that path each pair resolves to the same view. appBarLayout uses a
    // different id from appBar.
    this.appBarLayout = ViewBindings.findChildViewById(rootView, R.id.appBarLayout);
    this.rebalancingCollapsingToolbar = ViewBindings.findChildViewById(rootView, R.id.rebalancingCollapsingToolbar);
    this.rebalancingCTA = ViewBindings.findChildViewById(rootView, R.id.rebalancingCTA);
  }

  public RebalancingBinding(@NonNull LinearLayout rootView, @NonNull AppBarLayout appBar,
      @NonNull Button ctaButton, @NonNull CollapsingToolbarLayout collapsingToolbar,
      @NonNull RecyclerView itemList, @NonNull Toolbar toolbar, @NonNull AppBarLayout appBarLayout, @NonNull CollapsingToolbarLayout rebalancingCollapsingToolbar, @NonNull View rebalancingCTA) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.ctaButton = ctaButton;
    this.collapsingToolbar = collapsingToolbar;
    this.itemList = itemList;
    this.toolbar = toolbar;
    this.appBarLayout = appBarLayout;
    this.rebalancingCollapsingToolbar = rebalancingCollapsingToolbar;
    this.rebalancingCTA = rebalancingCTA;
  }

  /**
   * No parent is given, so the root's layout attributes yield no layout params until the view is
   * added to a container.
   */
  @NonNull
  public static RebalancingBinding inflate(@NonNull LayoutInflater inflater) {
    View rootView = inflater.inflate(R.layout.rebalancing, null, false);
    int id;
    missingId: {
      // Field names differ from ids: appBar is rebalancingAppBar, ctaButton is rebalancingCTA,
      // collapsingToolbar is rebalancingCollapsingToolbar, itemList is rebalancingRv and toolbar
      // is rebalancingToolbar.
      id = R.id.rebalancingAppBar;
      AppBarLayout appBar = (AppBarLayout) ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.rebalancingCTA;
      Button ctaButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (ctaButton == null) {
        break missingId;
      }

      id = R.id.rebalancingCollapsingToolbar;
      CollapsingToolbarLayout collapsingToolbar = (CollapsingToolbarLayout) ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.rebalancingRv;
      RecyclerView itemList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (itemList == null) {
        break missingId;
      }

      id = R.id.rebalancingToolbar;
      Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast even when all five lookups succeeded.
      return new RebalancingBinding((LinearLayout) rootView, appBar, ctaButton, collapsingToolbar,
          itemList, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
