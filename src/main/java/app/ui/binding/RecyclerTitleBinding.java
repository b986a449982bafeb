package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Typed handles for a titled list rooted at a ConstraintLayout. The constructor stores references
 * without checking them.
 */
public final class RecyclerTitleBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppCompatTextView titleTv;

  public RecyclerTitleBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull AppCompatTextView titleTv) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
