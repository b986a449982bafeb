/*
 * Inflates a card layout, finds its button, description text and icon by id, and keeps them in a
 * holder whose root is the card. The two-argument inflate does the lookups in a fixed order and
 * throws on the first id it cannot find. The three-argument inflate calls it and then may add the
 * card to the parent.
 */
package app.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import in.raltanex.R;

/** Binding for item_other_asset_empty_state. */
public final class AifEmptyStateBinding implements ViewBinding {
  @NonNull public final CardView root;
  @NonNull public final MaterialButton actionButton;
  @NonNull public final TextView description;
  @NonNull public final ImageView icon;
  /** The empty state's button (id aifEmptyBt); the same view as actionButton. */
  @NonNull public final MaterialButton aifEmptyBt;

  public AifEmptyStateBinding(@NonNull CardView root,
                              @NonNull MaterialButton actionButton,
                              @NonNull TextView description,
                              @NonNull ImageView icon) {
    this.root = root;
    this.actionButton = actionButton;
    this.description = description;
    this.icon = icon;
    this.aifEmptyBt = actionButton;
  }

  @NonNull
  public static AifEmptyStateBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached, so the card is added by hand below; when
    // attachToParent is true, parent must not be null or addView throws.
    AifEmptyStateBinding binding = inflate(inflater, parent);
    if (attachToParent) {
      parent.addView(binding.root);
    }
    return binding;
  }

  @NonNull
  public static AifEmptyStateBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent) {
    View view = inflater.inflate(R.layout.item_other_asset_empty_state, parent, false);
    // id keeps the last id tried, so after a break it names the view that was not found; a layout
    // without aifEmptyDescription, for example, stops at the second check and reports that id.
    int id;
    missingId:
    {
      id = R.id.aifEmptyBt;
      MaterialButton actionButton = ViewBindings.findChildViewById(view, id);
      if (actionButton == null) break missingId;
      id = R.id.aifEmptyDescription;
      TextView description = ViewBindings.findChildViewById(view, id);
      if (description == null) break missingId;
      id = R.id.aifEmptyIv;
      ImageView icon = ViewBindings.findChildViewById(view, id);
      if (icon == null) break missingId;
      // The layout root must be a CardView, or this cast throws ClassCastException after all three
      // lookups have passed.
      return new AifEmptyStateBinding((CardView) view, actionButton, description, icon);
    }
    String missing = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: " + missing);
  }

  @Override @NonNull public View getRoot() { return root; }
}
