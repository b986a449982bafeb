/*
 * Wraps a row made of a radio button and a text view under a LinearLayout root. bind() builds the
 * binding from an inflated view by finding both children by id. CollapsibleRecyclerBinding reuses
 * bind() for its header row.
 */
package app.ui.binding4;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;

import in.raltanex.R;
import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class ArrowItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final AppCompatRadioButton toggle;

  @NonNull
  public final AppCompatTextView title;

  public ArrowItemBinding(@NonNull LinearLayout rootLayout,
      @NonNull AppCompatRadioButton toggle, @NonNull AppCompatTextView title) {
    this.rootLayout = rootLayout;
    this.toggle = toggle;
    this.title = title;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ArrowItemBinding bind(@NonNull View rootView) {
    // Holds the id currently being sought, so after a failed lookup it names exactly the first
    // missing child in the exception.
    int id;
    missingId: {
      id = R.id.arrow;
      AppCompatRadioButton toggle = ViewBindings.findChildViewById(rootView, id);
      if (toggle == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout; any other root type makes this cast throw
      // ClassCastException.
      return new ArrowItemBinding((LinearLayout) rootView, toggle, title);
    }
    // Reached only through break; getResourceName turns the failed numeric id into its full
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
