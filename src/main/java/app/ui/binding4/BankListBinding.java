/*
 * Holds typed references to a LinearLayout root, its title text and its bank RecyclerView, and
 * builds them from an existing view tree in bind. bind looks up the list first, then the title,
 * and throws if either is absent. The constructor only stores what it is given.
 */
package app.ui.binding4;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import in.raltanex.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class BankListBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView bankList;

  @NonNull
  public final TextView title;

  /**
   * Takes title before bankList, the reverse of the field order, so callers must pass the
   * arguments in this order.
   */
  public BankListBinding(@NonNull LinearLayout rootView, @NonNull TextView title,
      @NonNull RecyclerView bankList) {
    this.rootView = rootView;
    this.bankList = bankList;
    this.title = title;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static BankListBinding bind(@NonNull View rootView) {
    int id;
    // Looks up each required child; on the first missing one, reports its resource name.
    missingId: {
      RecyclerView bankList = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.rv_netbanking_banks_list);
      if (bankList == null) {
        id = R.id.rv_netbanking_banks_list;
        break missingId;
      }

      TextView title = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_netbanking_banks_list_title);
      if (title == null) {
        id = R.id.tv_netbanking_banks_list_title;
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new BankListBinding((LinearLayout) rootView, title, bankList);
    }
    // Turns the numeric ID into its resource name so the exception message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
