/*
 * Wraps an already inflated card and three text views found in it by id. bind checks the ids in
 * order and throws with the first one absent. It passes the root card twice, so secondaryCard and
 * root are one object.
 */
package app.binding3;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.raltanex.R;

/** Result card with calculation and projection texts. */
public final class CalculationResultBinding implements ViewBinding {
  @NonNull public final CardView root;
  @NonNull public final TextView calculationText;
  @NonNull public final TextView projectionText;
  @NonNull public final TextView projectionYearText;
  /**
   * Never looked up on its own: bind fills it with the root card, so changing its visibility
   * changes the whole result card's visibility.
   */
  @NonNull public final CardView secondaryCard;

  public CalculationResultBinding(@NonNull CardView root,
                                  @NonNull TextView calculationText,
                                  @NonNull TextView projectionText,
                                  @NonNull TextView projectionYearText,
                                  @NonNull CardView secondaryCard) {
    this.root = root;
    this.calculationText = calculationText;
    this.projectionText = projectionText;
    this.projectionYearText = projectionYearText;
    this.secondaryCard = secondaryCard;
  }

  @NonNull
  public static CalculationResultBinding bind(@NonNull View view) {
    // id keeps the id under test, so the throw below names exactly the view that was null.
    int id;
    missingId:
    {
      id = R.id.calculationText;
      TextView calculationText = ViewBindings.findChildViewById(view, id);
      if (calculationText == null) break missingId;
      id = R.id.projectionText;
      TextView projectionText = ViewBindings.findChildViewById(view, id);
      if (projectionText == null) break missingId;
      id = R.id.projectionYearText;
      TextView projectionYearText = ViewBindings.findChildViewById(view, id);
      if (projectionYearText == null) break missingId;
      // The cast comes only after the three texts are found; a root that is not a CardView throws
      // ClassCastException here.
      CardView root = (CardView) view;
      return new CalculationResultBinding(root, calculationText, projectionText, projectionYearText,
          root);
    }
    String missing = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: " + missing);
  }

  @Override @NonNull public View getRoot() { return root; }
}
