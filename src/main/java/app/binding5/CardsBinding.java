package app.binding5;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import a3.a_2;
import in.raltanex.R;

import ru.tinkoff.scrollingpagerindicator.ScrollingPagerIndicator;

/**
 * Binding for a layout with a LinearLayout root, a pager indicator and a card list.
 */
public final class CardsBinding implements a_2 {

   @NonNull
   public final LinearLayout rootLayout;

   @NonNull
   public final ScrollingPagerIndicator cardsIndicator;

   @NonNull
   public final RecyclerView cardsRecycler;

   public CardsBinding(@NonNull LinearLayout rootLayout,
      @NonNull ScrollingPagerIndicator cardsIndicator,
      @NonNull RecyclerView cardsRecycler) {
      this.rootLayout = rootLayout;
      this.cardsIndicator = cardsIndicator;
      this.cardsRecycler = cardsRecycler;
   }

   @Override
   @NonNull
   public final View getRoot() {
      return rootLayout;
   }

   @NonNull
   public static CardsBinding bind(@NonNull View rootView) {
      int id;
      // id is set before each lookup, so a break leaves it naming the first missing view; later
      // ones are skipped.
      missingId: {
         id = R.id.cardsIndicator;
         ScrollingPagerIndicator cardsIndicator = (ScrollingPagerIndicator) c.a_2.i(rootView, id);
         if (cardsIndicator == null) {
            break missingId;
         }

         id = R.id.cardsRecycler;
         RecyclerView cardsRecycler = (RecyclerView) c.a_2.i(rootView, id);
         if (cardsRecycler == null) {
            break missingId;
         }

         // A root that is not a LinearLayout fails this cast with ClassCastException.
         return new CardsBinding((LinearLayout) rootView, cardsIndicator, cardsRecycler);
      }
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
