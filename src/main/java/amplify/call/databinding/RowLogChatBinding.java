/*
 * Binds a row_log_chat layout to seven typed child views. The root ConstraintLayout is itself
 * exposed as clChatMain rather than found by id, so getRoot and that field return the same object.
 * bind casts the root first and then looks up the remaining children in a fixed order; inflate
 * only creates the row, optionally attaches it and hands it to bind.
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

public final class RowLogChatBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same reference as rootView; bind passes the cast root for both, so there is no separate lookup
   * for this id.
   */
  @NonNull
  public final ConstraintLayout clChatMain;

  @NonNull
  public final AppCompatImageView ivChat;

  @NonNull
  public final AppCompatImageView ivRightDirection;

  @NonNull
  public final Space spSpace;

  @NonNull
  public final TextView tvChatCount;

  @NonNull
  public final TextView tvChatLog;

  @NonNull
  public final TextView tvChatName;

  @NonNull
  public final TextView tvChatTime;

  private RowLogChatBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clChatMain, @NonNull AppCompatImageView ivChat,
      @NonNull AppCompatImageView ivRightDirection, @NonNull Space spSpace,
      @NonNull TextView tvChatCount, @NonNull TextView tvChatLog, @NonNull TextView tvChatName,
      @NonNull TextView tvChatTime) {
    this.rootView = rootView;
    this.clChatMain = clChatMain;
    this.ivChat = ivChat;
    this.ivRightDirection = ivRightDirection;
    this.spSpace = spSpace;
    this.tvChatCount = tvChatCount;
    this.tvChatLog = tvChatLog;
    this.tvChatName = tvChatName;
    this.tvChatTime = tvChatTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowLogChatBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes null and false, so the returned row is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowLogChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the row root that bind casts; addView then
    // attaches it and needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.row_log_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root is cast before any child lookup, so a root that is not a ConstraintLayout fails with
   * ClassCastException even when every child exists; a missing child is only reported once the
   * cast has succeeded.
   */
  @NonNull
  public static RowLogChatBinding bind(@NonNull View rootView) {
    // Lookups stop at the first missing view; id then names it in the exception.
    ConstraintLayout clChatMain = (ConstraintLayout) rootView;
    int id;
    missingId: {
      id = R.id.ivChat;
      AppCompatImageView ivChat = ViewBindings.findChildViewById(rootView, id);
      if (ivChat == null) {
        break missingId;
      }

      id = R.id.ivRightDirection;
      AppCompatImageView ivRightDirection = ViewBindings.findChildViewById(rootView, id);
      if (ivRightDirection == null) {
        break missingId;
      }

      id = R.id.spSpace;
      Space spSpace = ViewBindings.findChildViewById(rootView, id);
      if (spSpace == null) {
        break missingId;
      }

      id = R.id.tvChatCount;
      TextView tvChatCount = ViewBindings.findChildViewById(rootView, id);
      if (tvChatCount == null) {
        break missingId;
      }

      id = R.id.tvChatLog;
      TextView tvChatLog = ViewBindings.findChildViewById(rootView, id);
      if (tvChatLog == null) {
        break missingId;
      }

      // Example: with tvChatCount and tvChatName both absent, the block breaks at tvChatCount and
      // only that id reaches the message.
      id = R.id.tvChatName;
      TextView tvChatName = ViewBindings.findChildViewById(rootView, id);
      if (tvChatName == null) {
        break missingId;
      }

      id = R.id.tvChatTime;
      TextView tvChatTime = ViewBindings.findChildViewById(rootView, id);
      if (tvChatTime == null) {
        break missingId;
      }

      return new RowLogChatBinding(clChatMain, clChatMain, ivChat, ivRightDirection, spSpace,
          tvChatCount, tvChatLog, tvChatName, tvChatTime);
    }
    // getResourceName turns the numeric id into its package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
