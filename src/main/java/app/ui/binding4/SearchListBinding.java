/*
 * Binds a search-and-list screen on a LinearLayout root: a search field, a frame container, a
 * RecyclerView with empty and count texts, and a second group of netbanking views made of a
 * RecyclerView, a back view, a search field, a heading and a description. inflate() builds the
 * view tree from R.layout.search_list and hands it to bind(). bind() finds all ten children by id
 * and builds the binding, throwing on the first one missing. The public constructor is the only
 * other way in, taking every view ready-made.
 */
package app.ui.binding4;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.appcompat.widget.AppCompatTextView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import in.raltanex.R;
import androidx.viewbinding.ViewBindings;

public final class SearchListBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final AppCompatEditText searchField;

  @NonNull
  public final FrameLayout frameContainer;

  @NonNull
  public final RecyclerView itemsList;

  @NonNull
  public final TextView emptyText;

  @NonNull
  public final TextView countText;

  @NonNull
  public final RecyclerView rvNetbankingSelectBankList;

  @NonNull
  public final View layoutNetbankingSelectBankBack;

  @NonNull
  public final AppCompatEditText etNetbankingSelectBankSearch;

  @NonNull
  public final AppCompatTextView tvNetbankingSelectBankHeading;

  @NonNull
  public final AppCompatTextView tvNetbankingSelectBankDescription;

  public SearchListBinding(@NonNull LinearLayout rootLayout,
      @NonNull AppCompatEditText searchField, @NonNull FrameLayout frameContainer,
      @NonNull RecyclerView itemsList, @NonNull TextView emptyText,
      @NonNull TextView countText, @NonNull RecyclerView rvNetbankingSelectBankList, @NonNull View layoutNetbankingSelectBankBack, @NonNull AppCompatEditText etNetbankingSelectBankSearch, @NonNull AppCompatTextView tvNetbankingSelectBankHeading, @NonNull AppCompatTextView tvNetbankingSelectBankDescription) {
    this.rootLayout = rootLayout;
    this.searchField = searchField;
    this.frameContainer = frameContainer;
    this.itemsList = itemsList;
    this.emptyText = emptyText;
    this.countText = countText;
    this.rvNetbankingSelectBankList = rvNetbankingSelectBankList;
    this.layoutNetbankingSelectBankBack = layoutNetbankingSelectBankBack;
    this.etNetbankingSelectBankSearch = etNetbankingSelectBankSearch;
    this.tvNetbankingSelectBankHeading = tvNetbankingSelectBankHeading;
    this.tvNetbankingSelectBankDescription = tvNetbankingSelectBankDescription;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootLayout;
  }

  @NonNull
  public static SearchListBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the view gets no parent layout
    // params and the addView branch is skipped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attachToParent is true. That way the returned
    // view is this layout's own root, which bind() needs, rather than the parent; parent only
    // supplies layout params here.
    View root = inflater.inflate(R.layout.search_list, parent, false);
    // With attachToParent true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required child in a fixed order and reports the first one not found, so a later
   * missing id is only reported once the earlier ones exist.
   */
  @NonNull
  public static SearchListBinding bind(@NonNull View rootView) {
    // Carries the id most recently tried, which after a break is exactly the one that failed. For
    // example, if searchField and frameContainer are found but itemsList is not, id holds
    // R.id.itemsList and the message ends with that id's resource name.
    int id;
    missingId:
    {
      id = R.id.searchField;
      AppCompatEditText searchField = ViewBindings.findChildViewById(rootView, id);
      if (searchField == null) {
        break missingId;
      }
      id = R.id.frameContainer;
      FrameLayout frameContainer = ViewBindings.findChildViewById(rootView, id);
      if (frameContainer == null) {
        break missingId;
      }
      id = R.id.itemsList;
      RecyclerView itemsList = ViewBindings.findChildViewById(rootView, id);
      if (itemsList == null) {
        break missingId;
      }
      id = R.id.emptyText;
      TextView emptyText = ViewBindings.findChildViewById(rootView, id);
      if (emptyText == null) {
        break missingId;
      }
      id = R.id.countText;
      TextView countText = ViewBindings.findChildViewById(rootView, id);
      if (countText == null) {
        break missingId;
      }
      // The netbanking views are required just like the first five: a layout lacking any of them
      // makes bind() throw rather than build the binding.
      id = R.id.rvNetbankingSelectBankList;
      RecyclerView rvNetbankingSelectBankList = ViewBindings.findChildViewById(rootView, id);
      if (rvNetbankingSelectBankList == null) {
        break missingId;
      }
      id = R.id.layoutNetbankingSelectBankBack;
      View layoutNetbankingSelectBankBack = ViewBindings.findChildViewById(rootView, id);
      if (layoutNetbankingSelectBankBack == null) {
        break missingId;
      }
      id = R.id.etNetbankingSelectBankSearch;
      AppCompatEditText etNetbankingSelectBankSearch = ViewBindings.findChildViewById(rootView, id);
      if (etNetbankingSelectBankSearch == null) {
        break missingId;
      }
      id = R.id.tvNetbankingSelectBankHeading;
      AppCompatTextView tvNetbankingSelectBankHeading = ViewBindings.findChildViewById(rootView, id);
      if (tvNetbankingSelectBankHeading == null) {
        break missingId;
      }
      id = R.id.tvNetbankingSelectBankDescription;
      AppCompatTextView tvNetbankingSelectBankDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvNetbankingSelectBankDescription == null) {
        break missingId;
      }
      // Reached only when all ten lookups succeed; the root must be a LinearLayout or this cast
      // throws ClassCastException.
      return new SearchListBinding((LinearLayout) rootView, searchField, frameContainer, itemsList, emptyText, countText, rvNetbankingSelectBankList, layoutNetbankingSelectBankBack, etNetbankingSelectBankSearch, tvNetbankingSelectBankHeading, tvNetbankingSelectBankDescription);
    }
    // getResourceName renders the failed numeric id in its package:type/entry form, so the
    // NullPointerException points at the missing view's XML id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
