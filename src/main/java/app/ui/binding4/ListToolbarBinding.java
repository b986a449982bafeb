/*
 * Inflates or binds the list_toolbar layout: a LinearLayout root with two RecyclerViews, a Toolbar
 * and two included views, each wrapped by CtaButtonsBinding. Both inflate overloads delegate to
 * bind. bind looks up the five children in a fixed order, wraps the included ones, and throws,
 * naming the first ID it cannot find.
 */
package app.ui.binding4;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import in.raltanex.R;
import androidx.viewbinding.ViewBindings;

public final class ListToolbarBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView list;

  /**
   * Built by passing the view found under R.id.toolbarInclude to CtaButtonsBinding.bind.
   */
  @NonNull
  public final CtaButtonsBinding toolbarInclude;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final RecyclerView bankListRv;

  /** The included row of the two order buttons. */
  @NonNull
  public final CtaButtonsBinding orderCta;

  public ListToolbarBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView list,
      @NonNull CtaButtonsBinding toolbarInclude, @NonNull Toolbar toolbar, @NonNull RecyclerView bankListRv, @NonNull CtaButtonsBinding orderCta) {
    this.rootView = rootView;
    this.list = list;
    this.toolbarInclude = toolbarInclude;
    this.toolbar = toolbar;
    this.bankListRv = bankListRv;
    this.orderCta = orderCta;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ListToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to supply layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; addView below does the attaching, so bind always receives the
    // inflated root rather than the parent that an attaching inflate would return.
    View root = inflater.inflate(R.layout.list_toolbar, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListToolbarBinding bind(@NonNull View rootView) {
    int id;
    missingId:
    {
      // Each ID is stored in id before its lookup, so the error path after the block reports the
      // one that failed. For example, if only bankListRv is absent, the message names the
      // bankListRv resource.
      id = R.id.list;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }
      id = R.id.toolbarInclude;
      View toolbarIncludeView = ViewBindings.findChildViewById(rootView, id);
      if (toolbarIncludeView == null) {
        break missingId;
      }
      CtaButtonsBinding toolbarInclude = CtaButtonsBinding.bind(toolbarIncludeView);
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      id = R.id.bankListRv;
      RecyclerView bankListRv = ViewBindings.findChildViewById(rootView, id);
      if (bankListRv == null) {
        break missingId;
      }
      id = R.id.orderCta;
      View orderCtaView = ViewBindings.findChildViewById(rootView, id);
      if (orderCtaView == null) {
        break missingId;
      }
      // Reached only when all four earlier lookups succeeded; the root cast on the next line needs
      // a LinearLayout.
      CtaButtonsBinding orderCta = CtaButtonsBinding.bind(orderCtaView);
      return new ListToolbarBinding((LinearLayout) rootView, list, toolbarInclude, toolbar, bankListRv, orderCta);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
