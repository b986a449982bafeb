/*
 * Holds a list screen's views under a ConstraintLayout root: a RecyclerView, a title text view and
 * a LinearLayout container. The caller supplies each view to the constructor, and getRoot returns
 * the root layout.
 */
package app.binding5;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

public final class ListBinding implements ViewBinding {

   @NonNull
   public final ConstraintLayout rootLayout;

   @NonNull
   public final RecyclerView recyclerView;

   @NonNull
   public final AppCompatTextView titleText;

   @NonNull
   public final LinearLayout listContainer;

   public ListBinding(@NonNull ConstraintLayout rootLayout, @NonNull RecyclerView recyclerView,
      @NonNull AppCompatTextView titleText, @NonNull LinearLayout listContainer) {
      // The views are stored as passed, with no lookup or check.
      this.rootLayout = rootLayout;
      this.recyclerView = recyclerView;
      this.titleText = titleText;
      this.listContainer = listContainer;
   }

   @Override
   @NonNull
   public final View getRoot() {
      return rootLayout;
   }
}
