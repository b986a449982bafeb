/*
 * Groups two RecyclerViews in one binding. The constructor just stores them, and getRoot returns
 * firstRecycler itself, so secondRecycler is reached only through its own field.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class DualRecyclerBinding2 implements ViewBinding {

  @NonNull
  public final RecyclerView firstRecycler;

  @NonNull
  public final RecyclerView secondRecycler;

  public DualRecyclerBinding2(@NonNull RecyclerView firstRecycler,
      @NonNull RecyclerView secondRecycler) {
    this.firstRecycler = firstRecycler;
    this.secondRecycler = secondRecycler;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return firstRecycler;
  }
}
