/*
 * Binds the views of the activity_dial_pad layout, including a nested RowDialPadBinding for an
 * included row, to typed final fields. inflate inflates the layout without attaching it, attaches
 * it by hand when asked, and passes the root to bind. bind runs fifteen ID lookups in a fixed
 * order and throws at the first missing view, naming its ID. The nested binding is built partway
 * through, so its own checks run before the lookups that follow it. main and getRoot return the
 * same root ConstraintLayout.
 */
package amplify.call.databinding;

import amplify.call.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.divider.MaterialDivider;

public final class ActivityDialPadBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clCountryCodeWithName;

  @NonNull
  public final ConstraintLayout clDialerView;

  @NonNull
  public final CardView cvDialerView;

  /**
   * Holds a binding rather than a View. Callers reach the included row's children through this
   * object, not through separate fields on this class.
   */
  @NonNull
  public final RowDialPadBinding dialerPadLayout;

  @NonNull
  public final EditText etDialNumber;

  @NonNull
  public final ImageView ivCallDelNumber;

  @NonNull
  public final ImageView ivCallDelNumberTemp;

  @NonNull
  public final ImageView ivDialerCall;

  /**
   * Not found by ID: bind stores the root view itself here, so this field and getRoot refer to one
   * object.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final MaterialDivider mdDivider;

  @NonNull
  public final MaterialDivider mdDividerFive;

  @NonNull
  public final MaterialDivider mdDividerTwo;

  @NonNull
  public final RecyclerView rvDialContactList;

  @NonNull
  public final Spinner spCallType;

  @NonNull
  public final TextView tvDialCountry;

  @NonNull
  public final TextView tvDialCountryFlag;

  /**
   * Private; bind is the only caller, after every lookup has returned non-null.
   */
  private ActivityDialPadBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clCountryCodeWithName, @NonNull ConstraintLayout clDialerView,
      @NonNull CardView cvDialerView, @NonNull RowDialPadBinding dialerPadLayout,
      @NonNull EditText etDialNumber, @NonNull ImageView ivCallDelNumber,
      @NonNull ImageView ivCallDelNumberTemp, @NonNull ImageView ivDialerCall,
      @NonNull ConstraintLayout main, @NonNull MaterialDivider mdDivider,
      @NonNull MaterialDivider mdDividerFive, @NonNull MaterialDivider mdDividerTwo,
      @NonNull RecyclerView rvDialContactList, @NonNull Spinner spCallType,
      @NonNull TextView tvDialCountry, @NonNull TextView tvDialCountryFlag) {
    this.rootView = rootView;
    this.clCountryCodeWithName = clCountryCodeWithName;
    this.clDialerView = clDialerView;
    this.cvDialerView = cvDialerView;
    this.dialerPadLayout = dialerPadLayout;
    this.etDialNumber = etDialNumber;
    this.ivCallDelNumber = ivCallDelNumber;
    this.ivCallDelNumberTemp = ivCallDelNumberTemp;
    this.ivDialerCall = ivDialerCall;
    this.main = main;
    this.mdDivider = mdDivider;
    this.mdDividerFive = mdDividerFive;
    this.mdDividerTwo = mdDividerTwo;
    this.rvDialContactList = rvDialContactList;
    this.spCallType = spCallType;
    this.tvDialCountry = tvDialCountry;
    this.tvDialCountryFlag = tvDialCountryFlag;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDialPadBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes have no parent to build params from until
    // the view is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDialPadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the call returns the inflated view; with true it would return
    // the parent, and bind would look for these IDs in the wrong tree.
    View root = inflater.inflate(R.layout.activity_dial_pad, parent, false);
    // A true flag with a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDialPadBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.clCountryCodeWithName;
      ConstraintLayout clCountryCodeWithName = ViewBindings.findChildViewById(rootView, id);
      if (clCountryCodeWithName == null) {
        break missingId;
      }

      id = R.id.clDialerView;
      ConstraintLayout clDialerView = ViewBindings.findChildViewById(rootView, id);
      if (clDialerView == null) {
        break missingId;
      }

      id = R.id.cvDialerView;
      CardView cvDialerView = ViewBindings.findChildViewById(rootView, id);
      if (cvDialerView == null) {
        break missingId;
      }

      id = R.id.dialerPadLayout;
      // Looked up as a plain View because only its existence is checked here; its typed children
      // are bound by the next call.
      View dialerPadLayout = ViewBindings.findChildViewById(rootView, id);
      if (dialerPadLayout == null) {
        break missingId;
      }
      // Runs before the remaining lookups. An exception thrown here surfaces even when a later
      // view such as etDialNumber is also missing. If it succeeds, the nested binding is held in a
      // local until the constructor call.
      RowDialPadBinding binding_dialerPadLayout = RowDialPadBinding.bind(dialerPadLayout);

      id = R.id.etDialNumber;
      EditText etDialNumber = ViewBindings.findChildViewById(rootView, id);
      if (etDialNumber == null) {
        break missingId;
      }

      id = R.id.ivCallDelNumber;
      ImageView ivCallDelNumber = ViewBindings.findChildViewById(rootView, id);
      if (ivCallDelNumber == null) {
        break missingId;
      }

      id = R.id.ivCallDelNumberTemp;
      ImageView ivCallDelNumberTemp = ViewBindings.findChildViewById(rootView, id);
      if (ivCallDelNumberTemp == null) {
        break missingId;
      }

      id = R.id.ivDialerCall;
      ImageView ivDialerCall = ViewBindings.findChildViewById(rootView, id);
      if (ivDialerCall == null) {
        break missingId;
      }

      // A cast, not a lookup, so it can't break to missingId; a root that is not a
      // ConstraintLayout throws ClassCastException instead.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.mdDivider;
      MaterialDivider mdDivider = ViewBindings.findChildViewById(rootView, id);
      if (mdDivider == null) {
        break missingId;
      }

      id = R.id.mdDividerFive;
      MaterialDivider mdDividerFive = ViewBindings.findChildViewById(rootView, id);
      if (mdDividerFive == null) {
        break missingId;
      }

      id = R.id.mdDividerTwo;
      MaterialDivider mdDividerTwo = ViewBindings.findChildViewById(rootView, id);
      if (mdDividerTwo == null) {
        break missingId;
      }

      id = R.id.rvDialContactList;
      RecyclerView rvDialContactList = ViewBindings.findChildViewById(rootView, id);
      if (rvDialContactList == null) {
        break missingId;
      }

      id = R.id.spCallType;
      // The type comes from the assignment, so a view with this ID that is not a Spinner throws
      // ClassCastException rather than leaving the variable null.
      Spinner spCallType = ViewBindings.findChildViewById(rootView, id);
      if (spCallType == null) {
        break missingId;
      }

      id = R.id.tvDialCountry;
      TextView tvDialCountry = ViewBindings.findChildViewById(rootView, id);
      if (tvDialCountry == null) {
        break missingId;
      }

      id = R.id.tvDialCountryFlag;
      TextView tvDialCountryFlag = ViewBindings.findChildViewById(rootView, id);
      if (tvDialCountryFlag == null) {
        break missingId;
      }

      return new ActivityDialPadBinding((ConstraintLayout) rootView, clCountryCodeWithName,
          clDialerView, cvDialerView, binding_dialerPadLayout, etDialNumber, ivCallDelNumber,
          ivCallDelNumberTemp, ivDialerCall, main, mdDivider, mdDividerFive, mdDividerTwo,
          rvDialContactList, spCallType, tvDialCountry, tvDialCountryFlag);
    }
    // id keeps the value from the lookup that broke out. If ivCallDelNumberTemp is the first
    // absent view, the message ends in its full resource name, package:id/ivCallDelNumberTemp, and
    // the lookups from ivDialerCall onward never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
