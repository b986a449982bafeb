/*
 * Holds a LinearLayout root with four recycler views, a Lottie animation, a progress bar, a
 * content ConstraintLayout and a message text. Each is stored as the constructor receives it.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;

public final class ProgressRecyclerBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView firstRecycler;

  @NonNull
  public final RecyclerView secondRecycler;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final RecyclerView thirdRecycler;

  @NonNull
  public final RecyclerView fourthRecycler;

  @NonNull
  public final TextView messageView;

  /**
   * The four recyclers share one type, so argument order alone decides which is first, second,
   * third or fourth. thirdRecycler and fourthRecycler come after contentLayout, not right after
   * secondRecycler.
   */
  public ProgressRecyclerBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView firstRecycler, @NonNull RecyclerView secondRecycler,
      @NonNull LottieAnimationView animationView, @NonNull ProgressBar progressBar,
      @NonNull ConstraintLayout contentLayout, @NonNull RecyclerView thirdRecycler,
      @NonNull RecyclerView fourthRecycler, @NonNull TextView messageView) {
    this.rootView = rootView;
    this.firstRecycler = firstRecycler;
    this.secondRecycler = secondRecycler;
    this.animationView = animationView;
    this.progressBar = progressBar;
    this.contentLayout = contentLayout;
    this.thirdRecycler = thirdRecycler;
    this.fourthRecycler = fourthRecycler;
    this.messageView = messageView;
  }

  /**
   * Returns the outer LinearLayout, typed as View.
   */
  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

}
