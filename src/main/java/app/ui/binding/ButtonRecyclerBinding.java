/*
 * Binds a LinearLayout root that holds an action button and a recycler view, plus a second list
 * and an add-bank text. One constructor takes all five views; the other takes three and finds the
 * last two by id under the root, so those ids must exist in the inflated layout for the fields to
 * be set.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import androidx.appcompat.widget.AppCompatTextView;
import in.raltanex.R;
import androidx.viewbinding.ViewBindings;

public final class ButtonRecyclerBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final MaterialButton actionButton;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView selectBankList;

  @NonNull
  public final TextView selectBankAddBank;

  /**
   * Looks up selectBankList and selectBankAddBank among rootView's descendants by R.id.
   * findChildViewById does not throw: it yields null when no child carries that id.
   */
  public ButtonRecyclerBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton actionButton, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.recyclerView = recyclerView;
    this.selectBankList = ViewBindings.findChildViewById(rootView, R.id.selectBankList);
    this.selectBankAddBank = ViewBindings.findChildViewById(rootView, R.id.selectBankAddBank);
  }

  /**
   * Stores all five views exactly as given, with no lookup.
   */
  public ButtonRecyclerBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton actionButton, @NonNull RecyclerView recyclerView, @NonNull RecyclerView selectBankList, @NonNull TextView selectBankAddBank) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.recyclerView = recyclerView;
    this.selectBankList = selectBankList;
    this.selectBankAddBank = selectBankAddBank;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

}
