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

/**
 * Holds a LinearLayout, two Lottie views, a RecyclerView and two text views under a
 * ConstraintLayout root.
 */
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

  /**
   * lottieFirst and lottieSecond share a type. An AppCompatTextView also fits the text slot as
   * well as title, so argument order alone decides which view each field gets.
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
  }

  @Override
  @NonNull
  public final View getRoot() {
    return root;
  }
}
