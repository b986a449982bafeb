package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * A labelled list under a LinearLayout root. The constructor stores arguments as given, and holder
 * is the view getRoot returns.
 */
public final class RecyclerListBinding6 implements ViewBinding {

  @NonNull
  public final LinearLayout holder;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView label;

  public RecyclerListBinding6(@NonNull LinearLayout holder, @NonNull RecyclerView recyclerView,
      @NonNull TextView label) {
    this.holder = holder;
    this.recyclerView = recyclerView;
    this.label = label;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return holder;
  }
}
