/*
 * Binds the views of the message-settings screen layout to typed fields, so callers can use them
 * without repeated ID lookups. Callers get an instance in one of two ways: inflate creates the
 * layout resource and hands the new view to bind, or bind is called directly on a tree that was
 * already inflated. bind resolves every required child and passes them all to the private
 * constructor, which only stores them. After that, the instance holds fixed references and does no
 * further work. A missing child stops binding with an exception that names that child's resource
 * ID.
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
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.divider.MaterialDivider;

/**
 * Instances are created only through bind, so every public field is non-null once a caller holds a
 * binding.
 */
public final class ActivitySettingMessageBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot; it is the same object that main refers to.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnMessageRemove;

  @NonNull
  public final ConstraintLayout clClearMessage;

  @NonNull
  public final ConstraintLayout clForwardMessage;

  @NonNull
  public final MaterialCardView clForwardMessageInfo;

  @NonNull
  public final MaterialCardView clMessageOperation;

  @NonNull
  public final ConstraintLayout clProgressBar;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivDevice;

  /**
   * This field is not filled by an ID lookup; bind casts the root view itself, so it always refers
   * to the same ConstraintLayout as rootView.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final MaterialDivider mdDivider;

  @NonNull
  public final MaterialDivider mdDividerTwo;

  @NonNull
  public final ProgressBar pbLoader;

  @NonNull
  public final SwitchCompat swEmailAlert;

  @NonNull
  public final Toolbar tbMessage;

  @NonNull
  public final TextView tvMessageClearDetail;

  @NonNull
  public final TextView tvMessageClearTitle;

  @NonNull
  public final TextView tvMessageDevice;

  @NonNull
  public final TextView tvMessageDeviceNumber;

  @NonNull
  public final TextView tvMessageForward;

  @NonNull
  public final TextView tvMessageForwardDetail;

  @NonNull
  public final TextView tvMessageForwardEmail;

  @NonNull
  public final TextView tvMessageForwardTitle;

  @NonNull
  public final TextView tvPageTitle;

  /**
   * Stores each argument in its field unchanged. bind has already checked every view for null, so
   * no checks are repeated here.
   */
  private ActivitySettingMessageBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnMessageRemove, @NonNull ConstraintLayout clClearMessage,
      @NonNull ConstraintLayout clForwardMessage, @NonNull MaterialCardView clForwardMessageInfo,
      @NonNull MaterialCardView clMessageOperation, @NonNull ConstraintLayout clProgressBar,
      @NonNull ImageView ivBack, @NonNull ImageView ivDevice, @NonNull ConstraintLayout main,
      @NonNull MaterialDivider mdDivider, @NonNull MaterialDivider mdDividerTwo,
      @NonNull ProgressBar pbLoader, @NonNull SwitchCompat swEmailAlert, @NonNull Toolbar tbMessage,
      @NonNull TextView tvMessageClearDetail, @NonNull TextView tvMessageClearTitle,
      @NonNull TextView tvMessageDevice, @NonNull TextView tvMessageDeviceNumber,
      @NonNull TextView tvMessageForward, @NonNull TextView tvMessageForwardDetail,
      @NonNull TextView tvMessageForwardEmail, @NonNull TextView tvMessageForwardTitle,
      @NonNull TextView tvPageTitle) {
    this.rootView = rootView;
    this.btnMessageRemove = btnMessageRemove;
    this.clClearMessage = clClearMessage;
    this.clForwardMessage = clForwardMessage;
    this.clForwardMessageInfo = clForwardMessageInfo;
    this.clMessageOperation = clMessageOperation;
    this.clProgressBar = clProgressBar;
    this.ivBack = ivBack;
    this.ivDevice = ivDevice;
    this.main = main;
    this.mdDivider = mdDivider;
    this.mdDividerTwo = mdDividerTwo;
    this.pbLoader = pbLoader;
    this.swEmailAlert = swEmailAlert;
    this.tbMessage = tbMessage;
    this.tvMessageClearDetail = tvMessageClearDetail;
    this.tvMessageClearTitle = tvMessageClearTitle;
    this.tvMessageDevice = tvMessageDevice;
    this.tvMessageDeviceNumber = tvMessageDeviceNumber;
    this.tvMessageForward = tvMessageForward;
    this.tvMessageForwardDetail = tvMessageForwardDetail;
    this.tvMessageForwardEmail = tvMessageForwardEmail;
    this.tvMessageForwardTitle = tvMessageForwardTitle;
    this.tvPageTitle = tvPageTitle;
  }

  /**
   * Callers pass this view to setContentView or attach it elsewhere to show the screen.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container, which is the
   * usual case for an activity's content view.
   */
  @NonNull
  public static ActivitySettingMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because it is dereferenced to add the
   * root view.
   */
  @NonNull
  public static ActivitySettingMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent so the inflater can build layout params that fit that container, but always
    // with attach set to false, so the view is added below in a separate explicit step.
    View root = inflater.inflate(R.layout.activity_setting_message, parent, false);
    // Attaching here instead of inside the inflater keeps root pointing at the inflated view
    // itself, because with attach set to true the inflater would return the parent instead.
    if (attachToParent) {
      parent.addView(root);
    }
    // If a required view is missing, bind throws even though the root may already have been added
    // to parent.
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout because it is cast to that type. A root of another type
   * fails with ClassCastException, unless an earlier lookup has already failed and thrown the
   * missing-view exception.
   */
  @NonNull
  public static ActivitySettingMessageBinding bind(@NonNull View rootView) {
    // Looks up each required child view in turn; the first missing one is reported by its ID.
    int id;
    // A break out of this labeled block skips the return and falls through to the error path, with
    // id still holding the ID of the lookup that failed. For example, if both ivBack and pbLoader
    // were absent, the ivBack check runs first and its break leaves id set to R.id.ivBack, so only
    // that name is reported.
    missingId: {
      id = R.id.btnMessageRemove;
      // The result type is inferred from the variable. A child with this ID but of another view
      // class would therefore fail with ClassCastException rather than with the missing-view
      // message.
      AppCompatButton btnMessageRemove = ViewBindings.findChildViewById(rootView, id);
      if (btnMessageRemove == null) {
        break missingId;
      }

      id = R.id.clClearMessage;
      ConstraintLayout clClearMessage = ViewBindings.findChildViewById(rootView, id);
      if (clClearMessage == null) {
        break missingId;
      }

      id = R.id.clForwardMessage;
      ConstraintLayout clForwardMessage = ViewBindings.findChildViewById(rootView, id);
      if (clForwardMessage == null) {
        break missingId;
      }

      id = R.id.clForwardMessageInfo;
      MaterialCardView clForwardMessageInfo = ViewBindings.findChildViewById(rootView, id);
      if (clForwardMessageInfo == null) {
        break missingId;
      }

      id = R.id.clMessageOperation;
      MaterialCardView clMessageOperation = ViewBindings.findChildViewById(rootView, id);
      if (clMessageOperation == null) {
        break missingId;
      }

      id = R.id.clProgressBar;
      ConstraintLayout clProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (clProgressBar == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivDevice;
      ImageView ivDevice = ViewBindings.findChildViewById(rootView, id);
      if (ivDevice == null) {
        break missingId;
      }

      // The root is cast rather than searched for, because the lookups look only among its
      // descendants.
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

      id = R.id.pbLoader;
      ProgressBar pbLoader = ViewBindings.findChildViewById(rootView, id);
      if (pbLoader == null) {
        break missingId;
      }

      id = R.id.swEmailAlert;
      SwitchCompat swEmailAlert = ViewBindings.findChildViewById(rootView, id);
      if (swEmailAlert == null) {
        break missingId;
      }

      id = R.id.tbMessage;
      Toolbar tbMessage = ViewBindings.findChildViewById(rootView, id);
      if (tbMessage == null) {
        break missingId;
      }

      id = R.id.tvMessageClearDetail;
      TextView tvMessageClearDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageClearDetail == null) {
        break missingId;
      }

      id = R.id.tvMessageClearTitle;
      TextView tvMessageClearTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageClearTitle == null) {
        break missingId;
      }

      id = R.id.tvMessageDevice;
      TextView tvMessageDevice = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageDevice == null) {
        break missingId;
      }

      id = R.id.tvMessageDeviceNumber;
      TextView tvMessageDeviceNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageDeviceNumber == null) {
        break missingId;
      }

      id = R.id.tvMessageForward;
      TextView tvMessageForward = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageForward == null) {
        break missingId;
      }

      id = R.id.tvMessageForwardDetail;
      TextView tvMessageForwardDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageForwardDetail == null) {
        break missingId;
      }

      id = R.id.tvMessageForwardEmail;
      TextView tvMessageForwardEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageForwardEmail == null) {
        break missingId;
      }

      id = R.id.tvMessageForwardTitle;
      TextView tvMessageForwardTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageForwardTitle == null) {
        break missingId;
      }

      id = R.id.tvPageTitle;
      TextView tvPageTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPageTitle == null) {
        break missingId;
      }

      // Reached only when every lookup above returned a view. The root is passed twice in effect:
      // once as rootView and once as main.
      return new ActivitySettingMessageBinding((ConstraintLayout) rootView, btnMessageRemove,
          clClearMessage, clForwardMessage, clForwardMessageInfo, clMessageOperation, clProgressBar,
          ivBack, ivDevice, main, mdDivider, mdDividerTwo, pbLoader, swEmailAlert, tbMessage,
          tvMessageClearDetail, tvMessageClearTitle, tvMessageDevice, tvMessageDeviceNumber,
          tvMessageForward, tvMessageForwardDetail, tvMessageForwardEmail, tvMessageForwardTitle,
          tvPageTitle);
    }
    // Turns the numeric ID into its full resource name so the message shows which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers that catch this NullPointerException get the missing view's resource name in its
    // message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
