/*
 * Holds direct references to the views of one inflated contact row so callers can reach them
 * without repeated lookups. Either inflate overload creates the layout and hands its root to bind,
 * which finds eight named child views, casts the root to ConstraintLayout and builds the immutable
 * holder through the private constructor. bind also works alone on a row view inflated elsewhere.
 * A failed lookup stops the search and raises a NullPointerException that names the missing view.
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

public final class RowContactBinding implements ViewBinding {
  /**
   * Root of the row, returned by getRoot; clContacts below is looked up among the root's children
   * rather than being the root.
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
   * Only bind calls this, after every lookup has succeeded, so no field is ever null.
   */
  private RowContactBinding(@NonNull ConstraintLayout rootView,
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
  public static RowContactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root's layout params are resolved against it, but attaching is
    // left to the explicit addView below so bind always receives the layout's own root. If
    // attachToParent is true with a null parent, the call throws at addView.
    View root = inflater.inflate(R.layout.row_contact, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowContactBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its id before searching, and a null result breaks out of the block, so id
    // still names the first missing view. For example, if the row has no tvCallerName, the first
    // six lookups succeed and the message names tvCallerName.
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

      // The cast throws ClassCastException if the bound root is not a ConstraintLayout.
      return new RowContactBinding((ConstraintLayout) rootView, clContacts, ivChat, ivDialer,
          ivUserIcon, spSpace, tvCallNumber, tvCallerName, tvCountryFlag);
    }
    // Reached only by a break; getResourceName turns the numeric id into its package:type/entry
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
