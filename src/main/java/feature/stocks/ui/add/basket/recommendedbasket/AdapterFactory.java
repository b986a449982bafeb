/*
 * Builds a new RecommendationBasketAdapter on each invoke; the activity wraps the shared INSTANCE
 * in its Lazy adapter delegate, whose getValue supplies the adapter.
 */
package feature.stocks.ui.add.basket.recommendedbasket;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/** Creates the adapter of {@link RecommendationBasketActivity} on first use. */
public final class AdapterFactory extends Lambda implements Function0<RecommendationBasketAdapter> {
   public static final AdapterFactory INSTANCE;

   static {
      AdapterFactory factory = new AdapterFactory();
      INSTANCE = factory;
   }

   public AdapterFactory() {
      // Arity zero matches Function0, whose invoke takes no arguments.
      super(0);
   }

   public final RecommendationBasketAdapter invoke() {
      return new RecommendationBasketAdapter();
   }
}
