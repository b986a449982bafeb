/*
 * Holds references to two MaterialCardViews, a RecyclerView, an empty-state text and a title. The
 * first card is the root that getRoot returns. One constructor takes the title directly. The other
 * finds it by id beneath the first card, so that view must lie inside it.
 */
package app.binding4;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import androidx.appcompat.widget.AppCompatTextView;
import in.raltanex.R;
import androidx.viewbinding.ViewBindings;

public final class CardListBinding implements ViewBinding {
  @NonNull
  public final MaterialCardView firstCard;

  @NonNull
  public final MaterialCardView secondCard;

  @NonNull
  public final RecyclerView itemList;

  @NonNull
  public final TextView emptyText;

  @NonNull
  public final AppCompatTextView title;

  /**
   * The title lookup searches beneath root only, not beneath the second card, even though both
   * arguments are cards.
   */
  public CardListBinding(@NonNull MaterialCardView root, @NonNull MaterialCardView card,
      @NonNull RecyclerView list, @NonNull TextView empty) {
    this.firstCard = root;
    this.secondCard = card;
    this.itemList = list;
    this.emptyText = empty;
    this.title = ViewBindings.findChildViewById(root, R.id.title);
  }

  public CardListBinding(@NonNull MaterialCardView root, @NonNull MaterialCardView card,
      @NonNull RecyclerView list, @NonNull TextView empty, @NonNull AppCompatTextView title) {
    this.firstCard = root;
    this.secondCard = card;
    this.itemList = list;
    this.emptyText = empty;
    this.title = title;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return firstCard;
  }

}
