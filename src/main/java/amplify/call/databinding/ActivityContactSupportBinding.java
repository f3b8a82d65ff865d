/*
 * Holds typed references to every view of the contact support form, including text inputs,
 * spinners, upload rows and the send button. Inflation goes through inflate, which always ends in
 * bind. Bind finds twenty-eight children by id and takes the root itself as main, giving thirty
 * constructor arguments counting the root. Construction succeeds only when every lookup does;
 * otherwise bind throws with the name of the first id it could not find. An instance has no state
 * of its own beyond these final references.
 */
package amplify.call.databinding;

import amplify.call.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Spinner;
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

public final class ActivityContactSupportBinding implements ViewBinding {
  /**
   * This root is returned by getRoot and is the same object as main.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnSend;

  @NonNull
  public final ConstraintLayout clEmail;

  @NonNull
  public final ConstraintLayout clMessage;

  @NonNull
  public final ConstraintLayout clName;

  @NonNull
  public final ConstraintLayout clReason;

  @NonNull
  public final ConstraintLayout clSubject;

  @NonNull
  public final ConstraintLayout clUploadImage;

  @NonNull
  public final ConstraintLayout clUploadImageDoc;

  @NonNull
  public final TextInputEditText etEmail;

  @NonNull
  public final TextInputEditText etMessage;

  @NonNull
  public final TextInputEditText etName;

  @NonNull
  public final ImageView ivBack;

  /**
   * This is the same object as rootView, so a change made through main and one made through
   * getRoot affect one view.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final MaterialDivider mdDivider;

  @NonNull
  public final Spinner spReason;

  @NonNull
  public final Spinner spSubject;

  @NonNull
  public final Toolbar tbContactSupport;

  @NonNull
  public final TextInputLayout tilEmail;

  @NonNull
  public final TextInputLayout tilMessage;

  @NonNull
  public final TextInputLayout tilName;

  @NonNull
  public final TextView tvBrowse;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPageTitle;

  @NonNull
  public final TextView tvReason;

  @NonNull
  public final TextView tvSubject;

  @NonNull
  public final TextView tvUploadImage;

  @NonNull
  public final TextView tvUploadImageDoc;

  /**
   * Bind is the only caller, and its final call must list the arguments in exactly this order.
   * Many parameters share a type, such as eight ConstraintLayouts and nine TextViews, so a swap
   * would still compile and silently bind the wrong view.
   */
  private ActivityContactSupportBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnSend, @NonNull ConstraintLayout clEmail,
      @NonNull ConstraintLayout clMessage, @NonNull ConstraintLayout clName,
      @NonNull ConstraintLayout clReason, @NonNull ConstraintLayout clSubject,
      @NonNull ConstraintLayout clUploadImage, @NonNull ConstraintLayout clUploadImageDoc,
      @NonNull TextInputEditText etEmail, @NonNull TextInputEditText etMessage,
      @NonNull TextInputEditText etName, @NonNull ImageView ivBack, @NonNull ConstraintLayout main,
      @NonNull MaterialDivider mdDivider, @NonNull Spinner spReason, @NonNull Spinner spSubject,
      @NonNull Toolbar tbContactSupport, @NonNull TextInputLayout tilEmail,
      @NonNull TextInputLayout tilMessage, @NonNull TextInputLayout tilName,
      @NonNull TextView tvBrowse, @NonNull TextView tvEmail, @NonNull TextView tvMessage,
      @NonNull TextView tvName, @NonNull TextView tvPageTitle, @NonNull TextView tvReason,
      @NonNull TextView tvSubject, @NonNull TextView tvUploadImage,
      @NonNull TextView tvUploadImageDoc) {
    this.rootView = rootView;
    this.btnSend = btnSend;
    this.clEmail = clEmail;
    this.clMessage = clMessage;
    this.clName = clName;
    this.clReason = clReason;
    this.clSubject = clSubject;
    this.clUploadImage = clUploadImage;
    this.clUploadImageDoc = clUploadImageDoc;
    this.etEmail = etEmail;
    this.etMessage = etMessage;
    this.etName = etName;
    this.ivBack = ivBack;
    this.main = main;
    this.mdDivider = mdDivider;
    this.spReason = spReason;
    this.spSubject = spSubject;
    this.tbContactSupport = tbContactSupport;
    this.tilEmail = tilEmail;
    this.tilMessage = tilMessage;
    this.tilName = tilName;
    this.tvBrowse = tvBrowse;
    this.tvEmail = tvEmail;
    this.tvMessage = tvMessage;
    this.tvName = tvName;
    this.tvPageTitle = tvPageTitle;
    this.tvReason = tvReason;
    this.tvSubject = tvSubject;
    this.tvUploadImage = tvUploadImage;
    this.tvUploadImageDoc = tvUploadImageDoc;
  }

  /**
   * The declared return type is ConstraintLayout rather than View, which is possible because bind
   * has already checked the root by cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * This overload delegates with a null parent and no attachment, so the root is returned
   * detached.
   */
  @NonNull
  public static ActivityContactSupportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityContactSupportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never delegated to the inflater, so the inflated root, not the parent, is what
    // bind receives.
    View root = inflater.inflate(R.layout.activity_contact_support, parent, false);
    // A true flag requires a non-null parent, since addView is called on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * This works on a root inflated elsewhere. It inflates nothing and creates a new binding on
   * every call.
   */
  @NonNull
  public static ActivityContactSupportBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the exception below.
    int id;
    missingId: {
      // Lookups run in the listed order, so when several views are missing only the first in that
      // order is reported.
      id = R.id.btnSend;
      AppCompatButton btnSend = ViewBindings.findChildViewById(rootView, id);
      if (btnSend == null) {
        break missingId;
      }

      id = R.id.clEmail;
      ConstraintLayout clEmail = ViewBindings.findChildViewById(rootView, id);
      if (clEmail == null) {
        break missingId;
      }

      id = R.id.clMessage;
      ConstraintLayout clMessage = ViewBindings.findChildViewById(rootView, id);
      if (clMessage == null) {
        break missingId;
      }

      id = R.id.clName;
      ConstraintLayout clName = ViewBindings.findChildViewById(rootView, id);
      if (clName == null) {
        break missingId;
      }

      id = R.id.clReason;
      ConstraintLayout clReason = ViewBindings.findChildViewById(rootView, id);
      if (clReason == null) {
        break missingId;
      }

      id = R.id.clSubject;
      ConstraintLayout clSubject = ViewBindings.findChildViewById(rootView, id);
      if (clSubject == null) {
        break missingId;
      }

      id = R.id.clUploadImage;
      ConstraintLayout clUploadImage = ViewBindings.findChildViewById(rootView, id);
      if (clUploadImage == null) {
        break missingId;
      }

      id = R.id.clUploadImageDoc;
      ConstraintLayout clUploadImageDoc = ViewBindings.findChildViewById(rootView, id);
      if (clUploadImageDoc == null) {
        break missingId;
      }

      id = R.id.etEmail;
      // Only the view reference is taken; bind reads no text from the input fields and attaches no
      // listeners.
      TextInputEditText etEmail = ViewBindings.findChildViewById(rootView, id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.etMessage;
      TextInputEditText etMessage = ViewBindings.findChildViewById(rootView, id);
      if (etMessage == null) {
        break missingId;
      }

      id = R.id.etName;
      TextInputEditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      // The root is cast here only after twelve lookups have succeeded, so a wrong root type shows
      // up as ClassCastException, and only when those views are present.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.mdDivider;
      MaterialDivider mdDivider = ViewBindings.findChildViewById(rootView, id);
      if (mdDivider == null) {
        break missingId;
      }

      id = R.id.spReason;
      // The spinners are bound like any other view; bind sets no adapter or selection on them.
      Spinner spReason = ViewBindings.findChildViewById(rootView, id);
      if (spReason == null) {
        break missingId;
      }

      id = R.id.spSubject;
      Spinner spSubject = ViewBindings.findChildViewById(rootView, id);
      if (spSubject == null) {
        break missingId;
      }

      id = R.id.tbContactSupport;
      Toolbar tbContactSupport = ViewBindings.findChildViewById(rootView, id);
      if (tbContactSupport == null) {
        break missingId;
      }

      id = R.id.tilEmail;
      TextInputLayout tilEmail = ViewBindings.findChildViewById(rootView, id);
      if (tilEmail == null) {
        break missingId;
      }

      id = R.id.tilMessage;
      TextInputLayout tilMessage = ViewBindings.findChildViewById(rootView, id);
      if (tilMessage == null) {
        break missingId;
      }

      id = R.id.tilName;
      TextInputLayout tilName = ViewBindings.findChildViewById(rootView, id);
      if (tilName == null) {
        break missingId;
      }

      id = R.id.tvBrowse;
      TextView tvBrowse = ViewBindings.findChildViewById(rootView, id);
      if (tvBrowse == null) {
        break missingId;
      }

      id = R.id.tvEmail;
      TextView tvEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvEmail == null) {
        break missingId;
      }

      id = R.id.tvMessage;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvPageTitle;
      TextView tvPageTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPageTitle == null) {
        break missingId;
      }

      id = R.id.tvReason;
      TextView tvReason = ViewBindings.findChildViewById(rootView, id);
      if (tvReason == null) {
        break missingId;
      }

      id = R.id.tvSubject;
      TextView tvSubject = ViewBindings.findChildViewById(rootView, id);
      if (tvSubject == null) {
        break missingId;
      }

      id = R.id.tvUploadImage;
      TextView tvUploadImage = ViewBindings.findChildViewById(rootView, id);
      if (tvUploadImage == null) {
        break missingId;
      }

      id = R.id.tvUploadImageDoc;
      TextView tvUploadImageDoc = ViewBindings.findChildViewById(rootView, id);
      if (tvUploadImageDoc == null) {
        break missingId;
      }

      // The root is cast again for the rootView argument. This cannot fail, since the same cast
      // already succeeded when main was taken.
      return new ActivityContactSupportBinding((ConstraintLayout) rootView, btnSend, clEmail,
          clMessage, clName, clReason, clSubject, clUploadImage, clUploadImageDoc, etEmail,
          etMessage, etName, ivBack, main, mdDivider, spReason, spSubject, tbContactSupport,
          tilEmail, tilMessage, tilName, tvBrowse, tvEmail, tvMessage, tvName, tvPageTitle,
          tvReason, tvSubject, tvUploadImage, tvUploadImageDoc);
    }
    // Id is the last value assigned before the break. For example, a layout lacking tvBrowse stops
    // at R.id.tvBrowse, and getResourceName turns that value into its full resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // No binding is returned on this path, so a caller never receives one with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
