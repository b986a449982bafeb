/*
 * Binds a fund value card under a ConstraintLayout: current and expected value labels and amounts
 * as MaterialTextViews, plus name and type text views. bind finds each child by id in a fixed
 * order. It returns a binding through the constructor, or throws a NullPointerException naming the
 * first id that is absent.
 */
package app.binding5;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textview.MaterialTextView;

import androidx.viewbinding.ViewBinding;
import in.raltanex.R;
import androidx.viewbinding.ViewBindings;

public final class ValueBinding implements ViewBinding {

   @NonNull
   public final ConstraintLayout rootLayout;

   @NonNull
   public final MaterialTextView currentValueLabel;

   @NonNull
   public final MaterialTextView expectedValueLabel;

   @NonNull
   public final MaterialTextView currentAmount;

   @NonNull
   public final MaterialTextView expectedAmount;

   @NonNull
   public final AppCompatTextView nameText;

   @NonNull
   public final AppCompatTextView typeText;

   public ValueBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull MaterialTextView currentValueLabel, @NonNull MaterialTextView expectedValueLabel,
      @NonNull MaterialTextView currentAmount, @NonNull MaterialTextView expectedAmount,
      @NonNull AppCompatTextView nameText, @NonNull AppCompatTextView typeText) {
      this.rootLayout = rootLayout;
      this.currentValueLabel = currentValueLabel;
      this.expectedValueLabel = expectedValueLabel;
      this.currentAmount = currentAmount;
      this.expectedAmount = expectedAmount;
      this.nameText = nameText;
      this.typeText = typeText;
   }

   @Override
   @NonNull
   public final View getRoot() {
      return rootLayout;
   }

   @NonNull
   public static ValueBinding bind(@NonNull View rootView) {
      int id;
      // id is set before each lookup, so a break leaves it pointing at the view that was not
      // found, which the code after the block turns into the message.
      missingId: {
         id = R.id.currentValueLabel;
         MaterialTextView currentValueLabel = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
         if (currentValueLabel == null) {
            break missingId;
         }

         id = R.id.expectedValueLabel;
         MaterialTextView expectedValueLabel = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
         if (expectedValueLabel == null) {
            break missingId;
         }

         // The lookup ids here differ from the field names: fundAmountCurrent fills currentAmount,
         // fundAmountExpected fills expectedAmount, fundName fills nameText and fundType fills
         // typeText.
         id = R.id.fundAmountCurrent;
         MaterialTextView currentAmount = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
         if (currentAmount == null) {
            break missingId;
         }

         id = R.id.fundAmountExpected;
         MaterialTextView expectedAmount = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
         if (expectedAmount == null) {
            break missingId;
         }

         id = R.id.fundName;
         AppCompatTextView nameText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
         if (nameText == null) {
            break missingId;
         }

         // fundParent is required, so if it is absent bind throws here, before fundType is
         // checked. It is not one of the binding's fields.
         id = R.id.fundParent;
         ConstraintLayout fundParent = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
         if (fundParent == null) {
            break missingId;
         }

         id = R.id.fundType;
         AppCompatTextView typeText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
         if (typeText == null) {
            break missingId;
         }

         // The root is cast to ConstraintLayout, so a root of another type throws
         // ClassCastException.
         return new ValueBinding((ConstraintLayout) rootView, currentValueLabel, expectedValueLabel,
             currentAmount, expectedAmount, nameText, typeText);
      }
      // For example, if fundName is missing, the four earlier lookups succeed, id holds the
      // fundName id, and the message ends with its package:id/name form.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
