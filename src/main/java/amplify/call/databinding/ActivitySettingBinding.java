/*
 * Wraps the inflated settings layout in an object whose 42 public final fields expose its views.
 * These are nine row containers with matching icon and label fields, seven arrow images, two
 * switches, and a toolbar, back icon, page title, divider and scroll container. Instances come
 * only from bind, reached directly or through either inflate overload, which inflates the layout
 * and passes its root on. bind resolves all views before building the object and throws on the
 * first missing id, so callers never see a partly filled binding.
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
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.divider.MaterialDivider;

/**
 * Holds nothing but view references fixed at construction; no code here reads or changes what the
 * views show.
 */
public final class ActivitySettingBinding implements ViewBinding {
  /**
   * Same object as main: bind passes the root view for both, and getRoot returns this one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The nine cl containers each share a suffix with an icon and a label field, for example
   * clAccount with ivAccount and tvAccount.
   */
  @NonNull
  public final ConstraintLayout clAccount;

  @NonNull
  public final ConstraintLayout clArchive;

  @NonNull
  public final ConstraintLayout clBlock;

  @NonNull
  public final ConstraintLayout clCall;

  @NonNull
  public final ConstraintLayout clDND;

  @NonNull
  public final ConstraintLayout clMessage;

  @NonNull
  public final ConstraintLayout clPlan;

  @NonNull
  public final ConstraintLayout clSecurity;

  @NonNull
  public final ConstraintLayout clTermCondition;

  @NonNull
  public final ImageView ivAccount;

  /**
   * Seven rows carry an extra Arrow image; the DND and Security rows have none and have swDND and
   * swSecurity instead.
   */
  @NonNull
  public final ImageView ivAccountArrow;

  @NonNull
  public final ImageView ivArchive;

  @NonNull
  public final ImageView ivArchiveArrow;

  /**
   * ivBack is the only image whose name matches no row suffix.
   */
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBlock;

  @NonNull
  public final ImageView ivBlockArrow;

  @NonNull
  public final ImageView ivCall;

  @NonNull
  public final ImageView ivCallArrow;

  @NonNull
  public final ImageView ivDND;

  @NonNull
  public final ImageView ivMessage;

  @NonNull
  public final ImageView ivMessageArrow;

  @NonNull
  public final ImageView ivPlan;

  @NonNull
  public final ImageView ivPlanArrow;

  @NonNull
  public final ImageView ivSecurity;

  @NonNull
  public final ImageView ivTermCondition;

  @NonNull
  public final ImageView ivTermConditionArrow;

  /**
   * Not looked up in bind: it is the root view itself, so it is the same object getRoot returns.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final MaterialDivider mdDivider;

  @NonNull
  public final NestedScrollView nsView;

  /**
   * The two SwitchCompat toggles share suffixes with the DND and Security rows; their checked
   * state is neither read nor set here.
   */
  @NonNull
  public final SwitchCompat swDND;

  @NonNull
  public final SwitchCompat swSecurity;

  /**
   * Toolbar from androidx.appcompat, so bind casts the found view to that class, not to the
   * platform Toolbar.
   */
  @NonNull
  public final Toolbar tbSettings;

  @NonNull
  public final TextView tvAccount;

  @NonNull
  public final TextView tvArchive;

  @NonNull
  public final TextView tvBlock;

  @NonNull
  public final TextView tvCall;

  @NonNull
  public final TextView tvDND;

  @NonNull
  public final TextView tvMessage;

  /**
   * Page title, outside the nine-row set although it shares the tv prefix.
   */
  @NonNull
  public final TextView tvPageTitle;

  @NonNull
  public final TextView tvPlan;

  @NonNull
  public final TextView tvSecurity;

  @NonNull
  public final TextView tvTermCondition;

  /**
   * Takes the root followed by the 42 views in field declaration order; many arguments share a
   * type, so a swapped pair in the call from bind would still compile and silently bind the wrong
   * views.
   */
  private ActivitySettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clAccount, @NonNull ConstraintLayout clArchive,
      @NonNull ConstraintLayout clBlock, @NonNull ConstraintLayout clCall,
      @NonNull ConstraintLayout clDND, @NonNull ConstraintLayout clMessage,
      @NonNull ConstraintLayout clPlan, @NonNull ConstraintLayout clSecurity,
      @NonNull ConstraintLayout clTermCondition, @NonNull ImageView ivAccount,
      @NonNull ImageView ivAccountArrow, @NonNull ImageView ivArchive,
      @NonNull ImageView ivArchiveArrow, @NonNull ImageView ivBack, @NonNull ImageView ivBlock,
      @NonNull ImageView ivBlockArrow, @NonNull ImageView ivCall, @NonNull ImageView ivCallArrow,
      @NonNull ImageView ivDND, @NonNull ImageView ivMessage, @NonNull ImageView ivMessageArrow,
      @NonNull ImageView ivPlan, @NonNull ImageView ivPlanArrow, @NonNull ImageView ivSecurity,
      @NonNull ImageView ivTermCondition, @NonNull ImageView ivTermConditionArrow,
      @NonNull ConstraintLayout main, @NonNull MaterialDivider mdDivider,
      @NonNull NestedScrollView nsView, @NonNull SwitchCompat swDND,
      @NonNull SwitchCompat swSecurity, @NonNull Toolbar tbSettings, @NonNull TextView tvAccount,
      @NonNull TextView tvArchive, @NonNull TextView tvBlock, @NonNull TextView tvCall,
      @NonNull TextView tvDND, @NonNull TextView tvMessage, @NonNull TextView tvPageTitle,
      @NonNull TextView tvPlan, @NonNull TextView tvSecurity, @NonNull TextView tvTermCondition) {
    this.rootView = rootView;
    this.clAccount = clAccount;
    this.clArchive = clArchive;
    this.clBlock = clBlock;
    this.clCall = clCall;
    this.clDND = clDND;
    this.clMessage = clMessage;
    this.clPlan = clPlan;
    this.clSecurity = clSecurity;
    this.clTermCondition = clTermCondition;
    this.ivAccount = ivAccount;
    this.ivAccountArrow = ivAccountArrow;
    this.ivArchive = ivArchive;
    this.ivArchiveArrow = ivArchiveArrow;
    this.ivBack = ivBack;
    this.ivBlock = ivBlock;
    this.ivBlockArrow = ivBlockArrow;
    this.ivCall = ivCall;
    this.ivCallArrow = ivCallArrow;
    this.ivDND = ivDND;
    this.ivMessage = ivMessage;
    this.ivMessageArrow = ivMessageArrow;
    this.ivPlan = ivPlan;
    this.ivPlanArrow = ivPlanArrow;
    this.ivSecurity = ivSecurity;
    this.ivTermCondition = ivTermCondition;
    this.ivTermConditionArrow = ivTermConditionArrow;
    this.main = main;
    this.mdDivider = mdDivider;
    this.nsView = nsView;
    this.swDND = swDND;
    this.swSecurity = swSecurity;
    this.tbSettings = tbSettings;
    this.tvAccount = tvAccount;
    this.tvArchive = tvArchive;
    this.tvBlock = tvBlock;
    this.tvCall = tvCall;
    this.tvDND = tvDND;
    this.tvMessage = tvMessage;
    this.tvPageTitle = tvPageTitle;
    this.tvPlan = tvPlan;
    this.tvSecurity = tvSecurity;
    this.tvTermCondition = tvTermCondition;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same view as the main field.
    return rootView;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater gives the root no layout parameters from its layout
    // attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attachment, so inflate returns the layout root itself rather than
    // parent; attachToParent true with a null parent fails on the addView call below.
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The root goes through bind whether or not it was attached, so an attached root with a
    // missing view is already inside parent when the exception is thrown.
    return bind(root);
  }

  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in a fixed order and each records its id first, so a break leaves id at the
    // first view not found and the code after the block reports it.
    missingId: {
      id = R.id.clAccount;
      ConstraintLayout clAccount = ViewBindings.findChildViewById(rootView, id);
      if (clAccount == null) {
        break missingId;
      }

      id = R.id.clArchive;
      ConstraintLayout clArchive = ViewBindings.findChildViewById(rootView, id);
      if (clArchive == null) {
        break missingId;
      }

      id = R.id.clBlock;
      ConstraintLayout clBlock = ViewBindings.findChildViewById(rootView, id);
      if (clBlock == null) {
        break missingId;
      }

      id = R.id.clCall;
      ConstraintLayout clCall = ViewBindings.findChildViewById(rootView, id);
      if (clCall == null) {
        break missingId;
      }

      id = R.id.clDND;
      ConstraintLayout clDND = ViewBindings.findChildViewById(rootView, id);
      if (clDND == null) {
        break missingId;
      }

      id = R.id.clMessage;
      ConstraintLayout clMessage = ViewBindings.findChildViewById(rootView, id);
      if (clMessage == null) {
        break missingId;
      }

      id = R.id.clPlan;
      ConstraintLayout clPlan = ViewBindings.findChildViewById(rootView, id);
      if (clPlan == null) {
        break missingId;
      }

      id = R.id.clSecurity;
      ConstraintLayout clSecurity = ViewBindings.findChildViewById(rootView, id);
      if (clSecurity == null) {
        break missingId;
      }

      id = R.id.clTermCondition;
      ConstraintLayout clTermCondition = ViewBindings.findChildViewById(rootView, id);
      if (clTermCondition == null) {
        break missingId;
      }

      id = R.id.ivAccount;
      ImageView ivAccount = ViewBindings.findChildViewById(rootView, id);
      if (ivAccount == null) {
        break missingId;
      }

      id = R.id.ivAccountArrow;
      ImageView ivAccountArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivAccountArrow == null) {
        break missingId;
      }

      id = R.id.ivArchive;
      ImageView ivArchive = ViewBindings.findChildViewById(rootView, id);
      if (ivArchive == null) {
        break missingId;
      }

      id = R.id.ivArchiveArrow;
      ImageView ivArchiveArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArchiveArrow == null) {
        break missingId;
      }

      // ivBack sits between the Archive and Block lookups; the order only decides which missing id
      // is reported when several are absent.
      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivBlock;
      ImageView ivBlock = ViewBindings.findChildViewById(rootView, id);
      if (ivBlock == null) {
        break missingId;
      }

      id = R.id.ivBlockArrow;
      ImageView ivBlockArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivBlockArrow == null) {
        break missingId;
      }

      id = R.id.ivCall;
      ImageView ivCall = ViewBindings.findChildViewById(rootView, id);
      if (ivCall == null) {
        break missingId;
      }

      id = R.id.ivCallArrow;
      ImageView ivCallArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivCallArrow == null) {
        break missingId;
      }

      id = R.id.ivDND;
      ImageView ivDND = ViewBindings.findChildViewById(rootView, id);
      if (ivDND == null) {
        break missingId;
      }

      id = R.id.ivMessage;
      ImageView ivMessage = ViewBindings.findChildViewById(rootView, id);
      if (ivMessage == null) {
        break missingId;
      }

      id = R.id.ivMessageArrow;
      ImageView ivMessageArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivMessageArrow == null) {
        break missingId;
      }

      id = R.id.ivPlan;
      ImageView ivPlan = ViewBindings.findChildViewById(rootView, id);
      if (ivPlan == null) {
        break missingId;
      }

      id = R.id.ivPlanArrow;
      ImageView ivPlanArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivPlanArrow == null) {
        break missingId;
      }

      id = R.id.ivSecurity;
      ImageView ivSecurity = ViewBindings.findChildViewById(rootView, id);
      if (ivSecurity == null) {
        break missingId;
      }

      id = R.id.ivTermCondition;
      ImageView ivTermCondition = ViewBindings.findChildViewById(rootView, id);
      if (ivTermCondition == null) {
        break missingId;
      }

      id = R.id.ivTermConditionArrow;
      ImageView ivTermConditionArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivTermConditionArrow == null) {
        break missingId;
      }

      // The root is cast rather than searched for, because ViewBindings.findChildViewById examines
      // only the root's descendants; a root of another type makes this cast throw
      // ClassCastException.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.mdDivider;
      MaterialDivider mdDivider = ViewBindings.findChildViewById(rootView, id);
      if (mdDivider == null) {
        break missingId;
      }

      id = R.id.nsView;
      NestedScrollView nsView = ViewBindings.findChildViewById(rootView, id);
      if (nsView == null) {
        break missingId;
      }

      // The found view is cast to the declared type, so a different widget class carrying this id
      // fails with ClassCastException rather than the missing-id message.
      id = R.id.swDND;
      SwitchCompat swDND = ViewBindings.findChildViewById(rootView, id);
      if (swDND == null) {
        break missingId;
      }

      id = R.id.swSecurity;
      SwitchCompat swSecurity = ViewBindings.findChildViewById(rootView, id);
      if (swSecurity == null) {
        break missingId;
      }

      id = R.id.tbSettings;
      Toolbar tbSettings = ViewBindings.findChildViewById(rootView, id);
      if (tbSettings == null) {
        break missingId;
      }

      id = R.id.tvAccount;
      TextView tvAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvAccount == null) {
        break missingId;
      }

      id = R.id.tvArchive;
      TextView tvArchive = ViewBindings.findChildViewById(rootView, id);
      if (tvArchive == null) {
        break missingId;
      }

      id = R.id.tvBlock;
      TextView tvBlock = ViewBindings.findChildViewById(rootView, id);
      if (tvBlock == null) {
        break missingId;
      }

      id = R.id.tvCall;
      TextView tvCall = ViewBindings.findChildViewById(rootView, id);
      if (tvCall == null) {
        break missingId;
      }

      id = R.id.tvDND;
      TextView tvDND = ViewBindings.findChildViewById(rootView, id);
      if (tvDND == null) {
        break missingId;
      }

      id = R.id.tvMessage;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tvPageTitle;
      TextView tvPageTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPageTitle == null) {
        break missingId;
      }

      id = R.id.tvPlan;
      TextView tvPlan = ViewBindings.findChildViewById(rootView, id);
      if (tvPlan == null) {
        break missingId;
      }

      id = R.id.tvSecurity;
      TextView tvSecurity = ViewBindings.findChildViewById(rootView, id);
      if (tvSecurity == null) {
        break missingId;
      }

      id = R.id.tvTermCondition;
      TextView tvTermCondition = ViewBindings.findChildViewById(rootView, id);
      if (tvTermCondition == null) {
        break missingId;
      }

      // Reached only when all 41 lookups succeed; arguments follow the constructor's parameter
      // order.
      return new ActivitySettingBinding((ConstraintLayout) rootView, clAccount, clArchive, clBlock,
          clCall, clDND, clMessage, clPlan, clSecurity, clTermCondition, ivAccount, ivAccountArrow,
          ivArchive, ivArchiveArrow, ivBack, ivBlock, ivBlockArrow, ivCall, ivCallArrow, ivDND,
          ivMessage, ivMessageArrow, ivPlan, ivPlanArrow, ivSecurity, ivTermCondition,
          ivTermConditionArrow, main, mdDivider, nsView, swDND, swSecurity, tbSettings, tvAccount,
          tvArchive, tvBlock, tvCall, tvDND, tvMessage, tvPageTitle, tvPlan, tvSecurity,
          tvTermCondition);
    }
    // Example: if the layout lacks swSecurity, every lookup through swDND succeeds, id then holds
    // R.id.swSecurity, and getResourceName turns it into a package:id/swSecurity string appended
    // to the message; tbSettings and the later views are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
