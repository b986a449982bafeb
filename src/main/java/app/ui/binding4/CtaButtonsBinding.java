/*
 * Holds typed references to a linear-layout root and its three named children: a call-to-action
 * button, a secondary text view and a nested linear layout. The static bind looks each child up by
 * id under a given root and passes them to the constructor. Callers get every reference at once,
 * or an exception naming the first absent id.
 */
package app.ui.binding4;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import app.viewutil.ViewLookup;
import in.raltanex.R;
import androidx.viewbinding.ViewBinding;

public final class CtaButtonsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button ctaButton;

  @NonNull
  public final TextView secondaryButton;

  @NonNull
  public final LinearLayout secondaryLinear;

  public CtaButtonsBinding(@NonNull LinearLayout rootView, @NonNull Button ctaButton,
      @NonNull TextView secondaryButton, @NonNull LinearLayout secondaryLinear) {
    this.rootView = rootView;
    this.ctaButton = ctaButton;
    this.secondaryButton = secondaryButton;
    this.secondaryLinear = secondaryLinear;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static CtaButtonsBinding bind(@NonNull View rootView) {
    // A missing child leaves the block with its id set.
    int id;
    missingId: {
      id = R.id.buttonCTA;
      // Each result is cast to its expected widget type before the check. Casting null succeeds,
      // so the null check that follows is what detects an absent child.
      Button ctaButton = (Button) ViewLookup.findChildViewById(rootView, id);
      if (ctaButton == null) {
        break missingId;
      }

      id = R.id.buttonSecondary;
      TextView secondaryButton = (TextView) ViewLookup.findChildViewById(rootView, id);
      if (secondaryButton == null) {
        break missingId;
      }

      id = R.id.secondaryLinear;
      LinearLayout secondaryLinear = (LinearLayout) ViewLookup.findChildViewById(rootView, id);
      if (secondaryLinear == null) {
        break missingId;
      }

      // This line runs only when all three children are found. The cast requires the root itself
      // to be a LinearLayout; any other root throws ClassCastException.
      return new CtaButtonsBinding((LinearLayout) rootView, ctaButton, secondaryButton,
          secondaryLinear);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
