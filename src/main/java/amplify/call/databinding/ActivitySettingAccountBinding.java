/*
 * Holds typed references to the views of the account settings layout, so callers read fields
 * instead of repeating id lookups. Objects are built in this order: inflate creates the view tree
 * from R.layout.activity_setting_account, bind finds each required child by id, and the private
 * constructor stores them in final fields. If any child is absent, bind throws a
 * NullPointerException that names that id, so a returned object has all seventeen fields set. The
 * root and the field main are the same ConstraintLayout.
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
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.divider.MaterialDivider;

/**
 * Every public field is final and assigned once, in the constructor, so a binding matches the one
 * view tree it was bound to. To rebind after a new inflation, create a new object.
 */
public final class ActivitySettingAccountBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView clMyNumber;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivDevice;

  @NonNull
  public final ImageView ivMoreOption;

  /**
   * Not looked up by id: bind casts the root view itself into this field, so main and getRoot()
   * return the same object.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final MaterialDivider mdDivider;

  @NonNull
  public final MaterialDivider mdDivider2;

  @NonNull
  public final Toolbar tbAccount;

  @NonNull
  public final TextView tvCallNumber;

  @NonNull
  public final TextView tvCallNumberOther;

  @NonNull
  public final TextView tvCallNumberOtherTitle;

  @NonNull
  public final TextView tvCallNumberTitle;

  @NonNull
  public final TextView tvDeviceCount;

  @NonNull
  public final TextView tvDeviceName;

  @NonNull
  public final TextView tvDeviceTitle;

  @NonNull
  public final TextView tvPageTitle;

  /**
   * Private, so bind is the only way to build an instance here. Several arguments share a type, so
   * the positional order must match the parameter list exactly; swapping two TextViews would still
   * compile but wire the wrong views.
   */
  private ActivitySettingAccountBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView clMyNumber, @NonNull ImageView ivBack, @NonNull ImageView ivDevice,
      @NonNull ImageView ivMoreOption, @NonNull ConstraintLayout main,
      @NonNull MaterialDivider mdDivider, @NonNull MaterialDivider mdDivider2,
      @NonNull Toolbar tbAccount, @NonNull TextView tvCallNumber,
      @NonNull TextView tvCallNumberOther, @NonNull TextView tvCallNumberOtherTitle,
      @NonNull TextView tvCallNumberTitle, @NonNull TextView tvDeviceCount,
      @NonNull TextView tvDeviceName, @NonNull TextView tvDeviceTitle,
      @NonNull TextView tvPageTitle) {
    this.rootView = rootView;
    this.clMyNumber = clMyNumber;
    this.ivBack = ivBack;
    this.ivDevice = ivDevice;
    this.ivMoreOption = ivMoreOption;
    this.main = main;
    this.mdDivider = mdDivider;
    this.mdDivider2 = mdDivider2;
    this.tbAccount = tbAccount;
    this.tvCallNumber = tvCallNumber;
    this.tvCallNumberOther = tvCallNumberOther;
    this.tvCallNumberOtherTitle = tvCallNumberOtherTitle;
    this.tvCallNumberTitle = tvCallNumberTitle;
    this.tvDeviceCount = tvDeviceCount;
    this.tvDeviceName = tvDeviceName;
    this.tvDeviceTitle = tvDeviceTitle;
    this.tvPageTitle = tvPageTitle;
  }

  /**
   * Returns the inflated top-level layout, which an activity would pass to setContentView.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root gets no layout params from a container.
   */
  @NonNull
  public static ActivitySettingAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must not be null, because parent.addView is then called on
   * it.
   */
  @NonNull
  public static ActivitySettingAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attachment, even when a parent is given. LayoutInflater returns the
    // parent, not the new view, when asked to attach, and bind needs the inflated root itself. The
    // parent still supplies layout params.
    View root = inflater.inflate(R.layout.activity_setting_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Any required view missing from the inflated layout makes this call throw instead of
    // returning.
    return bind(root);
  }

  /**
   * Also binds a view tree that was inflated elsewhere, provided its root is a ConstraintLayout
   * and it contains every id below.
   */
  @NonNull
  public static ActivitySettingAccountBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup leaves this block early with id still holding the id that failed. For
    // example, if ivDevice is absent, id stays R.id.ivDevice and the error names that resource.
    missingId: {
      id = R.id.clMyNumber;
      // Lookups run in a fixed order, so when several views are missing, only the first one in
      // this order is reported.
      MaterialCardView clMyNumber = ViewBindings.findChildViewById(rootView, id);
      if (clMyNumber == null) {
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

      id = R.id.ivMoreOption;
      ImageView ivMoreOption = ViewBindings.findChildViewById(rootView, id);
      if (ivMoreOption == null) {
        break missingId;
      }

      // Throws ClassCastException instead of the missing-id error if the root is not a
      // ConstraintLayout.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.mdDivider;
      MaterialDivider mdDivider = ViewBindings.findChildViewById(rootView, id);
      if (mdDivider == null) {
        break missingId;
      }

      id = R.id.mdDivider2;
      MaterialDivider mdDivider2 = ViewBindings.findChildViewById(rootView, id);
      if (mdDivider2 == null) {
        break missingId;
      }

      id = R.id.tbAccount;
      Toolbar tbAccount = ViewBindings.findChildViewById(rootView, id);
      if (tbAccount == null) {
        break missingId;
      }

      id = R.id.tvCallNumber;
      TextView tvCallNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvCallNumber == null) {
        break missingId;
      }

      id = R.id.tvCallNumberOther;
      TextView tvCallNumberOther = ViewBindings.findChildViewById(rootView, id);
      if (tvCallNumberOther == null) {
        break missingId;
      }

      id = R.id.tvCallNumberOtherTitle;
      TextView tvCallNumberOtherTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCallNumberOtherTitle == null) {
        break missingId;
      }

      id = R.id.tvCallNumberTitle;
      TextView tvCallNumberTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCallNumberTitle == null) {
        break missingId;
      }

      id = R.id.tvDeviceCount;
      TextView tvDeviceCount = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceCount == null) {
        break missingId;
      }

      id = R.id.tvDeviceName;
      TextView tvDeviceName = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceName == null) {
        break missingId;
      }

      id = R.id.tvDeviceTitle;
      TextView tvDeviceTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceTitle == null) {
        break missingId;
      }

      id = R.id.tvPageTitle;
      TextView tvPageTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPageTitle == null) {
        break missingId;
      }

      // rootView is passed twice, once as the root and once as main, and both arguments are cast
      // from the same view.
      return new ActivitySettingAccountBinding((ConstraintLayout) rootView, clMyNumber, ivBack,
          ivDevice, ivMoreOption, main, mdDivider, mdDivider2, tbAccount, tvCallNumber,
          tvCallNumberOther, tvCallNumberOtherTitle, tvCallNumberTitle, tvDeviceCount, tvDeviceName,
          tvDeviceTitle, tvPageTitle);
    }
    // Reached only through a break, when a required view was not found. getResourceName turns the
    // numeric id into its readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
