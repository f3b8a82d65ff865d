/*
 * Gives typed access to the views of the email sign-in layout, so callers use final fields instead
 * of repeated id lookups. Both inflate overloads inflate the layout and then call bind. A caller
 * that already has an inflated root can call bind directly. bind looks up each child by resource
 * id and stops at the first one it cannot find. Only when every lookup succeeds does it pass the
 * views to the private constructor, so a finished binding never holds a null view.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.divider.MaterialDivider;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class ActivitySignInEmailBinding implements ViewBinding {
  /**
   * The layout's top-level view, returned by getRoot; bind sets it to the same object as the main
   * field.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnSignInEmail;

  @NonNull
  public final ConstraintLayout clDivider;

  @NonNull
  public final ConstraintLayout clProgressBar;

  @NonNull
  public final CardView cvBtnGoogle;

  @NonNull
  public final TextInputEditText etEmailAddress;

  @NonNull
  public final ImageView ibGoogle;

  @NonNull
  public final ImageView ivBack;

  /**
   * This field is not looked up by id. bind sets it to the root view cast to ConstraintLayout, so
   * main and getRoot return one and the same view.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final MaterialDivider mdDivider;

  @NonNull
  public final MaterialDivider mdDividerOne;

  @NonNull
  public final MaterialDivider mdDividerTwo;

  @NonNull
  public final ProgressBar pbLoader;

  @NonNull
  public final Toolbar tbSignInEmail;

  @NonNull
  public final TextInputLayout tilEmailAddress;

  @NonNull
  public final TextView tvBtnGoogle;

  @NonNull
  public final TextView tvOr;

  @NonNull
  public final TextView tvPageTitle;

  @NonNull
  public final TextView tvSignInDescription;

  /**
   * Private, so instances come only from bind, which has checked every view for null before
   * passing it in. The constructor stores the references as given.
   */
  private ActivitySignInEmailBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnSignInEmail, @NonNull ConstraintLayout clDivider,
      @NonNull ConstraintLayout clProgressBar, @NonNull CardView cvBtnGoogle,
      @NonNull TextInputEditText etEmailAddress, @NonNull ImageView ibGoogle,
      @NonNull ImageView ivBack, @NonNull ConstraintLayout main, @NonNull MaterialDivider mdDivider,
      @NonNull MaterialDivider mdDividerOne, @NonNull MaterialDivider mdDividerTwo,
      @NonNull ProgressBar pbLoader, @NonNull Toolbar tbSignInEmail,
      @NonNull TextInputLayout tilEmailAddress, @NonNull TextView tvBtnGoogle, @NonNull TextView tvOr,
      @NonNull TextView tvPageTitle, @NonNull TextView tvSignInDescription) {
    this.rootView = rootView;
    this.btnSignInEmail = btnSignInEmail;
    this.clDivider = clDivider;
    this.clProgressBar = clProgressBar;
    this.cvBtnGoogle = cvBtnGoogle;
    this.etEmailAddress = etEmailAddress;
    this.ibGoogle = ibGoogle;
    this.ivBack = ivBack;
    this.main = main;
    this.mdDivider = mdDivider;
    this.mdDividerOne = mdDividerOne;
    this.mdDividerTwo = mdDividerTwo;
    this.pbLoader = pbLoader;
    this.tbSignInEmail = tbSignInEmail;
    this.tilEmailAddress = tilEmailAddress;
    this.tvBtnGoogle = tvBtnGoogle;
    this.tvOr = tvOr;
    this.tvPageTitle = tvPageTitle;
    this.tvSignInDescription = tvSignInDescription;
  }

  /**
   * Returns the top-level view that was passed to bind.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment. Because no parent is given, the inflater builds no
   * layout params for the root from a container.
   */
  @NonNull
  public static ActivitySignInEmailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must not be null, because the root is added to it directly
   * with addView.
   */
  @NonNull
  public static ActivitySignInEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can create layout params for the root. Attachment stays
    // false here so that inflate returns the layout's own root, not the parent, which is the view
    // bind must receive.
    View root = inflater.inflate(R.layout.activity_sign_in_email, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySignInEmailBinding bind(@NonNull View rootView) {
    // Holds the id of the view currently being looked up. After a break it still names the view
    // that was not found, and the error message uses it.
    int id;
    // Each step sets id before its lookup and leaves this block on a null result. So only the
    // first missing view in this order is reported, and the views after it are never searched.
    missingId: {
      id = R.id.btnSignInEmail;
      AppCompatButton btnSignInEmail = ViewBindings.findChildViewById(rootView, id);
      if (btnSignInEmail == null) {
        break missingId;
      }

      id = R.id.clDivider;
      ConstraintLayout clDivider = ViewBindings.findChildViewById(rootView, id);
      if (clDivider == null) {
        break missingId;
      }

      id = R.id.clProgressBar;
      ConstraintLayout clProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (clProgressBar == null) {
        break missingId;
      }

      id = R.id.cvBtnGoogle;
      CardView cvBtnGoogle = ViewBindings.findChildViewById(rootView, id);
      if (cvBtnGoogle == null) {
        break missingId;
      }

      id = R.id.etEmailAddress;
      TextInputEditText etEmailAddress = ViewBindings.findChildViewById(rootView, id);
      if (etEmailAddress == null) {
        break missingId;
      }

      id = R.id.ibGoogle;
      ImageView ibGoogle = ViewBindings.findChildViewById(rootView, id);
      if (ibGoogle == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      // This is a cast, not a search. If the root is not a ConstraintLayout, the line throws
      // ClassCastException instead of the missing-view error.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.mdDivider;
      MaterialDivider mdDivider = ViewBindings.findChildViewById(rootView, id);
      if (mdDivider == null) {
        break missingId;
      }

      id = R.id.mdDividerOne;
      MaterialDivider mdDividerOne = ViewBindings.findChildViewById(rootView, id);
      if (mdDividerOne == null) {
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

      id = R.id.tbSignInEmail;
      Toolbar tbSignInEmail = ViewBindings.findChildViewById(rootView, id);
      if (tbSignInEmail == null) {
        break missingId;
      }

      id = R.id.tilEmailAddress;
      TextInputLayout tilEmailAddress = ViewBindings.findChildViewById(rootView, id);
      if (tilEmailAddress == null) {
        break missingId;
      }

      id = R.id.tvBtnGoogle;
      TextView tvBtnGoogle = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnGoogle == null) {
        break missingId;
      }

      id = R.id.tvOr;
      TextView tvOr = ViewBindings.findChildViewById(rootView, id);
      if (tvOr == null) {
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

      // Reached only when all seventeen looked-up views are non-null. rootView is cast again here
      // for the typed root field.
      return new ActivitySignInEmailBinding((ConstraintLayout) rootView, btnSignInEmail,
          clDivider, clProgressBar, cvBtnGoogle, etEmailAddress, ibGoogle, ivBack, main, mdDivider,
          mdDividerOne, mdDividerTwo, pbLoader, tbSignInEmail, tilEmailAddress, tvBtnGoogle, tvOr,
          tvPageTitle, tvSignInDescription);
    }
    // getResourceName turns the numeric id into its full name, in the form package:type/entry, so
    // the message says which view is missing. For an id these resources do not know, this call
    // throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException here means the inflated layout lacks a view that the binding
    // requires. For example, if btnSignInEmail were removed from the layout, the message would end
    // with the resource name of R.id.btnSignInEmail.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
