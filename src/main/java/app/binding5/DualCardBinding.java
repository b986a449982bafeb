/*
 * Binds a card layout whose CardView root contains a second CardView, a MaterialCardView and
 * several text and action views. bind looks up the seven children in turn, throws naming the first
 * id it cannot find, and otherwise builds the binding; the constructor only stores what it is
 * given. There is no inflate method here, so the caller inflates the layout and passes its root to
 * bind.
 */
package app.binding5;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.appcompat.widget.AppCompatTextView;
import com.google.android.material.card.MaterialCardView;
import in.raltanex.R;
import androidx.viewbinding.ViewBindings;

public final class DualCardBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  /**
   * secondCard and card are separate nested cards, each found under its own id, and neither is the
   * root.
   */
  @NonNull
  public final CardView secondCard;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final AppCompatTextView value;

  /**
   * Typed as plain View, so any view type with this id satisfies the lookup.
   */
  @NonNull
  public final View showAllButton;

  @NonNull
  public final MaterialCardView card;

  public DualCardBinding(@NonNull CardView rootView,
      @NonNull TextView titleText, @NonNull TextView subtitleText,
      @NonNull CardView secondCard, @NonNull AppCompatTextView title, @NonNull AppCompatTextView value, @NonNull View showAllButton, @NonNull MaterialCardView card) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.secondCard = secondCard;
    this.title = title;
    this.value = value;
    this.showAllButton = showAllButton;
    this.card = card;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DualCardBinding bind(@NonNull View rootView) {
    // id keeps the id being looked up; on a break it names the missing view in the exception
    // message.
    int id;
    missingId:
    {
      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }
      id = R.id.subtitleText;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }
      id = R.id.secondCard;
      CardView secondCard = ViewBindings.findChildViewById(rootView, id);
      if (secondCard == null) {
        break missingId;
      }
      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      id = R.id.value;
      AppCompatTextView value = ViewBindings.findChildViewById(rootView, id);
      if (value == null) {
        break missingId;
      }
      id = R.id.showAllButton;
      View showAllButton = ViewBindings.findChildViewById(rootView, id);
      if (showAllButton == null) {
        break missingId;
      }
      id = R.id.card;
      MaterialCardView card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }
      // The cast requires the root passed to bind to be a CardView, or it throws
      // ClassCastException.
      return new DualCardBinding((CardView) rootView, titleText, subtitleText, secondCard, title, value, showAllButton, card);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
