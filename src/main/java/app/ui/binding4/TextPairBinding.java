/*
 * Binds a layout whose root is an AppCompatTextView, storing it as rootView and also as titleText.
 * bind() takes titleText from the root itself when the ids match and otherwise searches the root's
 * descendants. It throws with the id's resource name when neither finds the view.
 */
package app.ui.binding4;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;

import androidx.viewbinding.ViewBinding;
import in.raltanex.R;
import androidx.viewbinding.ViewBindings;

public final class TextPairBinding implements ViewBinding {
  @NonNull
  public final AppCompatTextView rootView;

  @NonNull
  public final AppCompatTextView titleText;

  public TextPairBinding(@NonNull AppCompatTextView rootView,
      @NonNull AppCompatTextView titleText) {
    this.rootView = rootView;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static TextPairBinding bind(@NonNull View rootView) {
    int id;
    missingId:
    {
      // The root id check is needed because ViewBindings.findChildViewById searches only beneath
      // the root; without it, a root carrying this id would never match.
      id = R.id.titleText;
      // The layout's root is the titleText view itself.
      AppCompatTextView titleText = rootView.getId() == id ? (AppCompatTextView) rootView : ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }
      // When the root matched the id, rootView and titleText are the same object; in every case
      // the root must be an AppCompatTextView for this cast.
      return new TextPairBinding((AppCompatTextView) rootView, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
