/*
 * Holds typed references to the views of the nav_home_main layout so callers can reach them
 * without repeated id lookups. Callers get an instance from one of the two inflate methods, which
 * inflate R.layout.nav_home_main and pass the result to bind, or by calling bind directly on a
 * view already inflated from that layout. bind looks up each required child by id in a fixed
 * order. Only when all are present does it pass them to the private constructor, which stores them
 * in final public fields. If any child is missing, no instance is created and a
 * NullPointerException naming the missing id is thrown instead.
 */
package amplify.call.databinding;

import amplify.call.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.divider.MaterialDivider;

/**
 * Implements ViewBinding so generic code can reach the layout root through getRoot. All fields are
 * final and set once in the private constructor, so an instance always describes one inflated view
 * tree. If the layout is inflated again, a new binding must be made with inflate or bind; an old
 * instance keeps pointing at the old views.
 */
public final class NavHomeMainBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. It is the same object that was passed to bind,
   * cast to ConstraintLayout, so the layout's root element must be a ConstraintLayout or a
   * subclass of it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Every public view field is non-null once an instance exists, because bind throws before
   * reaching the constructor if any lookup returns null. Callers can use these fields without null
   * checks for as long as they hold the binding.
   */
  @NonNull
  public final ConstraintLayout clAll;

  @NonNull
  public final ConstraintLayout clAllChat;

  @NonNull
  public final ConstraintLayout clCallLogSelection;

  @NonNull
  public final ConstraintLayout clCallSection;

  @NonNull
  public final ConstraintLayout clChatLogSelection;

  @NonNull
  public final ConstraintLayout clChatOption;

  @NonNull
  public final ConstraintLayout clChatSection;

  @NonNull
  public final ConstraintLayout clHomeBottomBar;

  @NonNull
  public final ConstraintLayout clHomeCall;

  @NonNull
  public final ConstraintLayout clHomeChat;

  @NonNull
  public final ConstraintLayout clHomeHeader;

  @NonNull
  public final ConstraintLayout clMissed;

  @NonNull
  public final ConstraintLayout clNoCall;

  @NonNull
  public final ConstraintLayout clNoCallNoPlan;

  @NonNull
  public final ConstraintLayout clNoChat;

  @NonNull
  public final ConstraintLayout clNoChatData;

  @NonNull
  public final ConstraintLayout clNoChatNoPlan;

  @NonNull
  public final ConstraintLayout clNoData;

  @NonNull
  public final ConstraintLayout clUnread;

  /**
   * Declared as the androidx appcompat SearchView. The view with this id in the layout must be
   * that class or a subclass, otherwise the assignment in bind fails with a ClassCastException
   * rather than the missing-view error.
   */
  @NonNull
  public final SearchView etSearchLog;

  @NonNull
  public final ImageView ivAddUserChat;

  @NonNull
  public final ImageView ivBlockChat;

  /**
   * Some image fields are typed AppCompatImageView and others plain ImageView. The declared type
   * must match the class used in the layout, since bind assigns each lookup result to a variable
   * of exactly this type.
   */
  @NonNull
  public final AppCompatImageView ivCall;

  @NonNull
  public final AppCompatImageView ivChat;

  @NonNull
  public final AppCompatImageView ivChat1;

  @NonNull
  public final ImageView ivCloseChat;

  @NonNull
  public final ImageView ivContact;

  @NonNull
  public final ImageView ivDeleteChat;

  @NonNull
  public final ImageView ivDrawerMenu;

  @NonNull
  public final AppCompatImageView ivHomeChat;

  @NonNull
  public final AppCompatImageView ivHomeDialer;

  @NonNull
  public final AppCompatImageView ivNoCallPlan;

  @NonNull
  public final AppCompatImageView ivNoChatPlan;

  /**
   * Uses the Material Components divider class, so the layout must declare these two views as
   * MaterialDivider for the casts in bind to succeed.
   */
  @NonNull
  public final MaterialDivider mdDivider;

  @NonNull
  public final MaterialDivider mdDividerOne;

  /**
   * Only references are stored for the five RecyclerViews. Nothing here sets an adapter or a
   * layout manager, so the code that owns the binding must attach both before any rows appear.
   */
  @NonNull
  public final RecyclerView rvCallAllList;

  @NonNull
  public final RecyclerView rvCallMissedList;

  @NonNull
  public final RecyclerView rvChatAllList;

  @NonNull
  public final RecyclerView rvChatUnreadList;

  @NonNull
  public final RecyclerView rvFavouritesHomeList;

  @NonNull
  public final ConstraintLayout spaceHome;

  /**
   * This is the androidx appcompat Toolbar, not the platform android.widget.Toolbar. A layout that
   * declares the platform class under this id would fail the cast in bind.
   */
  @NonNull
  public final Toolbar tbHome;

  /**
   * TextView fields accept any TextView subclass from the layout, such as an AppCompat or Material
   * text view, because the assignment only needs the runtime class to extend TextView.
   */
  @NonNull
  public final TextView tvAll;

  @NonNull
  public final TextView tvAllChat;

  @NonNull
  public final TextView tvCall;

  @NonNull
  public final TextView tvChat;

  @NonNull
  public final TextView tvChat1;

  @NonNull
  public final TextView tvChatDot;

  @NonNull
  public final TextView tvChatNoData;

  @NonNull
  public final TextView tvChatOption;

  @NonNull
  public final TextView tvFavourite;

  @NonNull
  public final TextView tvFavouriteEdit;

  @NonNull
  public final TextView tvMissed;

  @NonNull
  public final TextView tvNoCall;

  @NonNull
  public final TextView tvNoCallPlanDes;

  @NonNull
  public final TextView tvNoCallPlanTitle;

  @NonNull
  public final TextView tvNoChat;

  @NonNull
  public final TextView tvNoChatPlanDes;

  @NonNull
  public final TextView tvNoChatPlanTitle;

  @NonNull
  public final TextView tvNoData;

  @NonNull
  public final TextView tvPageTitle;

  @NonNull
  public final TextView tvUnread;

  /**
   * Private, so bind is the only way in and every argument has already passed its null check.
   * Arguments are positional and many share a type. Swapping two ConstraintLayout or TextView
   * arguments in bind's call would still compile but would store views under the wrong field
   * names, so the call order and the parameter order must change together.
   */
  private NavHomeMainBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clAll,
      @NonNull ConstraintLayout clAllChat, @NonNull ConstraintLayout clCallLogSelection,
      @NonNull ConstraintLayout clCallSection, @NonNull ConstraintLayout clChatLogSelection,
      @NonNull ConstraintLayout clChatOption, @NonNull ConstraintLayout clChatSection,
      @NonNull ConstraintLayout clHomeBottomBar, @NonNull ConstraintLayout clHomeCall,
      @NonNull ConstraintLayout clHomeChat, @NonNull ConstraintLayout clHomeHeader,
      @NonNull ConstraintLayout clMissed, @NonNull ConstraintLayout clNoCall,
      @NonNull ConstraintLayout clNoCallNoPlan, @NonNull ConstraintLayout clNoChat,
      @NonNull ConstraintLayout clNoChatData, @NonNull ConstraintLayout clNoChatNoPlan,
      @NonNull ConstraintLayout clNoData, @NonNull ConstraintLayout clUnread,
      @NonNull SearchView etSearchLog, @NonNull ImageView ivAddUserChat,
      @NonNull ImageView ivBlockChat, @NonNull AppCompatImageView ivCall,
      @NonNull AppCompatImageView ivChat, @NonNull AppCompatImageView ivChat1,
      @NonNull ImageView ivCloseChat, @NonNull ImageView ivContact,
      @NonNull ImageView ivDeleteChat, @NonNull ImageView ivDrawerMenu,
      @NonNull AppCompatImageView ivHomeChat, @NonNull AppCompatImageView ivHomeDialer,
      @NonNull AppCompatImageView ivNoCallPlan, @NonNull AppCompatImageView ivNoChatPlan,
      @NonNull MaterialDivider mdDivider, @NonNull MaterialDivider mdDividerOne,
      @NonNull RecyclerView rvCallAllList, @NonNull RecyclerView rvCallMissedList,
      @NonNull RecyclerView rvChatAllList, @NonNull RecyclerView rvChatUnreadList,
      @NonNull RecyclerView rvFavouritesHomeList, @NonNull ConstraintLayout spaceHome,
      @NonNull Toolbar tbHome, @NonNull TextView tvAll, @NonNull TextView tvAllChat,
      @NonNull TextView tvCall, @NonNull TextView tvChat, @NonNull TextView tvChat1,
      @NonNull TextView tvChatDot, @NonNull TextView tvChatNoData, @NonNull TextView tvChatOption,
      @NonNull TextView tvFavourite, @NonNull TextView tvFavouriteEdit, @NonNull TextView tvMissed,
      @NonNull TextView tvNoCall, @NonNull TextView tvNoCallPlanDes,
      @NonNull TextView tvNoCallPlanTitle, @NonNull TextView tvNoChat,
      @NonNull TextView tvNoChatPlanDes, @NonNull TextView tvNoChatPlanTitle,
      @NonNull TextView tvNoData, @NonNull TextView tvPageTitle, @NonNull TextView tvUnread) {
    // Plain assignments with no null checks of their own. Non-null values are guaranteed only by
    // bind, which is the sole caller.
    this.rootView = rootView;
    this.clAll = clAll;
    this.clAllChat = clAllChat;
    this.clCallLogSelection = clCallLogSelection;
    this.clCallSection = clCallSection;
    this.clChatLogSelection = clChatLogSelection;
    this.clChatOption = clChatOption;
    this.clChatSection = clChatSection;
    this.clHomeBottomBar = clHomeBottomBar;
    this.clHomeCall = clHomeCall;
    this.clHomeChat = clHomeChat;
    this.clHomeHeader = clHomeHeader;
    this.clMissed = clMissed;
    this.clNoCall = clNoCall;
    this.clNoCallNoPlan = clNoCallNoPlan;
    this.clNoChat = clNoChat;
    this.clNoChatData = clNoChatData;
    this.clNoChatNoPlan = clNoChatNoPlan;
    this.clNoData = clNoData;
    this.clUnread = clUnread;
    this.etSearchLog = etSearchLog;
    this.ivAddUserChat = ivAddUserChat;
    this.ivBlockChat = ivBlockChat;
    this.ivCall = ivCall;
    this.ivChat = ivChat;
    this.ivChat1 = ivChat1;
    this.ivCloseChat = ivCloseChat;
    this.ivContact = ivContact;
    this.ivDeleteChat = ivDeleteChat;
    this.ivDrawerMenu = ivDrawerMenu;
    this.ivHomeChat = ivHomeChat;
    this.ivHomeDialer = ivHomeDialer;
    this.ivNoCallPlan = ivNoCallPlan;
    this.ivNoChatPlan = ivNoChatPlan;
    this.mdDivider = mdDivider;
    this.mdDividerOne = mdDividerOne;
    this.rvCallAllList = rvCallAllList;
    this.rvCallMissedList = rvCallMissedList;
    this.rvChatAllList = rvChatAllList;
    this.rvChatUnreadList = rvChatUnreadList;
    this.rvFavouritesHomeList = rvFavouritesHomeList;
    this.spaceHome = spaceHome;
    this.tbHome = tbHome;
    this.tvAll = tvAll;
    this.tvAllChat = tvAllChat;
    this.tvCall = tvCall;
    this.tvChat = tvChat;
    this.tvChat1 = tvChat1;
    this.tvChatDot = tvChatDot;
    this.tvChatNoData = tvChatNoData;
    this.tvChatOption = tvChatOption;
    this.tvFavourite = tvFavourite;
    this.tvFavouriteEdit = tvFavouriteEdit;
    this.tvMissed = tvMissed;
    this.tvNoCall = tvNoCall;
    this.tvNoCallPlanDes = tvNoCallPlanDes;
    this.tvNoCallPlanTitle = tvNoCallPlanTitle;
    this.tvNoChat = tvNoChat;
    this.tvNoChatPlanDes = tvNoChatPlanDes;
    this.tvNoChatPlanTitle = tvNoChatPlanTitle;
    this.tvNoData = tvNoData;
    this.tvPageTitle = tvPageTitle;
    this.tvUnread = tvUnread;
  }

  /**
   * Narrows the ViewBinding return type from View to ConstraintLayout, so callers get the concrete
   * root without casting. This is the view to pass to setContentView or to return from a
   * fragment's onCreateView.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, LayoutInflater cannot build LayoutParams for the root, so layout_ attributes
   * on the root element of nav_home_main are ignored. Use the three-argument overload with the
   * future parent when those attributes matter.
   */
  @NonNull
  public static NavHomeMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NavHomeMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, even when attachToParent is true. A non-null parent
    // still lets LayoutInflater build matching LayoutParams for the root. With false the call
    // returns the inflated layout root rather than the parent, which is what bind needs.
    View root = inflater.inflate(R.layout.nav_home_main, parent, false);
    // When attachToParent is true, parent must be non-null, because the root is then added to it
    // here with the LayoutParams made during inflation.
    if (attachToParent) {
      parent.addView(root);
    }
    // The lookups run the same way whether or not the root was attached, so a missing child fails
    // here even after the view has been added to the parent.
    return bind(root);
  }

  /**
   * Works on any view already inflated from nav_home_main, for example a fragment's view or an
   * included layout. It requires every one of the 62 children to be found below rootView, and
   * rootView itself to be a ConstraintLayout.
   */
  @NonNull
  public static NavHomeMainBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    // The labeled block has one normal exit, the return at its end. Each break jumps past that
    // return to the error code below. The code after the block therefore runs only when a lookup
    // failed, with id naming the failing view.
    missingId: {
      // id is set before each lookup rather than after it, so on a break it holds the id that
      // returned null. ViewBindings.findChildViewById searches only below rootView, so a root that
      // carries one of these ids itself does not count as the child.
      id = R.id.clAll;
      ConstraintLayout clAll = ViewBindings.findChildViewById(rootView, id);
      if (clAll == null) {
        break missingId;
      }

      // Lookups run in a fixed order and stop at the first miss. If both clMissed and tvUnread
      // were absent, only clMissed would be reported. Views after the first miss are never looked
      // up.
      id = R.id.clAllChat;
      ConstraintLayout clAllChat = ViewBindings.findChildViewById(rootView, id);
      if (clAllChat == null) {
        break missingId;
      }

      id = R.id.clCallLogSelection;
      ConstraintLayout clCallLogSelection = ViewBindings.findChildViewById(rootView, id);
      if (clCallLogSelection == null) {
        break missingId;
      }

      id = R.id.clCallSection;
      ConstraintLayout clCallSection = ViewBindings.findChildViewById(rootView, id);
      if (clCallSection == null) {
        break missingId;
      }

      id = R.id.clChatLogSelection;
      ConstraintLayout clChatLogSelection = ViewBindings.findChildViewById(rootView, id);
      if (clChatLogSelection == null) {
        break missingId;
      }

      id = R.id.clChatOption;
      ConstraintLayout clChatOption = ViewBindings.findChildViewById(rootView, id);
      if (clChatOption == null) {
        break missingId;
      }

      id = R.id.clChatSection;
      ConstraintLayout clChatSection = ViewBindings.findChildViewById(rootView, id);
      if (clChatSection == null) {
        break missingId;
      }

      id = R.id.clHomeBottomBar;
      ConstraintLayout clHomeBottomBar = ViewBindings.findChildViewById(rootView, id);
      if (clHomeBottomBar == null) {
        break missingId;
      }

      id = R.id.clHomeCall;
      ConstraintLayout clHomeCall = ViewBindings.findChildViewById(rootView, id);
      if (clHomeCall == null) {
        break missingId;
      }

      id = R.id.clHomeChat;
      ConstraintLayout clHomeChat = ViewBindings.findChildViewById(rootView, id);
      if (clHomeChat == null) {
        break missingId;
      }

      id = R.id.clHomeHeader;
      ConstraintLayout clHomeHeader = ViewBindings.findChildViewById(rootView, id);
      if (clHomeHeader == null) {
        break missingId;
      }

      id = R.id.clMissed;
      ConstraintLayout clMissed = ViewBindings.findChildViewById(rootView, id);
      if (clMissed == null) {
        break missingId;
      }

      id = R.id.clNoCall;
      ConstraintLayout clNoCall = ViewBindings.findChildViewById(rootView, id);
      if (clNoCall == null) {
        break missingId;
      }

      id = R.id.clNoCallNoPlan;
      ConstraintLayout clNoCallNoPlan = ViewBindings.findChildViewById(rootView, id);
      if (clNoCallNoPlan == null) {
        break missingId;
      }

      id = R.id.clNoChat;
      ConstraintLayout clNoChat = ViewBindings.findChildViewById(rootView, id);
      if (clNoChat == null) {
        break missingId;
      }

      id = R.id.clNoChatData;
      ConstraintLayout clNoChatData = ViewBindings.findChildViewById(rootView, id);
      if (clNoChatData == null) {
        break missingId;
      }

      id = R.id.clNoChatNoPlan;
      ConstraintLayout clNoChatNoPlan = ViewBindings.findChildViewById(rootView, id);
      if (clNoChatNoPlan == null) {
        break missingId;
      }

      id = R.id.clNoData;
      ConstraintLayout clNoData = ViewBindings.findChildViewById(rootView, id);
      if (clNoData == null) {
        break missingId;
      }

      id = R.id.clUnread;
      ConstraintLayout clUnread = ViewBindings.findChildViewById(rootView, id);
      if (clUnread == null) {
        break missingId;
      }

      // The lookup returns a generic View type that is cast to SearchView on assignment. A view
      // with this id but of another class therefore throws ClassCastException here, before any
      // null check.
      id = R.id.etSearchLog;
      SearchView etSearchLog = ViewBindings.findChildViewById(rootView, id);
      if (etSearchLog == null) {
        break missingId;
      }

      id = R.id.ivAddUserChat;
      ImageView ivAddUserChat = ViewBindings.findChildViewById(rootView, id);
      if (ivAddUserChat == null) {
        break missingId;
      }

      id = R.id.ivBlockChat;
      ImageView ivBlockChat = ViewBindings.findChildViewById(rootView, id);
      if (ivBlockChat == null) {
        break missingId;
      }

      id = R.id.ivCall;
      AppCompatImageView ivCall = ViewBindings.findChildViewById(rootView, id);
      if (ivCall == null) {
        break missingId;
      }

      id = R.id.ivChat;
      AppCompatImageView ivChat = ViewBindings.findChildViewById(rootView, id);
      if (ivChat == null) {
        break missingId;
      }

      id = R.id.ivChat1;
      AppCompatImageView ivChat1 = ViewBindings.findChildViewById(rootView, id);
      if (ivChat1 == null) {
        break missingId;
      }

      id = R.id.ivCloseChat;
      ImageView ivCloseChat = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseChat == null) {
        break missingId;
      }

      id = R.id.ivContact;
      ImageView ivContact = ViewBindings.findChildViewById(rootView, id);
      if (ivContact == null) {
        break missingId;
      }

      id = R.id.ivDeleteChat;
      ImageView ivDeleteChat = ViewBindings.findChildViewById(rootView, id);
      if (ivDeleteChat == null) {
        break missingId;
      }

      id = R.id.ivDrawerMenu;
      ImageView ivDrawerMenu = ViewBindings.findChildViewById(rootView, id);
      if (ivDrawerMenu == null) {
        break missingId;
      }

      id = R.id.ivHomeChat;
      AppCompatImageView ivHomeChat = ViewBindings.findChildViewById(rootView, id);
      if (ivHomeChat == null) {
        break missingId;
      }

      id = R.id.ivHomeDialer;
      AppCompatImageView ivHomeDialer = ViewBindings.findChildViewById(rootView, id);
      if (ivHomeDialer == null) {
        break missingId;
      }

      id = R.id.ivNoCallPlan;
      AppCompatImageView ivNoCallPlan = ViewBindings.findChildViewById(rootView, id);
      if (ivNoCallPlan == null) {
        break missingId;
      }

      id = R.id.ivNoChatPlan;
      AppCompatImageView ivNoChatPlan = ViewBindings.findChildViewById(rootView, id);
      if (ivNoChatPlan == null) {
        break missingId;
      }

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

      // A RecyclerView lookup only needs the view to exist. Adapter and layout manager state play
      // no part in whether bind succeeds.
      id = R.id.rvCallAllList;
      RecyclerView rvCallAllList = ViewBindings.findChildViewById(rootView, id);
      if (rvCallAllList == null) {
        break missingId;
      }

      id = R.id.rvCallMissedList;
      RecyclerView rvCallMissedList = ViewBindings.findChildViewById(rootView, id);
      if (rvCallMissedList == null) {
        break missingId;
      }

      id = R.id.rvChatAllList;
      RecyclerView rvChatAllList = ViewBindings.findChildViewById(rootView, id);
      if (rvChatAllList == null) {
        break missingId;
      }

      id = R.id.rvChatUnreadList;
      RecyclerView rvChatUnreadList = ViewBindings.findChildViewById(rootView, id);
      if (rvChatUnreadList == null) {
        break missingId;
      }

      id = R.id.rvFavouritesHomeList;
      RecyclerView rvFavouritesHomeList = ViewBindings.findChildViewById(rootView, id);
      if (rvFavouritesHomeList == null) {
        break missingId;
      }

      id = R.id.spaceHome;
      ConstraintLayout spaceHome = ViewBindings.findChildViewById(rootView, id);
      if (spaceHome == null) {
        break missingId;
      }

      // Same rule as the other lookups: the Toolbar must exist below rootView and be the appcompat
      // class for the assignment to succeed.
      id = R.id.tbHome;
      Toolbar tbHome = ViewBindings.findChildViewById(rootView, id);
      if (tbHome == null) {
        break missingId;
      }

      id = R.id.tvAll;
      TextView tvAll = ViewBindings.findChildViewById(rootView, id);
      if (tvAll == null) {
        break missingId;
      }

      id = R.id.tvAllChat;
      TextView tvAllChat = ViewBindings.findChildViewById(rootView, id);
      if (tvAllChat == null) {
        break missingId;
      }

      id = R.id.tvCall;
      TextView tvCall = ViewBindings.findChildViewById(rootView, id);
      if (tvCall == null) {
        break missingId;
      }

      id = R.id.tvChat;
      TextView tvChat = ViewBindings.findChildViewById(rootView, id);
      if (tvChat == null) {
        break missingId;
      }

      id = R.id.tvChat1;
      TextView tvChat1 = ViewBindings.findChildViewById(rootView, id);
      if (tvChat1 == null) {
        break missingId;
      }

      id = R.id.tvChatDot;
      TextView tvChatDot = ViewBindings.findChildViewById(rootView, id);
      if (tvChatDot == null) {
        break missingId;
      }

      id = R.id.tvChatNoData;
      TextView tvChatNoData = ViewBindings.findChildViewById(rootView, id);
      if (tvChatNoData == null) {
        break missingId;
      }

      id = R.id.tvChatOption;
      TextView tvChatOption = ViewBindings.findChildViewById(rootView, id);
      if (tvChatOption == null) {
        break missingId;
      }

      id = R.id.tvFavourite;
      TextView tvFavourite = ViewBindings.findChildViewById(rootView, id);
      if (tvFavourite == null) {
        break missingId;
      }

      id = R.id.tvFavouriteEdit;
      TextView tvFavouriteEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvFavouriteEdit == null) {
        break missingId;
      }

      id = R.id.tvMissed;
      TextView tvMissed = ViewBindings.findChildViewById(rootView, id);
      if (tvMissed == null) {
        break missingId;
      }

      id = R.id.tvNoCall;
      TextView tvNoCall = ViewBindings.findChildViewById(rootView, id);
      if (tvNoCall == null) {
        break missingId;
      }

      id = R.id.tvNoCallPlanDes;
      TextView tvNoCallPlanDes = ViewBindings.findChildViewById(rootView, id);
      if (tvNoCallPlanDes == null) {
        break missingId;
      }

      id = R.id.tvNoCallPlanTitle;
      TextView tvNoCallPlanTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNoCallPlanTitle == null) {
        break missingId;
      }

      id = R.id.tvNoChat;
      TextView tvNoChat = ViewBindings.findChildViewById(rootView, id);
      if (tvNoChat == null) {
        break missingId;
      }

      id = R.id.tvNoChatPlanDes;
      TextView tvNoChatPlanDes = ViewBindings.findChildViewById(rootView, id);
      if (tvNoChatPlanDes == null) {
        break missingId;
      }

      id = R.id.tvNoChatPlanTitle;
      TextView tvNoChatPlanTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNoChatPlanTitle == null) {
        break missingId;
      }

      id = R.id.tvNoData;
      TextView tvNoData = ViewBindings.findChildViewById(rootView, id);
      if (tvNoData == null) {
        break missingId;
      }

      id = R.id.tvPageTitle;
      TextView tvPageTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPageTitle == null) {
        break missingId;
      }

      // This is the last check in the sequence. Passing it means all 62 lookups returned non-null
      // views, so control reaches the constructor call.
      id = R.id.tvUnread;
      TextView tvUnread = ViewBindings.findChildViewById(rootView, id);
      if (tvUnread == null) {
        break missingId;
      }

      // The cast of rootView runs only after every child was found. A root of the wrong type with
      // all children present throws ClassCastException here, while a missing child is reported
      // first through the NullPointerException path. The argument order here must match the
      // constructor's parameter order.
      return new NavHomeMainBinding((ConstraintLayout) rootView, clAll, clAllChat,
          clCallLogSelection, clCallSection, clChatLogSelection, clChatOption, clChatSection,
          clHomeBottomBar, clHomeCall, clHomeChat, clHomeHeader, clMissed, clNoCall, clNoCallNoPlan,
          clNoChat, clNoChatData, clNoChatNoPlan, clNoData, clUnread, etSearchLog, ivAddUserChat,
          ivBlockChat, ivCall, ivChat, ivChat1, ivCloseChat, ivContact, ivDeleteChat, ivDrawerMenu,
          ivHomeChat, ivHomeDialer, ivNoCallPlan, ivNoChatPlan, mdDivider, mdDividerOne,
          rvCallAllList, rvCallMissedList, rvChatAllList, rvChatUnreadList, rvFavouritesHomeList,
          spaceHome, tbHome, tvAll, tvAllChat, tvCall, tvChat, tvChat1, tvChatDot, tvChatNoData,
          tvChatOption, tvFavourite, tvFavouriteEdit, tvMissed, tvNoCall, tvNoCallPlanDes,
          tvNoCallPlanTitle, tvNoChat, tvNoChatPlanDes, tvNoChatPlanTitle, tvNoData, tvPageTitle,
          tvUnread);
    }
    // getResourceName returns the full name in package:type/entry form. If clAll were missing, the
    // message would end with amplify.call:id/clAll, which points straight to the view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    // Failure is reported as an unchecked NullPointerException, so callers are not forced to catch
    // it. A layout that lacks any required view fails as soon as bind runs, before anything
    // touches the partial set of views.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
