/*
 * Builds a search bar binding from an already inflated view: bind checks three required
 * descendants by id, reuses the root itself as the search container, and throws a
 * NullPointerException naming the first id it cannot find. The ids come from the R class in
 * app.widgets.profile, not from the in.raltanex R used by the other classes shown.
 */
package app.binding4;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.raltanex.common.ClearFocusEditText;

import app.widgets.profile.R;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class SearchBarBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * searchHolder is found under the id exploreStocksSearchHolder and searchIcon under searchIc, so
   * field names and layout ids differ.
   */
  @NonNull
  public final ConstraintLayout searchHolder;

  @NonNull
  public final ConstraintLayout searchContainer;

  @NonNull
  public final ClearFocusEditText searchField;

  @NonNull
  public final TextView searchHeading;

  @NonNull
  public final ImageView searchIcon;

  public SearchBarBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout searchHolder, @NonNull ConstraintLayout searchContainer,
      @NonNull ClearFocusEditText searchField, @NonNull TextView searchHeading,
      @NonNull ImageView searchIcon) {
    this.rootView = rootView;
    this.searchHolder = searchHolder;
    this.searchContainer = searchContainer;
    this.searchField = searchField;
    this.searchHeading = searchHeading;
    this.searchIcon = searchIcon;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchBarBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that could not be found.
    int id;
    missingId: {
      id = R.id.exploreStocksSearchHolder;
      ConstraintLayout searchHolder = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (searchHolder == null) {
        break missingId;
      }

      // The root doubles as searchContainer, so rootView and searchContainer are the same object.
      // The cast throws ClassCastException when the root is not a ConstraintLayout, and it runs
      // after the holder lookup, so a missing holder is reported first.
      ConstraintLayout searchContainer = (ConstraintLayout) rootView;

      id = R.id.searchField;
      ClearFocusEditText searchField = (ClearFocusEditText) ViewBindings.findChildViewById(rootView, id);
      if (searchField == null) {
        break missingId;
      }

      id = R.id.searchHeading;
      TextView searchHeading = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (searchHeading == null) {
        break missingId;
      }

      id = R.id.searchIc;
      ImageView searchIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (searchIcon == null) {
        break missingId;
      }

      // The root is cast again for the rootView parameter; this cannot fail, since the same cast
      // already succeeded for searchContainer.
      return new SearchBarBinding((ConstraintLayout) rootView, searchHolder, searchContainer,
          searchField, searchHeading, searchIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
