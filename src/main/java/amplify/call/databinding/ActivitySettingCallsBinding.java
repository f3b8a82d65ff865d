/*
 * Binds the layout activity_setting_calls to typed references for its buttons, cards, switches,
 * dividers, text views and toolbar. inflate builds the view tree from the layout resource and
 * hands its root to bind. bind performs 37 ID lookups in a fixed order and builds the binding only
 * when each one finds its view; otherwise it throws, naming the first absent ID. The root must
 * itself be a ConstraintLayout and is exposed both through getRoot and as the main field, so
 * holders of the binding reach any of these views without further lookups.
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
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.divider.MaterialDivider;

public final class ActivitySettingCallsBinding implements ViewBinding {
  /**
   * Holds the same object as main, because both are assigned from the root passed to bind. It is
   * private so the root is reached through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnClearCall;

  @NonNull
  public final AppCompatButton btnLinkNewNumber;

  @NonNull
  public final ConstraintLayout clForwarded;

  /**
   * Typed as MaterialCardView, as are clIncomingCall, clOnGoingCall and clOtherCall, while
   * clForwarded and clForwardedNumber are ConstraintLayouts. The layout must declare a matching
   * class, or a subclass of it, under each of these IDs, or bind fails with ClassCastException.
   */
  @NonNull
  public final MaterialCardView clForwardedCall;

  @NonNull
  public final ConstraintLayout clForwardedNumber;

  @NonNull
  public final MaterialCardView clIncomingCall;

  @NonNull
  public final MaterialCardView clOnGoingCall;

  @NonNull
  public final MaterialCardView clOtherCall;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivDevice;

  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final MaterialDivider mdDivider;

  @NonNull
  public final MaterialDivider mdDividerFour;

  @NonNull
  public final MaterialDivider mdDividerOne;

  @NonNull
  public final MaterialDivider mdDividerThree;

  @NonNull
  public final MaterialDivider mdDividerTwo;

  /**
   * The four SwitchCompat fields are plain references to the views. Their checked state lives in
   * the views themselves, so reading or changing it goes through these fields.
   */
  @NonNull
  public final SwitchCompat swAnonymous;

  @NonNull
  public final SwitchCompat swDevice;

  @NonNull
  public final SwitchCompat swEmailAlert;

  @NonNull
  public final SwitchCompat swForwardNumber;

  @NonNull
  public final Toolbar tbCalls;

  @NonNull
  public final TextView tvAnonymous;

  @NonNull
  public final TextView tvAnonymousDetails;

  @NonNull
  public final TextView tvCallForwarding;

  @NonNull
  public final TextView tvCallForwardingTitle;

  @NonNull
  public final TextView tvClearCall;

  @NonNull
  public final TextView tvClearCallDetails;

  @NonNull
  public final TextView tvDevice;

  @NonNull
  public final TextView tvEmailAlert;

  @NonNull
  public final TextView tvEmailAlertDetail;

  @NonNull
  public final TextView tvForwardNumber;

  @NonNull
  public final TextView tvIncomingCall;

  @NonNull
  public final TextView tvIncomingCallDetails;

  @NonNull
  public final TextView tvMyDevice;

  @NonNull
  public final TextView tvMyDeviceDetails;

  @NonNull
  public final TextView tvOnGoingCall;

  @NonNull
  public final TextView tvOnGoingCallDetails;

  @NonNull
  public final TextView tvPageTitle;

  /**
   * Argument order must match the call at the end of bind exactly. Many neighbouring parameters
   * share a type, such as seventeen TextViews in a row and five MaterialDividers, so a swapped
   * pair would still compile and bind the wrong view to a field.
   */
  private ActivitySettingCallsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnClearCall, @NonNull AppCompatButton btnLinkNewNumber,
      @NonNull ConstraintLayout clForwarded, @NonNull MaterialCardView clForwardedCall,
      @NonNull ConstraintLayout clForwardedNumber, @NonNull MaterialCardView clIncomingCall,
      @NonNull MaterialCardView clOnGoingCall, @NonNull MaterialCardView clOtherCall,
      @NonNull ImageView ivBack, @NonNull ImageView ivDevice, @NonNull ConstraintLayout main,
      @NonNull MaterialDivider mdDivider, @NonNull MaterialDivider mdDividerFour,
      @NonNull MaterialDivider mdDividerOne, @NonNull MaterialDivider mdDividerThree,
      @NonNull MaterialDivider mdDividerTwo, @NonNull SwitchCompat swAnonymous,
      @NonNull SwitchCompat swDevice, @NonNull SwitchCompat swEmailAlert,
      @NonNull SwitchCompat swForwardNumber, @NonNull Toolbar tbCalls,
      @NonNull TextView tvAnonymous, @NonNull TextView tvAnonymousDetails,
      @NonNull TextView tvCallForwarding, @NonNull TextView tvCallForwardingTitle,
      @NonNull TextView tvClearCall, @NonNull TextView tvClearCallDetails,
      @NonNull TextView tvDevice, @NonNull TextView tvEmailAlert,
      @NonNull TextView tvEmailAlertDetail, @NonNull TextView tvForwardNumber,
      @NonNull TextView tvIncomingCall, @NonNull TextView tvIncomingCallDetails,
      @NonNull TextView tvMyDevice, @NonNull TextView tvMyDeviceDetails,
      @NonNull TextView tvOnGoingCall, @NonNull TextView tvOnGoingCallDetails,
      @NonNull TextView tvPageTitle) {
    this.rootView = rootView;
    this.btnClearCall = btnClearCall;
    this.btnLinkNewNumber = btnLinkNewNumber;
    this.clForwarded = clForwarded;
    this.clForwardedCall = clForwardedCall;
    this.clForwardedNumber = clForwardedNumber;
    this.clIncomingCall = clIncomingCall;
    this.clOnGoingCall = clOnGoingCall;
    this.clOtherCall = clOtherCall;
    this.ivBack = ivBack;
    this.ivDevice = ivDevice;
    // main receives the same root object as rootView, so the two fields always refer to one view.
    this.main = main;
    this.mdDivider = mdDivider;
    this.mdDividerFour = mdDividerFour;
    this.mdDividerOne = mdDividerOne;
    this.mdDividerThree = mdDividerThree;
    this.mdDividerTwo = mdDividerTwo;
    this.swAnonymous = swAnonymous;
    this.swDevice = swDevice;
    this.swEmailAlert = swEmailAlert;
    this.swForwardNumber = swForwardNumber;
    this.tbCalls = tbCalls;
    this.tvAnonymous = tvAnonymous;
    this.tvAnonymousDetails = tvAnonymousDetails;
    this.tvCallForwarding = tvCallForwarding;
    this.tvCallForwardingTitle = tvCallForwardingTitle;
    this.tvClearCall = tvClearCall;
    this.tvClearCallDetails = tvClearCallDetails;
    this.tvDevice = tvDevice;
    this.tvEmailAlert = tvEmailAlert;
    this.tvEmailAlertDetail = tvEmailAlertDetail;
    this.tvForwardNumber = tvForwardNumber;
    this.tvIncomingCall = tvIncomingCall;
    this.tvIncomingCallDetails = tvIncomingCallDetails;
    this.tvMyDevice = tvMyDevice;
    this.tvMyDeviceDetails = tvMyDeviceDetails;
    this.tvOnGoingCall = tvOnGoingCall;
    this.tvOnGoingCallDetails = tvOnGoingCallDetails;
    this.tvPageTitle = tvPageTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the outermost view, which a caller sets as content or adds to a container when it
    // did not attach during inflate.
    return rootView;
  }

  @NonNull
  public static ActivitySettingCallsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is returned
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingCallsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false, so the parent serves only to build layout params. Attaching by hand
    // below keeps bind working on the layout root rather than on the parent.
    View root = inflater.inflate(R.layout.activity_setting_calls, parent, false);
    // With attachToParent true, a null parent makes addView throw a NullPointerException, so
    // parent is optional only when not attaching.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingCallsBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the first one missing is reported by its ID.
    int id;
    // Every failed lookup breaks out of this labelled block, skipping the return. id still holds
    // the ID that was just tried, which the code after the block turns into the error message.
    missingId: {
      id = R.id.btnClearCall;
      // The generic lookup result is cast to AppCompatButton on assignment. A view found under
      // this ID but of another class therefore throws ClassCastException instead of leaving the
      // variable null.
      AppCompatButton btnClearCall = ViewBindings.findChildViewById(rootView, id);
      if (btnClearCall == null) {
        break missingId;
      }

      id = R.id.btnLinkNewNumber;
      AppCompatButton btnLinkNewNumber = ViewBindings.findChildViewById(rootView, id);
      if (btnLinkNewNumber == null) {
        break missingId;
      }

      id = R.id.clForwarded;
      ConstraintLayout clForwarded = ViewBindings.findChildViewById(rootView, id);
      if (clForwarded == null) {
        break missingId;
      }

      id = R.id.clForwardedCall;
      MaterialCardView clForwardedCall = ViewBindings.findChildViewById(rootView, id);
      if (clForwardedCall == null) {
        break missingId;
      }

      id = R.id.clForwardedNumber;
      ConstraintLayout clForwardedNumber = ViewBindings.findChildViewById(rootView, id);
      if (clForwardedNumber == null) {
        break missingId;
      }

      id = R.id.clIncomingCall;
      MaterialCardView clIncomingCall = ViewBindings.findChildViewById(rootView, id);
      if (clIncomingCall == null) {
        break missingId;
      }

      id = R.id.clOnGoingCall;
      MaterialCardView clOnGoingCall = ViewBindings.findChildViewById(rootView, id);
      if (clOnGoingCall == null) {
        break missingId;
      }

      id = R.id.clOtherCall;
      MaterialCardView clOtherCall = ViewBindings.findChildViewById(rootView, id);
      if (clOtherCall == null) {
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

      // main is not looked up; the root itself is cast. A root that is not a ConstraintLayout
      // fails with ClassCastException here, but only after the ten lookups above succeed, so a
      // missing earlier view is reported first.
      ConstraintLayout main = (ConstraintLayout) rootView;

      // Lookups run in a fixed order, so when several views are absent the error names the
      // earliest one in this sequence. For example, with both mdDividerTwo and tvPageTitle
      // missing, the message names mdDividerTwo.
      id = R.id.mdDivider;
      MaterialDivider mdDivider = ViewBindings.findChildViewById(rootView, id);
      if (mdDivider == null) {
        break missingId;
      }

      id = R.id.mdDividerFour;
      MaterialDivider mdDividerFour = ViewBindings.findChildViewById(rootView, id);
      if (mdDividerFour == null) {
        break missingId;
      }

      id = R.id.mdDividerOne;
      MaterialDivider mdDividerOne = ViewBindings.findChildViewById(rootView, id);
      if (mdDividerOne == null) {
        break missingId;
      }

      id = R.id.mdDividerThree;
      MaterialDivider mdDividerThree = ViewBindings.findChildViewById(rootView, id);
      if (mdDividerThree == null) {
        break missingId;
      }

      id = R.id.mdDividerTwo;
      MaterialDivider mdDividerTwo = ViewBindings.findChildViewById(rootView, id);
      if (mdDividerTwo == null) {
        break missingId;
      }

      id = R.id.swAnonymous;
      SwitchCompat swAnonymous = ViewBindings.findChildViewById(rootView, id);
      if (swAnonymous == null) {
        break missingId;
      }

      id = R.id.swDevice;
      SwitchCompat swDevice = ViewBindings.findChildViewById(rootView, id);
      if (swDevice == null) {
        break missingId;
      }

      id = R.id.swEmailAlert;
      SwitchCompat swEmailAlert = ViewBindings.findChildViewById(rootView, id);
      if (swEmailAlert == null) {
        break missingId;
      }

      id = R.id.swForwardNumber;
      SwitchCompat swForwardNumber = ViewBindings.findChildViewById(rootView, id);
      if (swForwardNumber == null) {
        break missingId;
      }

      // The toolbar is bound as androidx.appcompat.widget.Toolbar, so the layout must use that
      // class or a subclass of it under this ID.
      id = R.id.tbCalls;
      Toolbar tbCalls = ViewBindings.findChildViewById(rootView, id);
      if (tbCalls == null) {
        break missingId;
      }

      id = R.id.tvAnonymous;
      TextView tvAnonymous = ViewBindings.findChildViewById(rootView, id);
      if (tvAnonymous == null) {
        break missingId;
      }

      id = R.id.tvAnonymousDetails;
      TextView tvAnonymousDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvAnonymousDetails == null) {
        break missingId;
      }

      id = R.id.tvCallForwarding;
      TextView tvCallForwarding = ViewBindings.findChildViewById(rootView, id);
      if (tvCallForwarding == null) {
        break missingId;
      }

      id = R.id.tvCallForwardingTitle;
      TextView tvCallForwardingTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCallForwardingTitle == null) {
        break missingId;
      }

      id = R.id.tvClearCall;
      TextView tvClearCall = ViewBindings.findChildViewById(rootView, id);
      if (tvClearCall == null) {
        break missingId;
      }

      id = R.id.tvClearCallDetails;
      TextView tvClearCallDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvClearCallDetails == null) {
        break missingId;
      }

      id = R.id.tvDevice;
      TextView tvDevice = ViewBindings.findChildViewById(rootView, id);
      if (tvDevice == null) {
        break missingId;
      }

      id = R.id.tvEmailAlert;
      TextView tvEmailAlert = ViewBindings.findChildViewById(rootView, id);
      if (tvEmailAlert == null) {
        break missingId;
      }

      id = R.id.tvEmailAlertDetail;
      TextView tvEmailAlertDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvEmailAlertDetail == null) {
        break missingId;
      }

      id = R.id.tvForwardNumber;
      TextView tvForwardNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvForwardNumber == null) {
        break missingId;
      }

      id = R.id.tvIncomingCall;
      TextView tvIncomingCall = ViewBindings.findChildViewById(rootView, id);
      if (tvIncomingCall == null) {
        break missingId;
      }

      id = R.id.tvIncomingCallDetails;
      TextView tvIncomingCallDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvIncomingCallDetails == null) {
        break missingId;
      }

      id = R.id.tvMyDevice;
      TextView tvMyDevice = ViewBindings.findChildViewById(rootView, id);
      if (tvMyDevice == null) {
        break missingId;
      }

      id = R.id.tvMyDeviceDetails;
      TextView tvMyDeviceDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvMyDeviceDetails == null) {
        break missingId;
      }

      id = R.id.tvOnGoingCall;
      TextView tvOnGoingCall = ViewBindings.findChildViewById(rootView, id);
      if (tvOnGoingCall == null) {
        break missingId;
      }

      id = R.id.tvOnGoingCallDetails;
      TextView tvOnGoingCallDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvOnGoingCallDetails == null) {
        break missingId;
      }

      id = R.id.tvPageTitle;
      TextView tvPageTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPageTitle == null) {
        break missingId;
      }

      // Reached only when all 37 lookups returned non-null. The root is cast again for the private
      // rootView field; this cast cannot fail, since the same cast already succeeded for main.
      return new ActivitySettingCallsBinding((ConstraintLayout) rootView, btnClearCall,
          btnLinkNewNumber, clForwarded, clForwardedCall, clForwardedNumber, clIncomingCall,
          clOnGoingCall, clOtherCall, ivBack, ivDevice, main, mdDivider, mdDividerFour, mdDividerOne,
          mdDividerThree, mdDividerTwo, swAnonymous, swDevice, swEmailAlert, swForwardNumber,
          tbCalls, tvAnonymous, tvAnonymousDetails, tvCallForwarding, tvCallForwardingTitle,
          tvClearCall, tvClearCallDetails, tvDevice, tvEmailAlert, tvEmailAlertDetail,
          tvForwardNumber, tvIncomingCall, tvIncomingCallDetails, tvMyDevice, tvMyDeviceDetails,
          tvOnGoingCall, tvOnGoingCallDetails, tvPageTitle);
    }
    // Converts the numeric ID of the failed lookup into its resource name, in the package:id/name
    // form, so the message names the view instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    // bind never returns null. A missing view always ends in this NullPointerException, whose
    // message is the fixed prefix followed by the resource name of the absent view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
