package app.binding5;

import android.view.View;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import a3.a_2;
import com.google.android.material.button.MaterialButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import in.raltanex.R;

/**
 * Holds the views of a ConstraintLayout screen: an icon, an action button, two radio buttons, a
 * radio group and a list.
 */
public final class TabsBinding implements a_2 {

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

   @NonNull
   public final MaterialButton continueBtn;

   @NonNull
   public final MaterialButton backBtn;

   @NonNull
   public final AppCompatCheckBox stpSelectorGroup;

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
      this.continueBtn = c.a_2.i(rootLayout, R.id.continueBtn);
      this.backBtn = c.a_2.i(rootLayout, R.id.backBtn);
      this.stpSelectorGroup = c.a_2.i(rootLayout, R.id.stpSelectorGroup);
   }

   public TabsBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull AppCompatImageView iconView, @NonNull AppCompatButton actionButton,
      @NonNull AppCompatRadioButton firstRadio, @NonNull AppCompatRadioButton secondRadio,
      @NonNull RecyclerView itemList, @NonNull RadioGroup radioGroup, @NonNull MaterialButton continueBtn, @NonNull MaterialButton backBtn, @NonNull AppCompatCheckBox stpSelectorGroup) {
      this.rootLayout = rootLayout;
      this.iconView = iconView;
      this.actionButton = actionButton;
      this.firstRadio = firstRadio;
      this.secondRadio = secondRadio;
      this.itemList = itemList;
      this.radioGroup = radioGroup;
      this.continueBtn = continueBtn;
      this.backBtn = backBtn;
      this.stpSelectorGroup = stpSelectorGroup;
   }

   @Override
   @NonNull
   public final View getRoot() {
      return rootLayout;
   }
}
