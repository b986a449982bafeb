package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Typed handles to the views of the neo_actions_2_widget layout. app.talvemex.NeoActionsBindingFactory
 * inflates the layout and looks the children up; this class only holds them.
 */
public final class NeoActionsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvNeoActions2Title;

  @NonNull
  public final RecyclerView rvNeoActions2;

  public NeoActionsBinding(@NonNull LinearLayout rootView, @NonNull TextView tvNeoActions2Title,
      @NonNull RecyclerView rvNeoActions2) {
    this.rootView = rootView;
    this.tvNeoActions2Title = tvNeoActions2Title;
    this.rvNeoActions2 = rvNeoActions2;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
