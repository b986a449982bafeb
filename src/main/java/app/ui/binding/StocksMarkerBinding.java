/*
 * Builds a marker view from a fixed layout resource. inflate inflates it with no parent and checks
 * that ten ids resolve under the root, throwing a NullPointerException that names the first
 * missing one. If all resolve, it keeps the root FrameLayout, the date text and one value text.
 * The public constructor only stores the three views it is given.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.raltanex.R;

public final class StocksMarkerBinding implements ViewBinding {

  @NonNull
  public final FrameLayout rootLayout;

  @NonNull
  public final TextView markerDate;

  @NonNull
  public final TextView markerValue;

  public StocksMarkerBinding(@NonNull FrameLayout rootLayout, @NonNull TextView markerDate,
      @NonNull TextView markerValue) {
    this.rootLayout = rootLayout;
    this.markerDate = markerDate;
    this.markerValue = markerValue;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootLayout;
  }

  /**
   * Takes no parent, so the inflated root is left unattached and the layout parameters declared on
   * its resource root are not generated.
   */
  @NonNull
  public static StocksMarkerBinding inflate(@NonNull LayoutInflater inflater) {
    View rootView = inflater.inflate(R.layout.layout_stocks_marker, null, false);
    // id tracks the current lookup so the throw below can name the view that is missing.
    int id;
    missingId: {
      id = R.id.markerDate;
      TextView markerDate = ViewBindings.findChildViewById(rootView, id);
      if (markerDate == null) {
        break missingId;
      }

      id = R.id.markerValue1;
      TextView markerValue1 = ViewBindings.findChildViewById(rootView, id);
      if (markerValue1 == null) {
        break missingId;
      }

      id = R.id.markerValue2;
      TextView markerValue2 = ViewBindings.findChildViewById(rootView, id);
      if (markerValue2 == null) {
        break missingId;
      }

      id = R.id.markerValue3;
      TextView markerValue3 = ViewBindings.findChildViewById(rootView, id);
      if (markerValue3 == null) {
        break missingId;
      }

      id = R.id.markerValueHolder1;
      LinearLayout markerValueHolder1 = ViewBindings.findChildViewById(rootView, id);
      if (markerValueHolder1 == null) {
        break missingId;
      }

      id = R.id.markerValueHolder2;
      LinearLayout markerValueHolder2 = ViewBindings.findChildViewById(rootView, id);
      if (markerValueHolder2 == null) {
        break missingId;
      }

      id = R.id.markerValueHolder3;
      LinearLayout markerValueHolder3 = ViewBindings.findChildViewById(rootView, id);
      if (markerValueHolder3 == null) {
        break missingId;
      }

      id = R.id.markerView1;
      View markerView1 = ViewBindings.findChildViewById(rootView, id);
      if (markerView1 == null) {
        break missingId;
      }

      id = R.id.markerView2;
      View markerView2 = ViewBindings.findChildViewById(rootView, id);
      if (markerView2 == null) {
        break missingId;
      }

      id = R.id.markerView3;
      View markerView3 = ViewBindings.findChildViewById(rootView, id);
      if (markerView3 == null) {
        break missingId;
      }

      // markerValue is filled from the view with id markerValue1. The cast requires the layout
      // root to be a FrameLayout.
      return new StocksMarkerBinding((FrameLayout) rootView, markerDate, markerValue1);
    }
    // Reached only through a break, with id holding the first missing view's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
