/*
 * Groups the views of a collapsing-toolbar screen under a LinearLayout root: an AppBarLayout
 * holding a CollapsingToolbarLayout and a Toolbar, several text views, a button, and nested
 * bindings for included sub-layouts. The nested HeaderBinding, ListHolderBinding, ValueBinding,
 * FundCommissionBinding and TextGridBinding objects each own the views of one included layout, so
 * callers reach those views through the nested binding. Every reference comes in through the
 * constructor; nothing is looked up here.
 */
package app.binding5;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import androidx.viewbinding.ViewBinding;

public final class CollapsingBinding implements ViewBinding {

   @NonNull
   public final LinearLayout rootLayout;

   /**
    * This is a nested binding rather than a view, and its own getRoot gives the top view of the
    * included layout.
    */
   @NonNull
   public final HeaderBinding headerInclude;

   @NonNull
   public final AppCompatTextView titleText;

   @NonNull
   public final ListHolderBinding itemInclude;

   @NonNull
   public final AppCompatButton actionButton;

   @NonNull
   public final ValueBinding cardInclude;

   @NonNull
   public final AppCompatTextView labelOne;

   @NonNull
   public final AppCompatTextView labelTwo;

   @NonNull
   public final AppCompatTextView labelThree;

   @NonNull
   public final AppBarLayout appBar;

   @NonNull
   public final CollapsingToolbarLayout collapsingToolbar;

   @NonNull
   public final Toolbar toolbar;

   @NonNull
   public final AppCompatTextView subtitleText;

   /**
    * firstInclude and secondInclude share one type and are filled by position, so the caller
    * decides which included copy goes into each.
    */
   @NonNull
   public final FundCommissionBinding firstInclude;

   @NonNull
   public final FundCommissionBinding secondInclude;

   /**
    * cardInclude and cardIncludeTwo are both ValueBinding, whose bind method builds one from an
    * included view and throws if any of its children are missing.
    */
   @NonNull
   public final ValueBinding cardIncludeTwo;

   @NonNull
   public final TextGridBinding footerInclude;

   public CollapsingBinding(@NonNull LinearLayout rootLayout,
      @NonNull HeaderBinding headerInclude, @NonNull AppCompatTextView titleText,
      @NonNull ListHolderBinding itemInclude, @NonNull AppCompatButton actionButton,
      @NonNull ValueBinding cardInclude, @NonNull AppCompatTextView labelOne,
      @NonNull AppCompatTextView labelTwo, @NonNull AppCompatTextView labelThree,
      @NonNull AppBarLayout appBar,
      @NonNull CollapsingToolbarLayout collapsingToolbar,
      @NonNull Toolbar toolbar, @NonNull AppCompatTextView subtitleText,
      @NonNull FundCommissionBinding firstInclude,
      @NonNull FundCommissionBinding secondInclude, @NonNull ValueBinding cardIncludeTwo,
      @NonNull TextGridBinding footerInclude) {
      this.rootLayout = rootLayout;
      this.headerInclude = headerInclude;
      this.titleText = titleText;
      this.itemInclude = itemInclude;
      this.actionButton = actionButton;
      this.cardInclude = cardInclude;
      this.labelOne = labelOne;
      this.labelTwo = labelTwo;
      this.labelThree = labelThree;
      this.appBar = appBar;
      this.collapsingToolbar = collapsingToolbar;
      this.toolbar = toolbar;
      this.subtitleText = subtitleText;
      this.firstInclude = firstInclude;
      this.secondInclude = secondInclude;
      this.cardIncludeTwo = cardIncludeTwo;
      this.footerInclude = footerInclude;
   }

   @Override
   @NonNull
   public final View getRoot() {
      return rootLayout;
   }
}
