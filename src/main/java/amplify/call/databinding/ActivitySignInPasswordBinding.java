/*
 * Binds the password sign-in layout to typed fields. Both inflate overloads funnel into bind,
 * which resolves eleven child views by id in a fixed order before it builds an instance. The first
 * lookup that comes back null ends the search. Its id is turned into a resource name and thrown as
 * a NullPointerException, so a caller gets either a complete binding or an exception and never a
 * half-filled object.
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

import com.google.android.material.divider.MaterialDivider;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class ActivitySignInPasswordBinding implements ViewBinding {
  /**
   * The root given to bind, returned by getRoot and shared with the main field.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnSignInPassword;

  @NonNull
  public final ConstraintLayout clProgressBar;

  @NonNull
  public final TextInputEditText etEmailPassword;

  @NonNull
  public final ImageView ivBack;

  /**
   * Set from the root itself rather than from a child lookup, so it is the same object as
   * rootView.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final MaterialDivider mdDivider;

  @NonNull
  public final ProgressBar pbLoader;

  @NonNull
  public final Toolbar tbSignInPassword;

  @NonNull
  public final TextInputLayout tilEmailPassword;

  @NonNull
  public final TextView tvForgotPassword;

  @NonNull
  public final TextView tvPageTitle;

  @NonNull
  public final TextView tvSignInDescription;

  /**
   * Reachable only from bind, after each argument has been checked for null.
   */
  private ActivitySignInPasswordBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnSignInPassword, @NonNull ConstraintLayout clProgressBar,
      @NonNull TextInputEditText etEmailPassword, @NonNull ImageView ivBack,
      @NonNull ConstraintLayout main, @NonNull MaterialDivider mdDivider,
      @NonNull ProgressBar pbLoader, @NonNull Toolbar tbSignInPassword,
      @NonNull TextInputLayout tilEmailPassword, @NonNull TextView tvForgotPassword,
      @NonNull TextView tvPageTitle, @NonNull TextView tvSignInDescription) {
    this.rootView = rootView;
    this.btnSignInPassword = btnSignInPassword;
    this.clProgressBar = clProgressBar;
    this.etEmailPassword = etEmailPassword;
    this.ivBack = ivBack;
    this.main = main;
    this.mdDivider = mdDivider;
    this.pbLoader = pbLoader;
    this.tbSignInPassword = tbSignInPassword;
    this.tilEmailPassword = tilEmailPassword;
    this.tvForgotPassword = tvForgotPassword;
    this.tvPageTitle = tvPageTitle;
    this.tvSignInDescription = tvSignInDescription;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the top-level view that was passed to bind.
    return rootView;
  }

  @NonNull
  public static ActivitySignInPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent-derived layout params and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySignInPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always false in this call, and the view is added by hand below only when
    // asked. This keeps root pointing at the layout's root, which bind requires. A true
    // attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_sign_in_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySignInPasswordBinding bind(@NonNull View rootView) {
    // The id of the lookup in progress. After a break it still names the missing view.
    int id;
    // A break from any step jumps past the constructor call to the error lines, with id left at
    // the view that was not found. Reordering the steps changes which missing view is reported
    // when several are absent.
    missingId: {
      id = R.id.btnSignInPassword;
      AppCompatButton btnSignInPassword = ViewBindings.findChildViewById(rootView, id);
      if (btnSignInPassword == null) {
        break missingId;
      }

      id = R.id.clProgressBar;
      ConstraintLayout clProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (clProgressBar == null) {
        break missingId;
      }

      id = R.id.etEmailPassword;
      TextInputEditText etEmailPassword = ViewBindings.findChildViewById(rootView, id);
      if (etEmailPassword == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, not searched for. A root of another type throws
      // ClassCastException at this line.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.mdDivider;
      MaterialDivider mdDivider = ViewBindings.findChildViewById(rootView, id);
      if (mdDivider == null) {
        break missingId;
      }

      id = R.id.pbLoader;
      ProgressBar pbLoader = ViewBindings.findChildViewById(rootView, id);
      if (pbLoader == null) {
        break missingId;
      }

      id = R.id.tbSignInPassword;
      Toolbar tbSignInPassword = ViewBindings.findChildViewById(rootView, id);
      if (tbSignInPassword == null) {
        break missingId;
      }

      id = R.id.tilEmailPassword;
      TextInputLayout tilEmailPassword = ViewBindings.findChildViewById(rootView, id);
      if (tilEmailPassword == null) {
        break missingId;
      }

      id = R.id.tvForgotPassword;
      TextView tvForgotPassword = ViewBindings.findChildViewById(rootView, id);
      if (tvForgotPassword == null) {
        break missingId;
      }

      id = R.id.tvPageTitle;
      TextView tvPageTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPageTitle == null) {
        break missingId;
      }

      id = R.id.tvSignInDescription;
      TextView tvSignInDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvSignInDescription == null) {
        break missingId;
      }

      // Runs only after all eleven lookups have returned a view.
      return new ActivitySignInPasswordBinding((ConstraintLayout) rootView, btnSignInPassword,
          clProgressBar, etEmailPassword, ivBack, main, mdDivider, pbLoader, tbSignInPassword,
          tilEmailPassword, tvForgotPassword, tvPageTitle, tvSignInDescription);
    }
    // getResourceName gives a readable package:type/entry name for the missing id. It throws
    // Resources.NotFoundException if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // The caller receives this exception instead of a binding. For example, a layout without
    // tvForgotPassword would produce a message ending in that id's resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
