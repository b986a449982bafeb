/*
 * Binds a LinearLayout root holding a horizontal scroll view, an inner layout, a label and a
 * trailing layout. bind looks up the four children in that order and builds the binding only when
 * all are found; the first missing one stops the search and is named in a NullPointerException.
 */
package app.ui.items;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import in.raltanex.R;
import androidx.viewbinding.ViewBindings;

public final class HorizontalChipsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final HorizontalScrollView scrollView;

  @NonNull
  public final LinearLayout innerLayout;

  @NonNull
  public final AppCompatTextView labelText;

  @NonNull
  public final LinearLayout trailingLayout;

  public HorizontalChipsBinding(@NonNull LinearLayout rootView,
      @NonNull HorizontalScrollView scrollView, @NonNull LinearLayout innerLayout,
      @NonNull AppCompatTextView labelText, @NonNull LinearLayout trailingLayout) {
    this.rootView = rootView;
    this.scrollView = scrollView;
    this.innerLayout = innerLayout;
    this.labelText = labelText;
    this.trailingLayout = trailingLayout;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static HorizontalChipsBinding bind(@NonNull View rootView) {
    // Holds the id being searched, so the error names the view that was not found.
    int id;
    missingId:
    {
      id = R.id.scrollView;
      HorizontalScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }
      id = R.id.innerLayout;
      LinearLayout innerLayout = ViewBindings.findChildViewById(rootView, id);
      if (innerLayout == null) {
        break missingId;
      }
      id = R.id.labelText;
      AppCompatTextView labelText = ViewBindings.findChildViewById(rootView, id);
      if (labelText == null) {
        break missingId;
      }
      // Example: with scrollView, innerLayout and labelText present but trailingLayout absent, id
      // is R.id.trailingLayout at the break and the message names it.
      id = R.id.trailingLayout;
      LinearLayout trailingLayout = ViewBindings.findChildViewById(rootView, id);
      if (trailingLayout == null) {
        break missingId;
      }
      // The root cast throws ClassCastException if the view passed to bind is not a LinearLayout.
      return new HorizontalChipsBinding((LinearLayout) rootView, scrollView, innerLayout, labelText, trailingLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
