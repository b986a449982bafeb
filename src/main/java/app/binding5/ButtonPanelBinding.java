/*
 * Holds direct references to the views of a button panel whose root is a RelativeLayout: a
 * MaterialButton, an image view, a second AppCompat button and a RecyclerView. Callers build it
 * from views they have already found, and getRoot hands back the RelativeLayout as the view to
 * attach or show.
 */
package app.binding5;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

import androidx.viewbinding.ViewBinding;

public final class ButtonPanelBinding implements ViewBinding {

   @NonNull
   public final RelativeLayout rootLayout;

   @NonNull
   public final MaterialButton primaryButton;

   @NonNull
   public final AppCompatImageView iconView;

   @NonNull
   public final AppCompatButton secondaryButton;

   @NonNull
   public final RecyclerView listView;

   /**
    * Stores the given views as they are, with no lookup or null check, so the caller must pass
    * views taken from one inflated layout.
    */
   public ButtonPanelBinding(@NonNull RelativeLayout rootLayout,
      @NonNull MaterialButton primaryButton, @NonNull AppCompatImageView iconView,
      @NonNull AppCompatButton secondaryButton, @NonNull RecyclerView listView) {
      this.rootLayout = rootLayout;
      this.primaryButton = primaryButton;
      this.iconView = iconView;
      this.secondaryButton = secondaryButton;
      this.listView = listView;
   }

   @Override
   @NonNull
   public final View getRoot() {
      return rootLayout;
   }
}
