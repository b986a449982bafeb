/*
 * Binds a LinearLayout-rooted layout with two RecyclerViews and two titles. The inflate overloads
 * inflate the layout resource unattached, optionally add it to the parent, and pass the root to
 * bind. bind finds the four child views by id and throws a NullPointerException naming the first
 * one missing, so callers get either a full binding or an exception.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.appcompat.widget.AppCompatTextView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import in.raltanex.R;
import androidx.viewbinding.ViewBindings;

public final class RecyclerListBinding6 implements ViewBinding {

  @NonNull
  public final LinearLayout holder;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView label;

  @NonNull
  public final RecyclerView rvDashboardRewardsList;

  @NonNull
  public final AppCompatTextView tvDashboardRewardsTitle;

  public RecyclerListBinding6(@NonNull LinearLayout holder, @NonNull RecyclerView recyclerView,
      @NonNull TextView label, @NonNull RecyclerView rvDashboardRewardsList, @NonNull AppCompatTextView tvDashboardRewardsTitle) {
    this.holder = holder;
    this.recyclerView = recyclerView;
    this.label = label;
    this.rvDashboardRewardsList = rvDashboardRewardsList;
    this.tvDashboardRewardsTitle = tvDashboardRewardsTitle;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return holder;
  }

  @NonNull
  public static RecyclerListBinding6 inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the layout parameters declared on the resource's root are not generated,
    // as LayoutInflater does when it has no root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerListBinding6 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach set to false, so parent still supplies layout parameters. The root is
    // added by hand afterwards only when attachToParent is true, and that case needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.recycler_list6, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerListBinding6 bind(@NonNull View rootView) {
    // id tracks the lookup in progress so the throw below can name the view that was missing.
    int id;
    missingId:
    {
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }
      id = R.id.label;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }
      id = R.id.rvDashboardRewardsList;
      RecyclerView rvDashboardRewardsList = ViewBindings.findChildViewById(rootView, id);
      if (rvDashboardRewardsList == null) {
        break missingId;
      }
      id = R.id.tvDashboardRewardsTitle;
      AppCompatTextView tvDashboardRewardsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDashboardRewardsTitle == null) {
        break missingId;
      }
      // rootView becomes holder, so it must be a LinearLayout or the cast throws
      // ClassCastException.
      return new RecyclerListBinding6((LinearLayout) rootView, recyclerView, label, rvDashboardRewardsList, tvDashboardRewardsTitle);
    }
    // Reached only after a break, with id holding the first unresolved id, turned into its full
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
