/*
 * Binds the activity_intro layout, a ConstraintLayout root, to typed fields for a ViewPager2, a
 * TabLayout, a CardView, two ImageViews and three TextViews. inflate inflates the layout and
 * passes the root to bind. bind resolves eight child ids in a fixed order and builds the instance
 * only when all of them are found. The first missing id stops the lookup and becomes part of the
 * message of a NullPointerException.
 */
package amplify.call.databinding;

import amplify.call.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

/**
 * An instance is immutable, so re-inflating the layout requires binding again to get fresh
 * references.
 */
public final class ActivityIntroBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cvBtnNext;

  /**
   * This field is declared as ImageView. If the view under this id is of another type, the
   * assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final ImageView ibNext;

  @NonNull
  public final ImageView ivBack;

  /**
   * This is the same object as rootView. Both come from the one cast of the root in bind.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final TabLayout tlPageIndicator;

  @NonNull
  public final TextView tvIntroDetail;

  @NonNull
  public final TextView tvIntroNext;

  @NonNull
  public final TextView tvIntroTitle;

  @NonNull
  public final ViewPager2 vpIntroPager;

  private ActivityIntroBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cvBtnNext,
      @NonNull ImageView ibNext, @NonNull ImageView ivBack, @NonNull ConstraintLayout main,
      @NonNull TabLayout tlPageIndicator, @NonNull TextView tvIntroDetail,
      @NonNull TextView tvIntroNext, @NonNull TextView tvIntroTitle,
      @NonNull ViewPager2 vpIntroPager) {
    this.rootView = rootView;
    this.cvBtnNext = cvBtnNext;
    this.ibNext = ibNext;
    this.ivBack = ivBack;
    this.main = main;
    this.tlPageIndicator = tlPageIndicator;
    this.tvIntroDetail = tvIntroDetail;
    this.tvIntroNext = tvIntroNext;
    this.tvIntroTitle = tvIntroTitle;
    this.vpIntroPager = vpIntroPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIntroBinding inflate(@NonNull LayoutInflater inflater) {
    // The root comes back unattached and without parent-derived LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false means the result is the layout root itself rather than the
    // parent. The parent is still used to build LayoutParams for the root.
    View root = inflater.inflate(R.layout.activity_intro, parent, false);
    // Attaching by hand requires a non-null parent. A null parent with attachToParent true throws
    // a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIntroBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A null result from any lookup breaks out of this block. Only when all eight views are found
    // does control reach the return.
    missingId: {
      id = R.id.cvBtnNext;
      CardView cvBtnNext = ViewBindings.findChildViewById(rootView, id);
      if (cvBtnNext == null) {
        break missingId;
      }

      id = R.id.ibNext;
      ImageView ibNext = ViewBindings.findChildViewById(rootView, id);
      if (ibNext == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      // The root is reused as main, with no lookup. A root that is not a ConstraintLayout throws a
      // ClassCastException here.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.tlPageIndicator;
      TabLayout tlPageIndicator = ViewBindings.findChildViewById(rootView, id);
      if (tlPageIndicator == null) {
        break missingId;
      }

      id = R.id.tvIntroDetail;
      TextView tvIntroDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvIntroDetail == null) {
        break missingId;
      }

      id = R.id.tvIntroNext;
      TextView tvIntroNext = ViewBindings.findChildViewById(rootView, id);
      if (tvIntroNext == null) {
        break missingId;
      }

      id = R.id.tvIntroTitle;
      TextView tvIntroTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvIntroTitle == null) {
        break missingId;
      }

      id = R.id.vpIntroPager;
      ViewPager2 vpIntroPager = ViewBindings.findChildViewById(rootView, id);
      if (vpIntroPager == null) {
        break missingId;
      }

      return new ActivityIntroBinding((ConstraintLayout) rootView, cvBtnNext, ibNext, ivBack, main,
          tlPageIndicator, tvIntroDetail, tvIntroNext, tvIntroTitle, vpIntroPager);
    }
    // id holds the id whose lookup failed, in check order. If, say, both ivBack and vpIntroPager
    // are missing, ivBack is reported because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
