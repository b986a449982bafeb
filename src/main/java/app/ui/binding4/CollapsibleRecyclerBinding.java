/*
 * Binds a collapsible section: a LinearLayout root holding a RecyclerView and a header row that is
 * itself bound through ArrowItemBinding. bind() finds each child in turn and stops at the first
 * missing one, throwing with that id's resource name. Only when every lookup succeeds does it cast
 * the root and build the instance.
 */
package app.ui.binding4;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import in.raltanex.R;
import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class CollapsibleRecyclerBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final ArrowItemBinding header;

  @NonNull
  public final View collapsibleRecycler;

  public CollapsibleRecyclerBinding(@NonNull LinearLayout rootLayout, @NonNull RecyclerView list,
      @NonNull ArrowItemBinding header, @NonNull View collapsibleRecycler) {
    this.rootLayout = rootLayout;
    this.list = list;
    this.header = header;
    this.collapsibleRecycler = collapsibleRecycler;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootLayout;
  }

  @NonNull
  public static CollapsibleRecyclerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.collapsibleRecycler;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.header;
      // Looked up as a plain View because its typed children are resolved by ArrowItemBinding.bind
      // below.
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // The header is an included layout, so its own bind() resolves the radio button and title
      // inside it. A missing child there throws from ArrowItemBinding with that child's id, not
      // from this class.
      ArrowItemBinding binding_header = ArrowItemBinding.bind(header);

      id = R.id.collapsibleRecycler;
      View collapsibleRecycler = ViewBindings.findChildViewById(rootView, id);
      if (collapsibleRecycler == null) {
        break missingId;
      }
      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new CollapsibleRecyclerBinding((LinearLayout) rootView, list, binding_header, collapsibleRecycler);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
