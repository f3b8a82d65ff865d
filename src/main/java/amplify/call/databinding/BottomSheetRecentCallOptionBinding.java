/*
 * Binds the bottom_sheet_recent_call_option layout to typed fields. There are four groups
 * (archive, block contact, delete log, save contact), and each has a ConstraintLayout, an
 * AppCompatImageView and a TextView. inflate builds the tree and passes its root to bind, which
 * looks up all twelve children by id and throws on the first one that is absent. Only a complete
 * set reaches the private constructor, so every field of a returned binding is non-null. The
 * archive and block-contact ids are the same names that BottomSheetArchiveListOptionBinding looks
 * up, but each binding searches its own inflated tree.
 */
package amplify.call.databinding;

import amplify.call.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class BottomSheetRecentCallOptionBinding implements ViewBinding {
  /**
   * Root of the inflated tree, exposed through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clArchive;

  @NonNull
  public final ConstraintLayout clBlockContact;

  @NonNull
  public final ConstraintLayout clDeleteLog;

  @NonNull
  public final ConstraintLayout clSaveContact;

  @NonNull
  public final AppCompatImageView ivArchive;

  @NonNull
  public final AppCompatImageView ivBlockContact;

  @NonNull
  public final AppCompatImageView ivDeleteLog;

  @NonNull
  public final AppCompatImageView ivSaveContact;

  @NonNull
  public final TextView tvArchive;

  @NonNull
  public final TextView tvBlockContact;

  @NonNull
  public final TextView tvDeleteLog;

  @NonNull
  public final TextView tvSaveContact;

  /**
   * Arguments are grouped by view type: the four layouts, then the four images, then the four
   * texts, each group in archive, block, delete, save order. bind passes them in that same order,
   * and parameters of the same type would still compile if swapped, so keep the two in step.
   */
  private BottomSheetRecentCallOptionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clArchive, @NonNull ConstraintLayout clBlockContact,
      @NonNull ConstraintLayout clDeleteLog, @NonNull ConstraintLayout clSaveContact,
      @NonNull AppCompatImageView ivArchive, @NonNull AppCompatImageView ivBlockContact,
      @NonNull AppCompatImageView ivDeleteLog, @NonNull AppCompatImageView ivSaveContact,
      @NonNull TextView tvArchive, @NonNull TextView tvBlockContact, @NonNull TextView tvDeleteLog,
      @NonNull TextView tvSaveContact) {
    // Assigned without checks; bind is the only caller and has already rejected nulls.
    this.rootView = rootView;
    this.clArchive = clArchive;
    this.clBlockContact = clBlockContact;
    this.clDeleteLog = clDeleteLog;
    this.clSaveContact = clSaveContact;
    this.ivArchive = ivArchive;
    this.ivBlockContact = ivBlockContact;
    this.ivDeleteLog = ivDeleteLog;
    this.ivSaveContact = ivSaveContact;
    this.tvArchive = tvArchive;
    this.tvBlockContact = tvBlockContact;
    this.tvDeleteLog = tvDeleteLog;
    this.tvSaveContact = tvSaveContact;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetRecentCallOptionBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching; the root is left for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetRecentCallOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout root so bind gets the right view, while parent
    // still supplies layout params. If attachToParent is true, parent must not be null, or addView
    // throws a NullPointerException.
    View root = inflater.inflate(R.layout.bottom_sheet_recent_call_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetRecentCallOptionBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups follow the constructor's grouping: layouts first, then images, then texts. For
    // example, ivDeleteLog is reported missing only if all four layouts and ivArchive and
    // ivBlockContact were found, since the first null breaks out with id set to that view.
    missingId: {
      id = R.id.clArchive;
      ConstraintLayout clArchive = ViewBindings.findChildViewById(rootView, id);
      if (clArchive == null) {
        break missingId;
      }

      id = R.id.clBlockContact;
      ConstraintLayout clBlockContact = ViewBindings.findChildViewById(rootView, id);
      if (clBlockContact == null) {
        break missingId;
      }

      id = R.id.clDeleteLog;
      ConstraintLayout clDeleteLog = ViewBindings.findChildViewById(rootView, id);
      if (clDeleteLog == null) {
        break missingId;
      }

      id = R.id.clSaveContact;
      ConstraintLayout clSaveContact = ViewBindings.findChildViewById(rootView, id);
      if (clSaveContact == null) {
        break missingId;
      }

      id = R.id.ivArchive;
      AppCompatImageView ivArchive = ViewBindings.findChildViewById(rootView, id);
      if (ivArchive == null) {
        break missingId;
      }

      id = R.id.ivBlockContact;
      AppCompatImageView ivBlockContact = ViewBindings.findChildViewById(rootView, id);
      if (ivBlockContact == null) {
        break missingId;
      }

      id = R.id.ivDeleteLog;
      AppCompatImageView ivDeleteLog = ViewBindings.findChildViewById(rootView, id);
      if (ivDeleteLog == null) {
        break missingId;
      }

      id = R.id.ivSaveContact;
      AppCompatImageView ivSaveContact = ViewBindings.findChildViewById(rootView, id);
      if (ivSaveContact == null) {
        break missingId;
      }

      id = R.id.tvArchive;
      TextView tvArchive = ViewBindings.findChildViewById(rootView, id);
      if (tvArchive == null) {
        break missingId;
      }

      id = R.id.tvBlockContact;
      TextView tvBlockContact = ViewBindings.findChildViewById(rootView, id);
      if (tvBlockContact == null) {
        break missingId;
      }

      id = R.id.tvDeleteLog;
      TextView tvDeleteLog = ViewBindings.findChildViewById(rootView, id);
      if (tvDeleteLog == null) {
        break missingId;
      }

      id = R.id.tvSaveContact;
      TextView tvSaveContact = ViewBindings.findChildViewById(rootView, id);
      if (tvSaveContact == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root, or ClassCastException is thrown after all
      // twelve lookups have succeeded.
      return new BottomSheetRecentCallOptionBinding((ConstraintLayout) rootView, clArchive,
          clBlockContact, clDeleteLog, clSaveContact, ivArchive, ivBlockContact, ivDeleteLog,
          ivSaveContact, tvArchive, tvBlockContact, tvDeleteLog, tvSaveContact);
    }
    // Looks up the package:id/entry name of the recorded id, so the exception names the missing
    // view rather than its integer value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
