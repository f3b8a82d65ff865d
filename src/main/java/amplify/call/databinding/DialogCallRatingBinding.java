/*
 * Gives typed access to the views of the call rating dialog layout: two buttons, a rating bar, a
 * text input field with its input layout, and two text views. The inflate overloads build the
 * layout and pass its root to bind, which looks up the seven child ids in field order. If any id
 * is absent, bind throws with that id's resource name. The fields are public and final, so callers
 * wire listeners and read the rating and review text directly from them.
 */
package amplify.call.databinding;

import amplify.call.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class DialogCallRatingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnRatingCancel;

  @NonNull
  public final AppCompatButton btnRatingSave;

  @NonNull
  public final TextInputEditText etCallReview;

  @NonNull
  public final RatingBar rbCallRating;

  @NonNull
  public final TextInputLayout tilCallReview;

  @NonNull
  public final TextView tvDlgDesc;

  @NonNull
  public final TextView tvDlgTitle;

  /**
   * Private, so instances exist only through bind, after all seven lookups have returned non-null
   * views.
   */
  private DialogCallRatingBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnRatingCancel, @NonNull AppCompatButton btnRatingSave,
      @NonNull TextInputEditText etCallReview, @NonNull RatingBar rbCallRating,
      @NonNull TextInputLayout tilCallReview, @NonNull TextView tvDlgDesc,
      @NonNull TextView tvDlgTitle) {
    this.rootView = rootView;
    this.btnRatingCancel = btnRatingCancel;
    this.btnRatingSave = btnRatingSave;
    this.etCallReview = etCallReview;
    this.rbCallRating = rbCallRating;
    this.tilCallReview = tilCallReview;
    this.tvDlgDesc = tvDlgDesc;
    this.tvDlgTitle = tvDlgTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCallRatingBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the caller decides where the root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCallRatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never handed to the inflater; attaching happens only through addView
    // below, which requires a non-null parent when the flag is true.
    View root = inflater.inflate(R.layout.dialog_call_rating, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCallRatingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // Lookups run in this fixed order, so when several ids are missing only the earliest is
      // reported; with btnRatingCancel and tvDlgTitle both gone, the message names
      // btnRatingCancel.
      id = R.id.btnRatingCancel;
      AppCompatButton btnRatingCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnRatingCancel == null) {
        break missingId;
      }

      id = R.id.btnRatingSave;
      AppCompatButton btnRatingSave = ViewBindings.findChildViewById(rootView, id);
      if (btnRatingSave == null) {
        break missingId;
      }

      id = R.id.etCallReview;
      TextInputEditText etCallReview = ViewBindings.findChildViewById(rootView, id);
      if (etCallReview == null) {
        break missingId;
      }

      id = R.id.rbCallRating;
      RatingBar rbCallRating = ViewBindings.findChildViewById(rootView, id);
      if (rbCallRating == null) {
        break missingId;
      }

      id = R.id.tilCallReview;
      TextInputLayout tilCallReview = ViewBindings.findChildViewById(rootView, id);
      if (tilCallReview == null) {
        break missingId;
      }

      id = R.id.tvDlgDesc;
      TextView tvDlgDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDlgDesc == null) {
        break missingId;
      }

      id = R.id.tvDlgTitle;
      TextView tvDlgTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDlgTitle == null) {
        break missingId;
      }

      // The root is cast only after all lookups succeed, so a layout with a non-ConstraintLayout
      // root and a missing child reports the missing id rather than a ClassCastException.
      return new DialogCallRatingBinding((ConstraintLayout) rootView, btnRatingCancel, btnRatingSave,
          etCallReview, rbCallRating, tilCallReview, tvDlgDesc, tvDlgTitle);
    }
    // getResourceName turns the int id into its package:type/entry name, so the message ends with,
    // for example, id/rbCallRating when the rating bar is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
