/*
 * Ties the inflated view tree of R.layout.activity_new_message to typed, non-null fields, so
 * callers reach each widget directly instead of looking it up by id. Either inflate method builds
 * the tree and hands it to bind, or a caller passes an existing tree straight to bind. bind looks
 * up each child view by id in the order written and casts the root to LinearLayout. It constructs
 * the object only when every lookup succeeds. The first lookup that returns null ends the search
 * and becomes a NullPointerException naming that id, so no partly filled binding ever exists.
 */
package amplify.call.databinding;

import amplify.call.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.divider.MaterialDivider;
import com.google.android.material.textfield.TextInputLayout;
import com.vanniktech.emoji.EmojiEditText;

/**
 * Holds one final reference per looked-up widget plus the root. The constructor is private, so
 * instances come only from bind, and bind has already checked every reference for null.
 */
public final class ActivityNewMessageBinding implements ViewBinding {
  /**
   * Root of the inflated tree, handed out through getRoot to satisfy the ViewBinding contract.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AutoCompleteTextView acToNumber;

  @NonNull
  public final AppCompatButton btnOpenSetting;

  @NonNull
  public final ChipGroup cgNumberGroup;

  @NonNull
  public final LinearLayout clAttachmentContact;

  @NonNull
  public final LinearLayout clAttachmentGallery;

  @NonNull
  public final LinearLayout clAttachmentLocation;

  @NonNull
  public final LinearLayout clAttachmentOption;

  @NonNull
  public final ConstraintLayout clChatOption;

  @NonNull
  public final LinearLayout clChatSentOption;

  @NonNull
  public final ConstraintLayout clHeader;

  @NonNull
  public final ConstraintLayout clImageSelected;

  @NonNull
  public final ConstraintLayout clMessageHeader;

  @NonNull
  public final ConstraintLayout clToNumber;

  @NonNull
  public final EmojiEditText etTypeMessage;

  @NonNull
  public final FlexboxLayout flChipContainer;

  @NonNull
  public final ImageView ivAddContact;

  @NonNull
  public final ImageView ivAddEmoji;

  @NonNull
  public final ImageView ivAddImage;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivContact;

  @NonNull
  public final ImageView ivGallery;

  @NonNull
  public final ImageView ivLocation;

  @NonNull
  public final ImageView ivPreviewClose;

  @NonNull
  public final ImageView ivSelectImage;

  @NonNull
  public final ImageView ivSendMsg;

  @NonNull
  public final ImageView ivSentImage;

  @NonNull
  public final LinearLayout llNoPhotoFound;

  /**
   * Same object as rootView. bind fills it by casting the root rather than by an id lookup, so it
   * cannot be absent once that cast succeeds.
   */
  @NonNull
  public final LinearLayout main;

  @NonNull
  public final MaterialDivider mdDivider;

  @NonNull
  public final RecyclerView rvImageList;

  @NonNull
  public final Toolbar tbNewMsg;

  @NonNull
  public final TextInputLayout tlAutoCompleteTextView;

  @NonNull
  public final TextView tvContact;

  @NonNull
  public final TextView tvGallery;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvNoPhotoFound;

  @NonNull
  public final TextView tvNoPhotoFoundDetail;

  @NonNull
  public final TextView tvPageTitle;

  @NonNull
  public final TextView tvTo;

  @NonNull
  public final View viewEmpty;

  /**
   * Only stores the references; no lookups or null checks happen here, which is why bind validates
   * every view before calling it.
   */
  private ActivityNewMessageBinding(@NonNull LinearLayout rootView,
      @NonNull AutoCompleteTextView acToNumber, @NonNull AppCompatButton btnOpenSetting,
      @NonNull ChipGroup cgNumberGroup, @NonNull LinearLayout clAttachmentContact,
      @NonNull LinearLayout clAttachmentGallery, @NonNull LinearLayout clAttachmentLocation,
      @NonNull LinearLayout clAttachmentOption, @NonNull ConstraintLayout clChatOption,
      @NonNull LinearLayout clChatSentOption, @NonNull ConstraintLayout clHeader,
      @NonNull ConstraintLayout clImageSelected, @NonNull ConstraintLayout clMessageHeader,
      @NonNull ConstraintLayout clToNumber, @NonNull EmojiEditText etTypeMessage,
      @NonNull FlexboxLayout flChipContainer, @NonNull ImageView ivAddContact,
      @NonNull ImageView ivAddEmoji, @NonNull ImageView ivAddImage, @NonNull ImageView ivBack,
      @NonNull ImageView ivContact, @NonNull ImageView ivGallery, @NonNull ImageView ivLocation,
      @NonNull ImageView ivPreviewClose, @NonNull ImageView ivSelectImage,
      @NonNull ImageView ivSendMsg, @NonNull ImageView ivSentImage,
      @NonNull LinearLayout llNoPhotoFound, @NonNull LinearLayout main,
      @NonNull MaterialDivider mdDivider, @NonNull RecyclerView rvImageList,
      @NonNull Toolbar tbNewMsg, @NonNull TextInputLayout tlAutoCompleteTextView,
      @NonNull TextView tvContact, @NonNull TextView tvGallery, @NonNull TextView tvLocation,
      @NonNull TextView tvNoPhotoFound, @NonNull TextView tvNoPhotoFoundDetail,
      @NonNull TextView tvPageTitle, @NonNull TextView tvTo, @NonNull View viewEmpty) {
    this.rootView = rootView;
    this.acToNumber = acToNumber;
    this.btnOpenSetting = btnOpenSetting;
    this.cgNumberGroup = cgNumberGroup;
    this.clAttachmentContact = clAttachmentContact;
    this.clAttachmentGallery = clAttachmentGallery;
    this.clAttachmentLocation = clAttachmentLocation;
    this.clAttachmentOption = clAttachmentOption;
    this.clChatOption = clChatOption;
    this.clChatSentOption = clChatSentOption;
    this.clHeader = clHeader;
    this.clImageSelected = clImageSelected;
    this.clMessageHeader = clMessageHeader;
    this.clToNumber = clToNumber;
    this.etTypeMessage = etTypeMessage;
    this.flChipContainer = flChipContainer;
    this.ivAddContact = ivAddContact;
    this.ivAddEmoji = ivAddEmoji;
    this.ivAddImage = ivAddImage;
    this.ivBack = ivBack;
    this.ivContact = ivContact;
    this.ivGallery = ivGallery;
    this.ivLocation = ivLocation;
    this.ivPreviewClose = ivPreviewClose;
    this.ivSelectImage = ivSelectImage;
    this.ivSendMsg = ivSendMsg;
    this.ivSentImage = ivSentImage;
    this.llNoPhotoFound = llNoPhotoFound;
    this.main = main;
    this.mdDivider = mdDivider;
    this.rvImageList = rvImageList;
    this.tbNewMsg = tbNewMsg;
    this.tlAutoCompleteTextView = tlAutoCompleteTextView;
    this.tvContact = tvContact;
    this.tvGallery = tvGallery;
    this.tvLocation = tvLocation;
    this.tvNoPhotoFound = tvNoPhotoFound;
    this.tvNoPhotoFoundDetail = tvNoPhotoFoundDetail;
    this.tvPageTitle = tvPageTitle;
    this.tvTo = tvTo;
    this.viewEmpty = viewEmpty;
  }

  /**
   * Returns the LinearLayout type rather than plain View, so callers get LinearLayout methods on
   * the root without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attaching, so the tree stays detached until the caller adds it
    // somewhere, for example by handing getRoot() to an activity.
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent must be non-null whenever attachToParent is true, otherwise
   * parent.addView throws a NullPointerException.
   */
  @NonNull
  public static ActivityNewMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, LayoutInflater returns the layout's own root rather than parent,
    // while still using parent, when given, to build the root's layout params; attaching is then
    // done by hand so bind always receives that root.
    View root = inflater.inflate(R.layout.activity_new_message, parent, false);
    if (attachToParent) {
      // Adds the root as parent's last child, keeping the layout params created during inflation.
      parent.addView(root);
    }
    // Binding happens after attaching, so if an id is absent the exception is thrown while the
    // root is already inside parent.
    return bind(root);
  }

  /**
   * Works on any tree whose root is a LinearLayout with the required ids somewhere beneath it,
   * whether it came from inflate or was built elsewhere. Lookups stop at the first absent id, so
   * only that one is reported even when several are missing.
   */
  @NonNull
  public static ActivityNewMessageBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.acToNumber;
      // findChildViewById searches beneath rootView but not rootView itself and returns null for
      // an absent id; its generic result takes the local's type, so a view of another class under
      // this id fails with ClassCastException instead.
      AutoCompleteTextView acToNumber = ViewBindings.findChildViewById(rootView, id);
      if (acToNumber == null) {
        break missingId;
      }

      id = R.id.btnOpenSetting;
      AppCompatButton btnOpenSetting = ViewBindings.findChildViewById(rootView, id);
      if (btnOpenSetting == null) {
        break missingId;
      }

      id = R.id.cgNumberGroup;
      ChipGroup cgNumberGroup = ViewBindings.findChildViewById(rootView, id);
      if (cgNumberGroup == null) {
        break missingId;
      }

      id = R.id.clAttachmentContact;
      LinearLayout clAttachmentContact = ViewBindings.findChildViewById(rootView, id);
      if (clAttachmentContact == null) {
        break missingId;
      }

      id = R.id.clAttachmentGallery;
      LinearLayout clAttachmentGallery = ViewBindings.findChildViewById(rootView, id);
      if (clAttachmentGallery == null) {
        break missingId;
      }

      id = R.id.clAttachmentLocation;
      LinearLayout clAttachmentLocation = ViewBindings.findChildViewById(rootView, id);
      if (clAttachmentLocation == null) {
        break missingId;
      }

      id = R.id.clAttachmentOption;
      LinearLayout clAttachmentOption = ViewBindings.findChildViewById(rootView, id);
      if (clAttachmentOption == null) {
        break missingId;
      }

      id = R.id.clChatOption;
      ConstraintLayout clChatOption = ViewBindings.findChildViewById(rootView, id);
      if (clChatOption == null) {
        break missingId;
      }

      id = R.id.clChatSentOption;
      LinearLayout clChatSentOption = ViewBindings.findChildViewById(rootView, id);
      if (clChatSentOption == null) {
        break missingId;
      }

      id = R.id.clHeader;
      ConstraintLayout clHeader = ViewBindings.findChildViewById(rootView, id);
      if (clHeader == null) {
        break missingId;
      }

      id = R.id.clImageSelected;
      ConstraintLayout clImageSelected = ViewBindings.findChildViewById(rootView, id);
      if (clImageSelected == null) {
        break missingId;
      }

      id = R.id.clMessageHeader;
      ConstraintLayout clMessageHeader = ViewBindings.findChildViewById(rootView, id);
      if (clMessageHeader == null) {
        break missingId;
      }

      id = R.id.clToNumber;
      ConstraintLayout clToNumber = ViewBindings.findChildViewById(rootView, id);
      if (clToNumber == null) {
        break missingId;
      }

      id = R.id.etTypeMessage;
      // The id must resolve to an EmojiEditText; an ordinary EditText under this id would pass the
      // lookup but fail the assignment's cast.
      EmojiEditText etTypeMessage = ViewBindings.findChildViewById(rootView, id);
      if (etTypeMessage == null) {
        break missingId;
      }

      id = R.id.flChipContainer;
      FlexboxLayout flChipContainer = ViewBindings.findChildViewById(rootView, id);
      if (flChipContainer == null) {
        break missingId;
      }

      id = R.id.ivAddContact;
      ImageView ivAddContact = ViewBindings.findChildViewById(rootView, id);
      if (ivAddContact == null) {
        break missingId;
      }

      id = R.id.ivAddEmoji;
      ImageView ivAddEmoji = ViewBindings.findChildViewById(rootView, id);
      if (ivAddEmoji == null) {
        break missingId;
      }

      id = R.id.ivAddImage;
      ImageView ivAddImage = ViewBindings.findChildViewById(rootView, id);
      if (ivAddImage == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivContact;
      ImageView ivContact = ViewBindings.findChildViewById(rootView, id);
      if (ivContact == null) {
        break missingId;
      }

      id = R.id.ivGallery;
      ImageView ivGallery = ViewBindings.findChildViewById(rootView, id);
      if (ivGallery == null) {
        break missingId;
      }

      id = R.id.ivLocation;
      ImageView ivLocation = ViewBindings.findChildViewById(rootView, id);
      if (ivLocation == null) {
        break missingId;
      }

      id = R.id.ivPreviewClose;
      ImageView ivPreviewClose = ViewBindings.findChildViewById(rootView, id);
      if (ivPreviewClose == null) {
        break missingId;
      }

      id = R.id.ivSelectImage;
      ImageView ivSelectImage = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectImage == null) {
        break missingId;
      }

      id = R.id.ivSendMsg;
      ImageView ivSendMsg = ViewBindings.findChildViewById(rootView, id);
      if (ivSendMsg == null) {
        break missingId;
      }

      id = R.id.ivSentImage;
      ImageView ivSentImage = ViewBindings.findChildViewById(rootView, id);
      if (ivSentImage == null) {
        break missingId;
      }

      id = R.id.llNoPhotoFound;
      LinearLayout llNoPhotoFound = ViewBindings.findChildViewById(rootView, id);
      if (llNoPhotoFound == null) {
        break missingId;
      }

      // The root is taken by a cast because the child search never matches rootView itself; a root
      // that is not a LinearLayout throws ClassCastException here, before the remaining lookups
      // run.
      LinearLayout main = (LinearLayout) rootView;

      id = R.id.mdDivider;
      MaterialDivider mdDivider = ViewBindings.findChildViewById(rootView, id);
      if (mdDivider == null) {
        break missingId;
      }

      id = R.id.rvImageList;
      RecyclerView rvImageList = ViewBindings.findChildViewById(rootView, id);
      if (rvImageList == null) {
        break missingId;
      }

      id = R.id.tbNewMsg;
      Toolbar tbNewMsg = ViewBindings.findChildViewById(rootView, id);
      if (tbNewMsg == null) {
        break missingId;
      }

      id = R.id.tlAutoCompleteTextView;
      TextInputLayout tlAutoCompleteTextView = ViewBindings.findChildViewById(rootView, id);
      if (tlAutoCompleteTextView == null) {
        break missingId;
      }

      id = R.id.tvContact;
      TextView tvContact = ViewBindings.findChildViewById(rootView, id);
      if (tvContact == null) {
        break missingId;
      }

      id = R.id.tvGallery;
      TextView tvGallery = ViewBindings.findChildViewById(rootView, id);
      if (tvGallery == null) {
        break missingId;
      }

      id = R.id.tvLocation;
      TextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tvNoPhotoFound;
      TextView tvNoPhotoFound = ViewBindings.findChildViewById(rootView, id);
      if (tvNoPhotoFound == null) {
        break missingId;
      }

      id = R.id.tvNoPhotoFoundDetail;
      TextView tvNoPhotoFoundDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvNoPhotoFoundDetail == null) {
        break missingId;
      }

      id = R.id.tvPageTitle;
      TextView tvPageTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPageTitle == null) {
        break missingId;
      }

      id = R.id.tvTo;
      TextView tvTo = ViewBindings.findChildViewById(rootView, id);
      if (tvTo == null) {
        break missingId;
      }

      id = R.id.viewEmpty;
      // Bound as plain View, so any widget class under this id is accepted.
      View viewEmpty = ViewBindings.findChildViewById(rootView, id);
      if (viewEmpty == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null; rootView is cast again for the private
      // root field, giving the same object as main.
      return new ActivityNewMessageBinding((LinearLayout) rootView, acToNumber, btnOpenSetting,
          cgNumberGroup, clAttachmentContact, clAttachmentGallery, clAttachmentLocation,
          clAttachmentOption, clChatOption, clChatSentOption, clHeader, clImageSelected,
          clMessageHeader, clToNumber, etTypeMessage, flChipContainer, ivAddContact, ivAddEmoji,
          ivAddImage, ivBack, ivContact, ivGallery, ivLocation, ivPreviewClose, ivSelectImage,
          ivSendMsg, ivSentImage, llNoPhotoFound, main, mdDivider, rvImageList, tbNewMsg,
          tlAutoCompleteTextView, tvContact, tvGallery, tvLocation, tvNoPhotoFound,
          tvNoPhotoFoundDetail, tvPageTitle, tvTo, viewEmpty);
    }
    // Reached only through a break, with id holding the first absent resource; getResourceName
    // renders it in package:type/entry form, so a missing tvTo yields a name ending in id/tvTo.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so callers of bind and of both inflate methods never
    // receive a binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
