/*
 * Binds a LinearLayout whose children include a ScrollingPagerIndicator, a RecyclerView of cards,
 * a chart view and a show-all view. The usual path is inflate, which inflates the cards layout and
 * passes its root to bind. bind looks up each child by id in a fixed order, then either builds the
 * binding through the five-view constructor or throws, naming the first id it could not find. The
 * three-view constructor instead searches the given root for the chart and show-all views itself.
 */
package app.binding5;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import in.raltanex.R;

import ru.tinkoff.scrollingpagerindicator.ScrollingPagerIndicator;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

public final class CardsBinding implements ViewBinding {

   @NonNull
   public final LinearLayout rootLayout;

   @NonNull
   public final ScrollingPagerIndicator cardsIndicator;

   @NonNull
   public final RecyclerView cardsRecycler;

   @NonNull
   public final View portfolioPerformanceChart;

   @NonNull
   public final View showAllButton;

   /**
    * Takes the indicator and recycler from the caller and searches the descendants of rootLayout
    * by id for the chart and show-all views, storing whatever findChildViewById returns.
    */
   public CardsBinding(@NonNull LinearLayout rootLayout,
      @NonNull ScrollingPagerIndicator cardsIndicator,
      @NonNull RecyclerView cardsRecycler) {
      this.rootLayout = rootLayout;
      this.cardsIndicator = cardsIndicator;
      this.cardsRecycler = cardsRecycler;
      this.portfolioPerformanceChart = ViewBindings.findChildViewById(rootLayout, R.id.portfolioPerformanceChart);
      this.showAllButton = ViewBindings.findChildViewById(rootLayout, R.id.showAllButton);
   }

   /**
    * Stores all five views as given, with no lookup; bind uses this form once every view has been
    * found.
    */
   public CardsBinding(@NonNull LinearLayout rootLayout,
      @NonNull ScrollingPagerIndicator cardsIndicator,
      @NonNull RecyclerView cardsRecycler, @NonNull View portfolioPerformanceChart, @NonNull View showAllButton) {
      this.rootLayout = rootLayout;
      this.cardsIndicator = cardsIndicator;
      this.cardsRecycler = cardsRecycler;
      this.portfolioPerformanceChart = portfolioPerformanceChart;
      this.showAllButton = showAllButton;
   }

   @Override
   @NonNull
   public final View getRoot() {
      return rootLayout;
   }

   @NonNull
   public static CardsBinding bind(@NonNull View rootView) {
      // id holds the id of the lookup in progress, so after a break it still names the view that
      // was missing.
      int id;
      // Each failed lookup breaks out of this labeled block and falls through to the throw below,
      // so only a full set of views reaches the return inside it.
      missingId: {
         id = R.id.cardsIndicator;
         ScrollingPagerIndicator cardsIndicator = (ScrollingPagerIndicator) ViewBindings.findChildViewById(rootView, id);
         if (cardsIndicator == null) {
            break missingId;
         }

         id = R.id.cardsRecycler;
         RecyclerView cardsRecycler = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
         if (cardsRecycler == null) {
            break missingId;
         }

         id = R.id.portfolioPerformanceChart;
         View portfolioPerformanceChart = ViewBindings.findChildViewById(rootView, id);
         if (portfolioPerformanceChart == null) {
            break missingId;
         }
         id = R.id.showAllButton;
         View showAllButton = ViewBindings.findChildViewById(rootView, id);
         if (showAllButton == null) {
            break missingId;
         }
         // The cast assumes the layout's top view is a LinearLayout; any other root type throws
         // ClassCastException here.
         return new CardsBinding((LinearLayout) rootView, cardsIndicator, cardsRecycler, portfolioPerformanceChart, showAllButton);
      }
      // getResourceName turns the numeric id into its package:type/entry name. For example, if
      // cardsIndicator is found but cardsRecycler is absent, the message ends with the
      // cardsRecycler entry.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }

   @NonNull
   public static CardsBinding inflate(@NonNull LayoutInflater inflater) {
      // Inflates with no parent, so the root gets no parent layout params and is not attached
      // anywhere.
      return inflate(inflater, null, false);
   }

   @NonNull
   public static CardsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
      // attachToRoot is always false here, so the inflater returns the layout's own root rather
      // than the parent; a given parent is used only to build layout params.
      View root = inflater.inflate(R.layout.cards, parent, false);
      if (attachToParent) {
         // A true attachToParent needs a non-null parent, because addView is called on it
         // directly. The root is added before bind runs, so if a child is missing, bind throws
         // after the view is already in the parent.
         parent.addView(root);
      }
      return bind(root);
   }
}
