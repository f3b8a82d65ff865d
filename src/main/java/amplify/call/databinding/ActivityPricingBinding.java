/*
 * Binds the views of the activity_pricing layout to final typed fields: plan name, price, detail
 * and image views, a RecyclerView of plan features, several bottom ConstraintLayouts and a
 * ShimmerFrameLayout. Both inflate overloads produce the tree and pass its root to bind. bind
 * resolves each child id in alphabetical field order and throws a NullPointerException naming the
 * first id it cannot find, so no partly filled binding is ever built. The root must be a
 * ConstraintLayout and is exposed both through getRoot and as main.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.divider.MaterialDivider;

public final class ActivityPricingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clBottomButtonView;

  @NonNull
  public final ConstraintLayout clBottomPlanView;

  @NonNull
  public final ConstraintLayout clBottomSheet;

  /**
   * If the view with this id is not a ShimmerFrameLayout, the typed assignment in bind throws
   * ClassCastException rather than the missing-view error; the same holds for every typed field
   * here.
   */
  @NonNull
  public final ShimmerFrameLayout cvBtnStart;

  @NonNull
  public final ImageView ibNext;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivPlanImage;

  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final MaterialDivider mdDivider;

  @NonNull
  public final RecyclerView rvPlanFeature;

  @NonNull
  public final TextView tvFeatureTitle;

  @NonNull
  public final TextView tvPlanDescription;

  @NonNull
  public final TextView tvPlanDetail;

  @NonNull
  public final TextView tvPlanMore;

  @NonNull
  public final TextView tvPlanName;

  @NonNull
  public final TextView tvPlanPrice;

  @NonNull
  public final TextView tvPlanTitle;

  @NonNull
  public final TextView tvStartNow;

  /**
   * Private; bind calls it once all seventeen looked-up views are non-null, with the root supplied
   * for both rootView and main.
   */
  private ActivityPricingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clBottomButtonView, @NonNull ConstraintLayout clBottomPlanView,
      @NonNull ConstraintLayout clBottomSheet, @NonNull ShimmerFrameLayout cvBtnStart,
      @NonNull ImageView ibNext, @NonNull ImageView ivBack, @NonNull ImageView ivPlanImage,
      @NonNull ConstraintLayout main, @NonNull MaterialDivider mdDivider,
      @NonNull RecyclerView rvPlanFeature, @NonNull TextView tvFeatureTitle,
      @NonNull TextView tvPlanDescription, @NonNull TextView tvPlanDetail,
      @NonNull TextView tvPlanMore, @NonNull TextView tvPlanName, @NonNull TextView tvPlanPrice,
      @NonNull TextView tvPlanTitle, @NonNull TextView tvStartNow) {
    this.rootView = rootView;
    this.clBottomButtonView = clBottomButtonView;
    this.clBottomPlanView = clBottomPlanView;
    this.clBottomSheet = clBottomSheet;
    this.cvBtnStart = cvBtnStart;
    this.ibNext = ibNext;
    this.ivBack = ivBack;
    this.ivPlanImage = ivPlanImage;
    this.main = main;
    this.mdDivider = mdDivider;
    this.rvPlanFeature = rvPlanFeature;
    this.tvFeatureTitle = tvFeatureTitle;
    this.tvPlanDescription = tvPlanDescription;
    this.tvPlanDetail = tvPlanDetail;
    this.tvPlanMore = tvPlanMore;
    this.tvPlanName = tvPlanName;
    this.tvPlanPrice = tvPlanPrice;
    this.tvPlanTitle = tvPlanTitle;
    this.tvStartNow = tvStartNow;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root handed to the constructor; main points at the same object.
    return rootView;
  }

  @NonNull
  public static ActivityPricingBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to passing a null parent with attach false, so the returned root is not in any
    // view group.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPricingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach stays false so the result is the inflated root and not the parent; parent only shapes
    // layout params.
    View root = inflater.inflate(R.layout.activity_pricing, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPricingBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be reported by name.
    int id;
    // A missing view breaks out of this block to the exception below, with id set to that view's
    // id.
    missingId: {
      id = R.id.clBottomButtonView;
      // findChildViewById returns null when no view below rootView carries the id, which sends
      // control past the block.
      ConstraintLayout clBottomButtonView = ViewBindings.findChildViewById(rootView, id);
      if (clBottomButtonView == null) {
        break missingId;
      }

      id = R.id.clBottomPlanView;
      ConstraintLayout clBottomPlanView = ViewBindings.findChildViewById(rootView, id);
      if (clBottomPlanView == null) {
        break missingId;
      }

      id = R.id.clBottomSheet;
      ConstraintLayout clBottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (clBottomSheet == null) {
        break missingId;
      }

      id = R.id.cvBtnStart;
      ShimmerFrameLayout cvBtnStart = ViewBindings.findChildViewById(rootView, id);
      if (cvBtnStart == null) {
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

      id = R.id.ivPlanImage;
      ImageView ivPlanImage = ViewBindings.findChildViewById(rootView, id);
      if (ivPlanImage == null) {
        break missingId;
      }

      // Cast, not searched: main is the root, so id is not updated, and a root of another type
      // throws ClassCastException here.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.mdDivider;
      MaterialDivider mdDivider = ViewBindings.findChildViewById(rootView, id);
      if (mdDivider == null) {
        break missingId;
      }

      id = R.id.rvPlanFeature;
      RecyclerView rvPlanFeature = ViewBindings.findChildViewById(rootView, id);
      if (rvPlanFeature == null) {
        break missingId;
      }

      id = R.id.tvFeatureTitle;
      TextView tvFeatureTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFeatureTitle == null) {
        break missingId;
      }

      id = R.id.tvPlanDescription;
      TextView tvPlanDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvPlanDescription == null) {
        break missingId;
      }

      id = R.id.tvPlanDetail;
      TextView tvPlanDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvPlanDetail == null) {
        break missingId;
      }

      id = R.id.tvPlanMore;
      TextView tvPlanMore = ViewBindings.findChildViewById(rootView, id);
      if (tvPlanMore == null) {
        break missingId;
      }

      id = R.id.tvPlanName;
      TextView tvPlanName = ViewBindings.findChildViewById(rootView, id);
      if (tvPlanName == null) {
        break missingId;
      }

      id = R.id.tvPlanPrice;
      TextView tvPlanPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPlanPrice == null) {
        break missingId;
      }

      id = R.id.tvPlanTitle;
      TextView tvPlanTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPlanTitle == null) {
        break missingId;
      }

      id = R.id.tvStartNow;
      TextView tvStartNow = ViewBindings.findChildViewById(rootView, id);
      if (tvStartNow == null) {
        break missingId;
      }

      // rootView appears twice in the call, as the private root and as main.
      return new ActivityPricingBinding((ConstraintLayout) rootView, clBottomButtonView,
          clBottomPlanView, clBottomSheet, cvBtnStart, ibNext, ivBack, ivPlanImage, main, mdDivider,
          rvPlanFeature, tvFeatureTitle, tvPlanDescription, tvPlanDetail, tvPlanMore, tvPlanName,
          tvPlanPrice, tvPlanTitle, tvStartNow);
    }
    // Because id is assigned before each lookup, it names the failed one; e.g. with only
    // tvPlanPrice absent, this gives the full resource name of R.id.tvPlanPrice.
    String missingId = rootView.getResources().getResourceName(id);
    // Nothing is returned on this path; the caller receives this exception in place of a binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
