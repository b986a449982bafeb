/*
 * Wraps a ConstraintLayout that holds one RecyclerView. Both are passed in, and getRoot gives the
 * layout, which is how CollapsingBinding holds it as an included part.
 */
package app.binding5;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

public final class ListHolderBinding implements ViewBinding {

   @NonNull
   public final ConstraintLayout rootLayout;

   @NonNull
   public final RecyclerView recyclerView;

   public ListHolderBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull RecyclerView recyclerView) {
      this.rootLayout = rootLayout;
      this.recyclerView = recyclerView;
   }

   @Override
   @NonNull
   public final View getRoot() {
      return rootLayout;
   }
}
