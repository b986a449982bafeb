/*
 * Holds the views of a scrolling screen whose root is a NestedScrollView: two buttons, text views,
 * a search field, an included item binding, a ConstraintLayout and a list. The ten-argument
 * constructor takes those views and finds the four trailing ones, scrollView, recyclerView,
 * includedSection and backgroundImage, under the root. The fourteen-argument constructor takes
 * every view from the caller, and getRoot returns the scroll view.
 */
package app.binding5;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.raltanex.common.ClearFocusEditText;
import android.widget.LinearLayout;
import in.raltanex.R;
import androidx.viewbinding.ViewBindings;

public final class ScrollContentBinding implements ViewBinding {
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final MaterialButton positiveButton;

  @NonNull
  public final MaterialButton negativeButton;

  @NonNull
  public final TextView titleText;

  /**
   * A binding of an included layout rather than a view; its own fields expose the included views.
   */
  @NonNull
  public final IconTitleItemBinding contentBinding;

  @NonNull
  public final ClearFocusEditText searchInput;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final RecyclerView itemList;

  @NonNull
  public final TextView footerText;

  /**
   * Looked up by id among the root's descendants, so it is a nested scroll view and never the root
   * itself, which findChildViewById does not match.
   */
  @NonNull
  public final NestedScrollView scrollView;

  /**
   * itemList is passed in while recyclerView is found by the recyclerView id, so the two refer to
   * the same view only if the caller passed that one as itemList.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LinearLayout includedSection;

  @NonNull
  public final View backgroundImage;

  /**
   * The four trailing fields stay null when the layout has no descendant with the matching id.
   */
  public ScrollContentBinding(@NonNull NestedScrollView rootView,
      @NonNull MaterialButton positiveButton,
      @NonNull MaterialButton negativeButton, @NonNull TextView titleText,
      @NonNull IconTitleItemBinding contentBinding, @NonNull ClearFocusEditText searchInput,
      @NonNull TextView subtitleText, @NonNull ConstraintLayout rootLayout,
      @NonNull RecyclerView itemList, @NonNull TextView footerText) {
    this.rootView = rootView;
    this.positiveButton = positiveButton;
    this.negativeButton = negativeButton;
    this.titleText = titleText;
    this.contentBinding = contentBinding;
    this.searchInput = searchInput;
    this.subtitleText = subtitleText;
    this.rootLayout = rootLayout;
    this.itemList = itemList;
    this.footerText = footerText;
    this.scrollView = ViewBindings.findChildViewById(rootView, R.id.scrollView);
    this.recyclerView = ViewBindings.findChildViewById(rootView, R.id.recyclerView);
    this.includedSection = ViewBindings.findChildViewById(rootView, R.id.includedSection);
    this.backgroundImage = ViewBindings.findChildViewById(rootView, R.id.backgroundImage);
  }

  /**
   * Takes every field as given, with no lookups; the caller decides which views fill the four
   * extra slots.
   */
  public ScrollContentBinding(@NonNull NestedScrollView rootView,
      @NonNull MaterialButton positiveButton,
      @NonNull MaterialButton negativeButton, @NonNull TextView titleText,
      @NonNull IconTitleItemBinding contentBinding, @NonNull ClearFocusEditText searchInput,
      @NonNull TextView subtitleText, @NonNull ConstraintLayout rootLayout,
      @NonNull RecyclerView itemList, @NonNull TextView footerText, @NonNull NestedScrollView scrollView, @NonNull RecyclerView recyclerView, @NonNull LinearLayout includedSection, @NonNull View backgroundImage) {
    this.rootView = rootView;
    this.positiveButton = positiveButton;
    this.negativeButton = negativeButton;
    this.titleText = titleText;
    this.contentBinding = contentBinding;
    this.searchInput = searchInput;
    this.subtitleText = subtitleText;
    this.rootLayout = rootLayout;
    this.itemList = itemList;
    this.footerText = footerText;
    this.scrollView = scrollView;
    this.recyclerView = recyclerView;
    this.includedSection = includedSection;
    this.backgroundImage = backgroundImage;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
