/*
 * Holds typed references to the views of the active plan settings layout: two buttons, an
 * image-backed card, nested ConstraintLayouts, two progress bars, a toolbar and many text fields.
 * inflate builds the tree from R.layout.activity_setting_active_plan and hands it to bind. bind
 * looks up thirty-four children by id in a fixed order, takes the root itself as main, and passes
 * all thirty-six references to the private constructor. The first absent id stops construction
 * with a NullPointerException naming it. A returned instance therefore never has a null field, and
 * getRoot and main refer to the same ConstraintLayout.
 */
package amplify.call.databinding;

import amplify.call.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.divider.MaterialDivider;

/**
 * Fields are public, final and set only by the constructor, so callers can read them directly but
 * cannot reseat them. A fresh inflation needs a fresh binding object.
 */
public final class ActivitySettingActivePlanBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnCancelPlan;

  @NonNull
  public final AppCompatButton btnPurchasePlan;

  @NonNull
  public final MaterialCardView clActivePlan;

  /**
   * This ConstraintLayout and the other cl-prefixed ones are found by id from the root, not from
   * each other. The lookup in bind reaches a view at any nesting depth as long as it sits below
   * the root.
   */
  @NonNull
  public final ConstraintLayout clPlanCallSMSDetail;

  @NonNull
  public final ConstraintLayout clPlanCallUsages;

  @NonNull
  public final ConstraintLayout clPlanDetail;

  @NonNull
  public final ConstraintLayout clPlanSMSUsages;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivPlanCall;

  @NonNull
  public final ImageView ivPlanSMS;

  /**
   * Holds the root view itself, cast in bind rather than found by id. It is the same object that
   * getRoot returns.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final MaterialDivider mdDivider;

  @NonNull
  public final MaterialDivider mdDividerTwo;

  /**
   * Bound as a plain ProgressBar. Any range or progress values come from the layout or from
   * callers, not from this class.
   */
  @NonNull
  public final ProgressBar pbCallUsed;

  @NonNull
  public final ProgressBar pbSMSUsed;

  @NonNull
  public final Toolbar tbActivePlan;

  @NonNull
  public final TextView tvPageTitle;

  @NonNull
  public final TextView tvPlanCall;

  @NonNull
  public final TextView tvPlanCallMinutes;

  @NonNull
  public final TextView tvPlanCallPrice;

  @NonNull
  public final TextView tvPlanCallUsed;

  @NonNull
  public final TextView tvPlanCallUsedPer;

  @NonNull
  public final TextView tvPlanDate;

  @NonNull
  public final TextView tvPlanDateTitle;

  @NonNull
  public final TextView tvPlanName;

  @NonNull
  public final TextView tvPlanPrice;

  @NonNull
  public final TextView tvPlanPriceTitle;

  @NonNull
  public final TextView tvPlanRenew;

  @NonNull
  public final TextView tvPlanRenewTitle;

  @NonNull
  public final TextView tvPlanSMS;

  @NonNull
  public final TextView tvPlanSMSMinutes;

  @NonNull
  public final TextView tvPlanSMSPrice;

  @NonNull
  public final TextView tvPlanSMSUsed;

  @NonNull
  public final TextView tvPlanSMSUsedPer;

  @NonNull
  public final TextView tvPlanStatus;

  /**
   * Private, so bind is the only construction path in this class. The thirty-six arguments are
   * positional and many share the TextView type, so changing their order at the call in bind would
   * still compile but attach views to the wrong fields.
   */
  private ActivitySettingActivePlanBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnCancelPlan, @NonNull AppCompatButton btnPurchasePlan,
      @NonNull MaterialCardView clActivePlan, @NonNull ConstraintLayout clPlanCallSMSDetail,
      @NonNull ConstraintLayout clPlanCallUsages, @NonNull ConstraintLayout clPlanDetail,
      @NonNull ConstraintLayout clPlanSMSUsages, @NonNull ImageView ivBack,
      @NonNull ImageView ivPlanCall, @NonNull ImageView ivPlanSMS, @NonNull ConstraintLayout main,
      @NonNull MaterialDivider mdDivider, @NonNull MaterialDivider mdDividerTwo,
      @NonNull ProgressBar pbCallUsed, @NonNull ProgressBar pbSMSUsed,
      @NonNull Toolbar tbActivePlan, @NonNull TextView tvPageTitle, @NonNull TextView tvPlanCall,
      @NonNull TextView tvPlanCallMinutes, @NonNull TextView tvPlanCallPrice,
      @NonNull TextView tvPlanCallUsed, @NonNull TextView tvPlanCallUsedPer,
      @NonNull TextView tvPlanDate, @NonNull TextView tvPlanDateTitle,
      @NonNull TextView tvPlanName, @NonNull TextView tvPlanPrice,
      @NonNull TextView tvPlanPriceTitle, @NonNull TextView tvPlanRenew,
      @NonNull TextView tvPlanRenewTitle, @NonNull TextView tvPlanSMS,
      @NonNull TextView tvPlanSMSMinutes, @NonNull TextView tvPlanSMSPrice,
      @NonNull TextView tvPlanSMSUsed, @NonNull TextView tvPlanSMSUsedPer,
      @NonNull TextView tvPlanStatus) {
    // Stores each argument without checks; the non-null guarantee rests entirely on bind having
    // tested every lookup first.
    this.rootView = rootView;
    this.btnCancelPlan = btnCancelPlan;
    this.btnPurchasePlan = btnPurchasePlan;
    this.clActivePlan = clActivePlan;
    this.clPlanCallSMSDetail = clPlanCallSMSDetail;
    this.clPlanCallUsages = clPlanCallUsages;
    this.clPlanDetail = clPlanDetail;
    this.clPlanSMSUsages = clPlanSMSUsages;
    this.ivBack = ivBack;
    this.ivPlanCall = ivPlanCall;
    this.ivPlanSMS = ivPlanSMS;
    this.main = main;
    this.mdDivider = mdDivider;
    this.mdDividerTwo = mdDividerTwo;
    this.pbCallUsed = pbCallUsed;
    this.pbSMSUsed = pbSMSUsed;
    this.tbActivePlan = tbActivePlan;
    this.tvPageTitle = tvPageTitle;
    this.tvPlanCall = tvPlanCall;
    this.tvPlanCallMinutes = tvPlanCallMinutes;
    this.tvPlanCallPrice = tvPlanCallPrice;
    this.tvPlanCallUsed = tvPlanCallUsed;
    this.tvPlanCallUsedPer = tvPlanCallUsedPer;
    this.tvPlanDate = tvPlanDate;
    this.tvPlanDateTitle = tvPlanDateTitle;
    this.tvPlanName = tvPlanName;
    this.tvPlanPrice = tvPlanPrice;
    this.tvPlanPriceTitle = tvPlanPriceTitle;
    this.tvPlanRenew = tvPlanRenew;
    this.tvPlanRenewTitle = tvPlanRenewTitle;
    this.tvPlanSMS = tvPlanSMS;
    this.tvPlanSMSMinutes = tvPlanSMSMinutes;
    this.tvPlanSMSPrice = tvPlanSMSPrice;
    this.tvPlanSMSUsed = tvPlanSMSUsed;
    this.tvPlanSMSUsedPer = tvPlanSMSUsedPer;
    this.tvPlanStatus = tvPlanStatus;
  }

  /**
   * Returns the same ConstraintLayout that main holds, for use as the content view.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from any container. Suitable when
   * the caller sets the tree as the whole content view.
   */
  @NonNull
  public static ActivitySettingActivePlanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is then called on it
   * directly.
   */
  @NonNull
  public static ActivitySettingActivePlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always false here. Attaching through LayoutInflater would make it return the
    // parent instead of the inflated root, and bind needs the root. The parent, if given, still
    // supplies layout params before the manual addView.
    View root = inflater.inflate(R.layout.activity_setting_active_plan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Throws if the inflated tree lacks any required id; the view may already have been added to
    // the parent by then.
    return bind(root);
  }

  /**
   * Can also wrap a tree inflated elsewhere, as long as its root is a ConstraintLayout and it
   * holds all thirty-four ids checked below.
   */
  @NonNull
  public static ActivitySettingActivePlanBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block gives every failed lookup one shared exit; id always holds the id that was
    // just attempted. For example, if pbSMSUsed is absent, id remains R.id.pbSMSUsed when control
    // leaves the block, and the thrown message names that resource.
    missingId: {
      id = R.id.btnCancelPlan;
      // Reports only the first missing view in this order; later missing views are never checked
      // once one fails.
      AppCompatButton btnCancelPlan = ViewBindings.findChildViewById(rootView, id);
      if (btnCancelPlan == null) {
        break missingId;
      }

      id = R.id.btnPurchasePlan;
      AppCompatButton btnPurchasePlan = ViewBindings.findChildViewById(rootView, id);
      if (btnPurchasePlan == null) {
        break missingId;
      }

      id = R.id.clActivePlan;
      MaterialCardView clActivePlan = ViewBindings.findChildViewById(rootView, id);
      if (clActivePlan == null) {
        break missingId;
      }

      id = R.id.clPlanCallSMSDetail;
      // The lookup is typed by the declared local type, so a view with this id but a different
      // class fails with ClassCastException rather than the missing-id error.
      ConstraintLayout clPlanCallSMSDetail = ViewBindings.findChildViewById(rootView, id);
      if (clPlanCallSMSDetail == null) {
        break missingId;
      }

      id = R.id.clPlanCallUsages;
      ConstraintLayout clPlanCallUsages = ViewBindings.findChildViewById(rootView, id);
      if (clPlanCallUsages == null) {
        break missingId;
      }

      id = R.id.clPlanDetail;
      ConstraintLayout clPlanDetail = ViewBindings.findChildViewById(rootView, id);
      if (clPlanDetail == null) {
        break missingId;
      }

      id = R.id.clPlanSMSUsages;
      ConstraintLayout clPlanSMSUsages = ViewBindings.findChildViewById(rootView, id);
      if (clPlanSMSUsages == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivPlanCall;
      ImageView ivPlanCall = ViewBindings.findChildViewById(rootView, id);
      if (ivPlanCall == null) {
        break missingId;
      }

      id = R.id.ivPlanSMS;
      ImageView ivPlanSMS = ViewBindings.findChildViewById(rootView, id);
      if (ivPlanSMS == null) {
        break missingId;
      }

      // Needs no null check, since rootView is non-null, but throws ClassCastException if the root
      // is not a ConstraintLayout.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.mdDivider;
      MaterialDivider mdDivider = ViewBindings.findChildViewById(rootView, id);
      if (mdDivider == null) {
        break missingId;
      }

      id = R.id.mdDividerTwo;
      MaterialDivider mdDividerTwo = ViewBindings.findChildViewById(rootView, id);
      if (mdDividerTwo == null) {
        break missingId;
      }

      id = R.id.pbCallUsed;
      // The progress bars are looked up after the dividers; moving steps changes which id is
      // reported when several are missing, not the result when all exist.
      ProgressBar pbCallUsed = ViewBindings.findChildViewById(rootView, id);
      if (pbCallUsed == null) {
        break missingId;
      }

      id = R.id.pbSMSUsed;
      ProgressBar pbSMSUsed = ViewBindings.findChildViewById(rootView, id);
      if (pbSMSUsed == null) {
        break missingId;
      }

      id = R.id.tbActivePlan;
      // Bound as the AndroidX Toolbar, so the layout must use that class for this id or the typed
      // lookup fails.
      Toolbar tbActivePlan = ViewBindings.findChildViewById(rootView, id);
      if (tbActivePlan == null) {
        break missingId;
      }

      id = R.id.tvPageTitle;
      TextView tvPageTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPageTitle == null) {
        break missingId;
      }

      id = R.id.tvPlanCall;
      TextView tvPlanCall = ViewBindings.findChildViewById(rootView, id);
      if (tvPlanCall == null) {
        break missingId;
      }

      id = R.id.tvPlanCallMinutes;
      TextView tvPlanCallMinutes = ViewBindings.findChildViewById(rootView, id);
      if (tvPlanCallMinutes == null) {
        break missingId;
      }

      id = R.id.tvPlanCallPrice;
      TextView tvPlanCallPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPlanCallPrice == null) {
        break missingId;
      }

      id = R.id.tvPlanCallUsed;
      TextView tvPlanCallUsed = ViewBindings.findChildViewById(rootView, id);
      if (tvPlanCallUsed == null) {
        break missingId;
      }

      id = R.id.tvPlanCallUsedPer;
      TextView tvPlanCallUsedPer = ViewBindings.findChildViewById(rootView, id);
      if (tvPlanCallUsedPer == null) {
        break missingId;
      }

      id = R.id.tvPlanDate;
      TextView tvPlanDate = ViewBindings.findChildViewById(rootView, id);
      if (tvPlanDate == null) {
        break missingId;
      }

      id = R.id.tvPlanDateTitle;
      TextView tvPlanDateTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPlanDateTitle == null) {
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

      id = R.id.tvPlanPriceTitle;
      TextView tvPlanPriceTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPlanPriceTitle == null) {
        break missingId;
      }

      id = R.id.tvPlanRenew;
      TextView tvPlanRenew = ViewBindings.findChildViewById(rootView, id);
      if (tvPlanRenew == null) {
        break missingId;
      }

      id = R.id.tvPlanRenewTitle;
      TextView tvPlanRenewTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPlanRenewTitle == null) {
        break missingId;
      }

      id = R.id.tvPlanSMS;
      TextView tvPlanSMS = ViewBindings.findChildViewById(rootView, id);
      if (tvPlanSMS == null) {
        break missingId;
      }

      id = R.id.tvPlanSMSMinutes;
      TextView tvPlanSMSMinutes = ViewBindings.findChildViewById(rootView, id);
      if (tvPlanSMSMinutes == null) {
        break missingId;
      }

      id = R.id.tvPlanSMSPrice;
      TextView tvPlanSMSPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPlanSMSPrice == null) {
        break missingId;
      }

      id = R.id.tvPlanSMSUsed;
      TextView tvPlanSMSUsed = ViewBindings.findChildViewById(rootView, id);
      if (tvPlanSMSUsed == null) {
        break missingId;
      }

      id = R.id.tvPlanSMSUsedPer;
      TextView tvPlanSMSUsedPer = ViewBindings.findChildViewById(rootView, id);
      if (tvPlanSMSUsedPer == null) {
        break missingId;
      }

      // Last lookup; reaching the return below means all thirty-four ids resolved.
      id = R.id.tvPlanStatus;
      TextView tvPlanStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvPlanStatus == null) {
        break missingId;
      }

      // rootView appears twice: first as the root behind getRoot, then as main after the earlier
      // cast, so both fields hold one object.
      return new ActivitySettingActivePlanBinding((ConstraintLayout) rootView, btnCancelPlan,
          btnPurchasePlan, clActivePlan, clPlanCallSMSDetail, clPlanCallUsages, clPlanDetail,
          clPlanSMSUsages, ivBack, ivPlanCall, ivPlanSMS, main, mdDivider, mdDividerTwo, pbCallUsed,
          pbSMSUsed, tbActivePlan, tvPageTitle, tvPlanCall, tvPlanCallMinutes, tvPlanCallPrice,
          tvPlanCallUsed, tvPlanCallUsedPer, tvPlanDate, tvPlanDateTitle, tvPlanName, tvPlanPrice,
          tvPlanPriceTitle, tvPlanRenew, tvPlanRenewTitle, tvPlanSMS, tvPlanSMSMinutes,
          tvPlanSMSPrice, tvPlanSMSUsed, tvPlanSMSUsedPer, tvPlanStatus);
    }
    // Runs only after a break out of the labeled block. getResourceName converts the stored
    // numeric id into its package-qualified resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
