/*
 * Binds a selection screen under a ConstraintLayout: an icon, an action button, two radio buttons,
 * a RadioGroup and a RecyclerView. The constructor fills the main fields, then copies three of
 * them into second names. The button, icon and radio group can each be reached under two names
 * that refer to the same object.
 */
package app.binding5;

import android.view.View;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

public final class TabsBinding implements ViewBinding {

   @NonNull
   public final ConstraintLayout rootLayout;

   @NonNull
   public final AppCompatImageView iconView;

   @NonNull
   public final AppCompatButton actionButton;

   @NonNull
   public final AppCompatRadioButton firstRadio;

   @NonNull
   public final AppCompatRadioButton secondRadio;

   @NonNull
   public final RecyclerView itemList;

   @NonNull
   public final RadioGroup radioGroup;

   /** The action button under the name the STP education screen uses. */
   @NonNull
   public final AppCompatButton continueBtn;

   /** The icon under the name the STP education screen uses. */
   @NonNull
   public final AppCompatImageView backBtn;

   /** The radio group under the name the STP education screen uses. */
   @NonNull
   public final RadioGroup stpSelectorGroup;

   /**
    * Only the seven main views are passed in; the three second names need no arguments of their
    * own because they come from these.
    */
   public TabsBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull AppCompatImageView iconView, @NonNull AppCompatButton actionButton,
      @NonNull AppCompatRadioButton firstRadio, @NonNull AppCompatRadioButton secondRadio,
      @NonNull RecyclerView itemList, @NonNull RadioGroup radioGroup) {
      this.rootLayout = rootLayout;
      this.iconView = iconView;
      this.actionButton = actionButton;
      this.firstRadio = firstRadio;
      this.secondRadio = secondRadio;
      this.itemList = itemList;
      this.radioGroup = radioGroup;
      this.continueBtn = actionButton;
      // backBtn is typed as an image view because it is the same object as iconView, so a click
      // listener set through either name replaces the one set through the other.
      this.backBtn = iconView;
      this.stpSelectorGroup = radioGroup;
   }

   @Override
   @NonNull
   public final View getRoot() {
      return rootLayout;
   }
}
