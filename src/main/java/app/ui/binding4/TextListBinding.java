/*
 * Holds a ConstraintLayout root with a RecyclerView, a title and a second title view, tvTitle1.
 * One constructor takes tvTitle1 directly; the other fetches it from the root by ID.
 */
package app.ui.binding4;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import in.raltanex.R;
import androidx.viewbinding.ViewBindings;

public final class TextListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final AppCompatTextView tvTitle1;

  public TextListBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView list,
      @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.list = list;
    this.title = title;
    // Stores whatever findChildViewById returns for R.id.tvTitle1 under rootView, with no check
    // for absence.
    this.tvTitle1 = ViewBindings.findChildViewById(rootView, R.id.tvTitle1);
  }

  public TextListBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView list,
      @NonNull AppCompatTextView title, @NonNull AppCompatTextView tvTitle1) {
    this.rootView = rootView;
    this.list = list;
    this.title = title;
    // Here tvTitle1 is taken as given, with no lookup.
    this.tvTitle1 = tvTitle1;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
