/*
 * Holds the views of the contact-row shimmer layout, which uses the same eight ids as the contact
 * row: a container, chat, dialer and user icons, a spacer and three text views. inflate builds the
 * layout and calls bind. bind fills every field in one pass or throws, so the holder is never
 * partly filled. getRoot exposes the root so the row can be placed in a container.
 */
package amplify.call.databinding;

import amplify.call.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RowContactShimmerBinding implements ViewBinding {
  /**
   * Root passed to bind and cast to ConstraintLayout; the public views below are its descendants.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clContacts;

  @NonNull
  public final AppCompatImageView ivChat;

  @NonNull
  public final AppCompatImageView ivDialer;

  @NonNull
  public final AppCompatImageView ivUserIcon;

  @NonNull
  public final Space spSpace;

  @NonNull
  public final TextView tvCallNumber;

  @NonNull
  public final TextView tvCallerName;

  @NonNull
  public final TextView tvCountryFlag;

  /**
   * Private, so only bind creates instances, and only after every view has been found.
   */
  private RowContactShimmerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContacts, @NonNull AppCompatImageView ivChat,
      @NonNull AppCompatImageView ivDialer, @NonNull AppCompatImageView ivUserIcon,
      @NonNull Space spSpace, @NonNull TextView tvCallNumber, @NonNull TextView tvCallerName,
      @NonNull TextView tvCountryFlag) {
    this.rootView = rootView;
    this.clContacts = clContacts;
    this.ivChat = ivChat;
    this.ivDialer = ivDialer;
    this.ivUserIcon = ivUserIcon;
    this.spSpace = spSpace;
    this.tvCallNumber = tvCallNumber;
    this.tvCallerName = tvCallerName;
    this.tvCountryFlag = tvCountryFlag;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowContactShimmerBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowContactShimmerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater size the root for that container, while false keeps the
    // root detached. The addView below then attaches it only on request, and fails if parent is
    // null.
    View root = inflater.inflate(R.layout.row_contact_shimmer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowContactShimmerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups go in a fixed order, and each one first stores its id. A null result breaks to the
    // code after the block, so the exception names the first view the layout lacks. For example,
    // it names R.id.ivDialer if only the container and chat icon exist.
    missingId: {
      id = R.id.clContacts;
      ConstraintLayout clContacts = ViewBindings.findChildViewById(rootView, id);
      if (clContacts == null) {
        break missingId;
      }

      id = R.id.ivChat;
      AppCompatImageView ivChat = ViewBindings.findChildViewById(rootView, id);
      if (ivChat == null) {
        break missingId;
      }

      id = R.id.ivDialer;
      AppCompatImageView ivDialer = ViewBindings.findChildViewById(rootView, id);
      if (ivDialer == null) {
        break missingId;
      }

      id = R.id.ivUserIcon;
      AppCompatImageView ivUserIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivUserIcon == null) {
        break missingId;
      }

      id = R.id.spSpace;
      Space spSpace = ViewBindings.findChildViewById(rootView, id);
      if (spSpace == null) {
        break missingId;
      }

      id = R.id.tvCallNumber;
      TextView tvCallNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvCallNumber == null) {
        break missingId;
      }

      id = R.id.tvCallerName;
      TextView tvCallerName = ViewBindings.findChildViewById(rootView, id);
      if (tvCallerName == null) {
        break missingId;
      }

      id = R.id.tvCountryFlag;
      TextView tvCountryFlag = ViewBindings.findChildViewById(rootView, id);
      if (tvCountryFlag == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeed; a root that is not a ConstraintLayout fails
      // this cast.
      return new RowContactShimmerBinding((ConstraintLayout) rootView, clContacts, ivChat, ivDialer,
          ivUserIcon, spSpace, tvCallNumber, tvCallerName, tvCountryFlag);
    }
    // Runs only after a break, when id holds the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
