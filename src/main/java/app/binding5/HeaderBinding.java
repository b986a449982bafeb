/*
 * Binds a header layout rooted at a ConstraintLayout, with title, subtitle, value and footer text
 * views and a divider. bind is the entry point: it looks up each child by id under the given root,
 * in the order title, subtitle, divider, value, footer. It either builds the binding or throws an
 * exception naming the first id it did not find.
 */
package app.binding5;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import in.raltanex.R;
import androidx.viewbinding.ViewBindings;

public final class HeaderBinding implements ViewBinding {

   @NonNull
   public final ConstraintLayout rootLayout;

   @NonNull
   public final AppCompatTextView titleText;

   @NonNull
   public final AppCompatTextView subtitleText;

   @NonNull
   public final View divider;

   @NonNull
   public final AppCompatTextView valueText;

   @NonNull
   public final TextView footerText;

   public HeaderBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull AppCompatTextView titleText, @NonNull AppCompatTextView subtitleText,
      @NonNull View divider, @NonNull AppCompatTextView valueText,
      @NonNull TextView footerText) {
      this.rootLayout = rootLayout;
      this.titleText = titleText;
      this.subtitleText = subtitleText;
      this.divider = divider;
      this.valueText = valueText;
      this.footerText = footerText;
   }

   @Override
   @NonNull
   public final View getRoot() {
      return rootLayout;
   }

   @NonNull
   public static HeaderBinding bind(@NonNull View rootView) {
      // id is reassigned before each lookup, so when the block is left early it holds the id whose
      // view was missing.
      int id;
      // Breaking out of this labeled block skips the return and lands on the throw below; control
      // reaches the constructor only when all five views exist.
      missingId:
      {
         id = R.id.titleText;
         AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
         if (titleText == null) {
            break missingId;
         }
         id = R.id.subtitleText;
         AppCompatTextView subtitleText = ViewBindings.findChildViewById(rootView, id);
         if (subtitleText == null) {
            break missingId;
         }
         id = R.id.divider;
         View divider = ViewBindings.findChildViewById(rootView, id);
         if (divider == null) {
            break missingId;
         }
         id = R.id.valueText;
         AppCompatTextView valueText = ViewBindings.findChildViewById(rootView, id);
         if (valueText == null) {
            break missingId;
         }
         id = R.id.footerText;
         TextView footerText = ViewBindings.findChildViewById(rootView, id);
         if (footerText == null) {
            break missingId;
         }
         // The root view is cast, not looked up, so it must itself be a ConstraintLayout or a
         // ClassCastException is thrown.
         return new HeaderBinding((ConstraintLayout) rootView, titleText, subtitleText, divider, valueText, footerText);
      }
      // getResourceName gives the full package:id/name form. If the divider is missing, title and
      // subtitle were found first and the message names the divider entry.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
