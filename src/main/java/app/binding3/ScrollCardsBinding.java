/*
 * Holds a nested scroll root with three material cards, a graphic card and an image, all supplied
 * by the caller; getRoot returns the scroll view, since this class has no field called root.
 */
package app.binding3;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.raltanex.common.customview.newgraphiccard.NewGraphicCard;

/** Scroll root containing multiple cards and an image. */
public final class ScrollCardsBinding implements ViewBinding {
  @NonNull public final NestedScrollView scrollView;
  @NonNull public final MaterialCardView cardFirst;
  @NonNull public final MaterialCardView cardSecond;
  @NonNull public final NewGraphicCard graphicCard;
  @NonNull public final MaterialCardView cardThird;
  @NonNull public final ImageView image;

  /**
   * cardFirst, cardSecond and cardThird share a type, so their constructor order alone decides
   * which card each field holds.
   */
  public ScrollCardsBinding(@NonNull NestedScrollView scrollView,
                            @NonNull MaterialCardView cardFirst,
                            @NonNull MaterialCardView cardSecond,
                            @NonNull NewGraphicCard graphicCard,
                            @NonNull MaterialCardView cardThird,
                            @NonNull ImageView image) {
    this.scrollView = scrollView;
    this.cardFirst = cardFirst;
    this.cardSecond = cardSecond;
    this.graphicCard = graphicCard;
    this.cardThird = cardThird;
    this.image = image;
  }

  @Override @NonNull public View getRoot() { return scrollView; }
}
