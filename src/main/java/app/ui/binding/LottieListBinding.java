/*
 * Binds a ConstraintLayout section with two Lottie animations, texts, a title, two RecyclerViews,
 * and a button with its own label. inflate creates the layout and hands it to bind, which requires
 * all ten children and throws, naming the first missing id, if one is absent. The seven-argument
 * constructor takes the core views from the caller and finds the remaining four by id under root.
 * The eleven-argument constructor takes everything.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import in.raltanex.R;
import androidx.viewbinding.ViewBindings;

public final class LottieListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final LottieAnimationView lottieFirst;

  @NonNull
  public final LottieAnimationView lottieSecond;

  @NonNull
  public final TextView text;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final MaterialButton button1;

  @NonNull
  public final RecyclerView rvPreviews;

  @NonNull
  public final TextView button1Text;

  /**
   * Resolves tvTitle, button1, rvPreviews and button1Text by searching below root. Each match is
   * cast to its field type on assignment.
   */
  public LottieListBinding(@NonNull ConstraintLayout root, @NonNull LinearLayout container,
      @NonNull LottieAnimationView lottieFirst, @NonNull LottieAnimationView lottieSecond,
      @NonNull TextView text, @NonNull RecyclerView list, @NonNull AppCompatTextView title) {
    this.root = root;
    this.container = container;
    this.lottieFirst = lottieFirst;
    this.lottieSecond = lottieSecond;
    this.text = text;
    this.list = list;
    this.title = title;
    this.tvTitle = ViewBindings.findChildViewById(root, R.id.tvTitle);
    this.button1 = ViewBindings.findChildViewById(root, R.id.button1);
    this.rvPreviews = ViewBindings.findChildViewById(root, R.id.rvPreviews);
    this.button1Text = ViewBindings.findChildViewById(root, R.id.button1Text);
  }

  /**
   * bind calls this after every lookup has succeeded; it does no searching of its own.
   */
  public LottieListBinding(@NonNull ConstraintLayout root, @NonNull LinearLayout container,
      @NonNull LottieAnimationView lottieFirst, @NonNull LottieAnimationView lottieSecond,
      @NonNull TextView text, @NonNull RecyclerView list, @NonNull AppCompatTextView title, @NonNull AppCompatTextView tvTitle, @NonNull MaterialButton button1, @NonNull RecyclerView rvPreviews, @NonNull TextView button1Text) {
    this.root = root;
    this.container = container;
    this.lottieFirst = lottieFirst;
    this.lottieSecond = lottieSecond;
    this.text = text;
    this.list = list;
    this.title = title;
    this.tvTitle = tvTitle;
    this.button1 = button1;
    this.rvPreviews = rvPreviews;
    this.button1Text = button1Text;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return root;
  }

  /**
   * Shorthand for inflating with no parent and no attachment; the root then has no parent layout
   * parameters until a caller adds it somewhere.
   */
  @NonNull
  public static LottieListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LottieListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation is always detached, and the root is added through addView afterwards when
    // attachToParent is true; in that case parent must be non-null.
    View root = inflater.inflate(R.layout.lottie_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attachment, so a missing child throws while the root may already be
    // inside parent.
    return bind(root);
  }

  @NonNull
  public static LottieListBinding bind(@NonNull View rootView) {
    // Every successful path inside the block returns, so reaching the code after it always means a
    // child was missing, with id set to the failed lookup.
    int id;
    missingId:
    {
      id = R.id.container;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }
      id = R.id.lottieFirst;
      LottieAnimationView lottieFirst = ViewBindings.findChildViewById(rootView, id);
      if (lottieFirst == null) {
        break missingId;
      }
      id = R.id.lottieSecond;
      LottieAnimationView lottieSecond = ViewBindings.findChildViewById(rootView, id);
      if (lottieSecond == null) {
        break missingId;
      }
      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }
      id = R.id.list;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }
      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }
      id = R.id.button1;
      MaterialButton button1 = ViewBindings.findChildViewById(rootView, id);
      if (button1 == null) {
        break missingId;
      }
      id = R.id.rvPreviews;
      RecyclerView rvPreviews = ViewBindings.findChildViewById(rootView, id);
      if (rvPreviews == null) {
        break missingId;
      }
      id = R.id.button1Text;
      TextView button1Text = ViewBindings.findChildViewById(rootView, id);
      if (button1Text == null) {
        break missingId;
      }
      // The root is cast to ConstraintLayout only here, after all ten children exist.
      return new LottieListBinding((ConstraintLayout) rootView, container, lottieFirst, lottieSecond, text, list, title, tvTitle, button1, rvPreviews, button1Text);
    }
    // If rvPreviews is absent, for example, id still holds R.id.rvPreviews and the message ends
    // with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
