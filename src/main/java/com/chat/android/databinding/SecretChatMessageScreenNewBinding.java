/*
 * Turns the layout R.layout.secret_chat_message_screen_new into a view tree and gives typed, final
 * references to its root and to 54 of its descendants. The two inflate overloads build the tree
 * and pass its root to bind. bind looks up each required id in a fixed order and throws on the
 * first one that is absent. Otherwise it hands every found view to the private constructor. The
 * root must be a RelativeLayout and is stored twice, as rootView and as mainRelativeLayout. A
 * binding keeps only references into the one tree it was built from, so a new inflation needs a
 * new binding.
 */
package com.chat.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Chronometer;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chat.android.R;
import com.chat.android.app.widget.AvnNextLTProDemiTextView;
import com.chat.android.app.widget.AvnNextLTProRegTextView;

import hani.momanii.supernova_emoji_library.Helper.EmojiconEditText;

public final class SecretChatMessageScreenNewBinding implements ViewBinding {
  /**
   * Top of the bound tree, returned by getRoot; it is the same object as mainRelativeLayout, since
   * bind casts the root rather than searching for it.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public view field holds the view that bind found under the id of the same or similar
   * name, for example captureImage under R.id.capture_image. Fields are final and set once, and
   * bind only builds a binding after every lookup succeeded, so none is null.
   */
  @NonNull
  public final ImageView Documentimage;

  @NonNull
  public final TextView Ifname;

  @NonNull
  public final RelativeLayout RelativeBody;

  @NonNull
  public final RelativeLayout RelativeLayoutGroupDelete;

  @NonNull
  public final RelativeLayout RelativeRecycler;

  @NonNull
  public final ImageView audioimage;

  @NonNull
  public final RelativeLayout cameralayout;

  @NonNull
  public final ImageView cameraphoto;

  @NonNull
  public final ImageView captureImage;

  @NonNull
  public final EmojiconEditText chatEditText1;

  /**
   * Looked up by its own id and typed as Toolbar, so the view under R.id.chatheaderinclude must be
   * a Toolbar or a subclass, or bind fails with a ClassCastException.
   */
  @NonNull
  public final Toolbar chatheaderinclude;

  @NonNull
  public final Chronometer chronometer;

  @NonNull
  public final CoordinatorLayout clSnackBar;

  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView dateView;

  @NonNull
  public final ImageView emai1send;

  @NonNull
  public final RelativeLayout emailGmail;

  @NonNull
  public final ImageView emojiButton;

  @NonNull
  public final FrameLayout emojicons;

  @NonNull
  public final ImageView enterChat;

  @NonNull
  public final ImageView enterChat1;

  @NonNull
  public final ImageView gmailsend;

  @NonNull
  public final TextView groupleftmess;

  @NonNull
  public final RelativeLayout happfacemainlayout;

  @NonNull
  public final RelativeLayout hearderdate;

  @NonNull
  public final ImageButton iBtnScroll;

  @NonNull
  public final ImageView imageTo;

  @NonNull
  public final ImageView imagecamera;

  @NonNull
  public final ImageView ivWebLink;

  @NonNull
  public final ImageView ivWebLinkClose;

  @NonNull
  public final ImageView keybordButton;

  @NonNull
  public final RecyclerView listViewMessages;

  /**
   * Refers to the same RelativeLayout as rootView and getRoot(); no child lookup fills it, because
   * bind casts the root itself.
   */
  @NonNull
  public final RelativeLayout mainRelativeLayout;

  @NonNull
  public final TextView message;

  @NonNull
  public final TextView messagesetmedio;

  @NonNull
  public final RelativeLayout nameStartwith;

  /**
   * Declared with the app's own text view class, so the layout must use that class under
   * R.id.notingroup; a plain TextView there would make the assignment in bind throw
   * ClassCastException.
   */
  @NonNull
  public final AvnNextLTProRegTextView notingroup;

  @NonNull
  public final ImageView personimage;

  @NonNull
  public final RelativeLayout r1messagetoreplay;

  @NonNull
  public final ImageView record;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final RelativeLayout rlSend;

  @NonNull
  public final RelativeLayout rlWebLink;

  @NonNull
  public final ImageView sentimage;

  @NonNull
  public final AvnNextLTProDemiTextView slidetocencel;

  @NonNull
  public final RelativeLayout staredwithlabel;

  @NonNull
  public final AvnNextLTProRegTextView startwithName;

  @NonNull
  public final RelativeLayout textLayOut;

  @NonNull
  public final TextView tvWebLink;

  @NonNull
  public final TextView tvWebLinkDesc;

  @NonNull
  public final TextView tvWebTitle;

  @NonNull
  public final AvnNextLTProRegTextView unreadcount;

  /**
   * Typed only as View, so callers get just the View API here unless they cast.
   */
  @NonNull
  public final View v2;

  @NonNull
  public final ImageView videoimage;

  /**
   * Private so that bind is the only way to build a binding, which keeps the no-null guarantee.
   * The parameter order is the order bind passes its locals in.
   */
  private SecretChatMessageScreenNewBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView Documentimage, @NonNull TextView Ifname,
      @NonNull RelativeLayout RelativeBody, @NonNull RelativeLayout RelativeLayoutGroupDelete,
      @NonNull RelativeLayout RelativeRecycler, @NonNull ImageView audioimage,
      @NonNull RelativeLayout cameralayout, @NonNull ImageView cameraphoto,
      @NonNull ImageView captureImage, @NonNull EmojiconEditText chatEditText1,
      @NonNull Toolbar chatheaderinclude, @NonNull Chronometer chronometer,
      @NonNull CoordinatorLayout clSnackBar, @NonNull ImageView close, @NonNull TextView dateView,
      @NonNull ImageView emai1send, @NonNull RelativeLayout emailGmail,
      @NonNull ImageView emojiButton, @NonNull FrameLayout emojicons, @NonNull ImageView enterChat,
      @NonNull ImageView enterChat1, @NonNull ImageView gmailsend,
      @NonNull TextView groupleftmess, @NonNull RelativeLayout happfacemainlayout,
      @NonNull RelativeLayout hearderdate, @NonNull ImageButton iBtnScroll,
      @NonNull ImageView imageTo, @NonNull ImageView imagecamera, @NonNull ImageView ivWebLink,
      @NonNull ImageView ivWebLinkClose, @NonNull ImageView keybordButton,
      @NonNull RecyclerView listViewMessages, @NonNull RelativeLayout mainRelativeLayout,
      @NonNull TextView message, @NonNull TextView messagesetmedio,
      @NonNull RelativeLayout nameStartwith, @NonNull AvnNextLTProRegTextView notingroup,
      @NonNull ImageView personimage, @NonNull RelativeLayout r1messagetoreplay,
      @NonNull ImageView record, @NonNull RelativeLayout relativeLayout,
      @NonNull RelativeLayout rlSend, @NonNull RelativeLayout rlWebLink,
      @NonNull ImageView sentimage, @NonNull AvnNextLTProDemiTextView slidetocencel,
      @NonNull RelativeLayout staredwithlabel, @NonNull AvnNextLTProRegTextView startwithName,
      @NonNull RelativeLayout textLayOut, @NonNull TextView tvWebLink,
      @NonNull TextView tvWebLinkDesc, @NonNull TextView tvWebTitle,
      @NonNull AvnNextLTProRegTextView unreadcount, @NonNull View v2,
      @NonNull ImageView videoimage) {
    // Only stores references; the null checks have already run in bind, and nothing here copies or
    // wraps the views.
    this.rootView = rootView;
    this.Documentimage = Documentimage;
    this.Ifname = Ifname;
    this.RelativeBody = RelativeBody;
    this.RelativeLayoutGroupDelete = RelativeLayoutGroupDelete;
    this.RelativeRecycler = RelativeRecycler;
    this.audioimage = audioimage;
    this.cameralayout = cameralayout;
    this.cameraphoto = cameraphoto;
    this.captureImage = captureImage;
    this.chatEditText1 = chatEditText1;
    this.chatheaderinclude = chatheaderinclude;
    this.chronometer = chronometer;
    this.clSnackBar = clSnackBar;
    this.close = close;
    this.dateView = dateView;
    this.emai1send = emai1send;
    this.emailGmail = emailGmail;
    this.emojiButton = emojiButton;
    this.emojicons = emojicons;
    this.enterChat = enterChat;
    this.enterChat1 = enterChat1;
    this.gmailsend = gmailsend;
    this.groupleftmess = groupleftmess;
    this.happfacemainlayout = happfacemainlayout;
    this.hearderdate = hearderdate;
    this.iBtnScroll = iBtnScroll;
    this.imageTo = imageTo;
    this.imagecamera = imagecamera;
    this.ivWebLink = ivWebLink;
    this.ivWebLinkClose = ivWebLinkClose;
    this.keybordButton = keybordButton;
    this.listViewMessages = listViewMessages;
    this.mainRelativeLayout = mainRelativeLayout;
    this.message = message;
    this.messagesetmedio = messagesetmedio;
    this.nameStartwith = nameStartwith;
    this.notingroup = notingroup;
    this.personimage = personimage;
    this.r1messagetoreplay = r1messagetoreplay;
    this.record = record;
    this.relativeLayout = relativeLayout;
    this.rlSend = rlSend;
    this.rlWebLink = rlWebLink;
    this.sentimage = sentimage;
    this.slidetocencel = slidetocencel;
    this.staredwithlabel = staredwithlabel;
    this.startwithName = startwithName;
    this.textLayOut = textLayOut;
    this.tvWebLink = tvWebLink;
    this.tvWebLinkDesc = tvWebLinkDesc;
    this.tvWebTitle = tvWebTitle;
    this.unreadcount = unreadcount;
    this.v2 = v2;
    this.videoimage = videoimage;
  }

  /**
   * Returns the RelativeLayout at the top of the tree, i.e. the view to attach to a window or
   * parent; it is the same object each time for a given binding.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so LayoutInflater cannot build LayoutParams for the root and its
   * layout_ attributes from the layout file are not applied until something adds it to a parent.
   */
  @NonNull
  public static SecretChatMessageScreenNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, since it is used directly to add the
   * root.
   */
  @NonNull
  public static SecretChatMessageScreenNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, even when attaching, so inflate returns the layout's own root
    // rather than parent; the parent still supplies LayoutParams for that root. Passing true here
    // would make root the parent and break the cast in bind.
    View root = inflater.inflate(R.layout.secret_chat_message_screen_new, parent, false);
    // Attaching happens by hand after inflation so that the root, not the parent, is what bind
    // receives.
    if (attachToParent) {
      parent.addView(root);
    }
    // Every inflated tree goes through the same lookups as an externally supplied view, so both
    // paths fail the same way on a missing id.
    return bind(root);
  }

  /**
   * rootView must be the top of a tree from this layout and a RelativeLayout. The result is a new
   * binding on each call; bind does not cache, so calling it twice on one tree gives two bindings
   * over the same views.
   */
  @NonNull
  public static SecretChatMessageScreenNewBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by its resource name.
    int id;
    // Labeled block: any failed lookup breaks out to the throw after it, with id still holding the
    // id that failed; reaching the return means all lookups succeeded. Lookups run in a fixed
    // order, so if both Ifname and record are absent, only R.id.Ifname is reported.
    missingId: {
      id = R.id.Documentimage;
      // findChildViewById searches below rootView and returns null when no descendant has the id.
      // The result type comes from the local variable, so a view of another class under this id
      // throws ClassCastException here instead of taking the break.
      ImageView Documentimage = ViewBindings.findChildViewById(rootView, id);
      if (Documentimage == null) {
        break missingId;
      }

      id = R.id.Ifname;
      TextView Ifname = ViewBindings.findChildViewById(rootView, id);
      if (Ifname == null) {
        break missingId;
      }

      id = R.id.Relative_body;
      RelativeLayout RelativeBody = ViewBindings.findChildViewById(rootView, id);
      if (RelativeBody == null) {
        break missingId;
      }

      id = R.id.RelativeLayout_group_delete;
      RelativeLayout RelativeLayoutGroupDelete = ViewBindings.findChildViewById(rootView, id);
      if (RelativeLayoutGroupDelete == null) {
        break missingId;
      }

      id = R.id.Relative_recycler;
      RelativeLayout RelativeRecycler = ViewBindings.findChildViewById(rootView, id);
      if (RelativeRecycler == null) {
        break missingId;
      }

      id = R.id.audioimage;
      ImageView audioimage = ViewBindings.findChildViewById(rootView, id);
      if (audioimage == null) {
        break missingId;
      }

      id = R.id.cameralayout;
      RelativeLayout cameralayout = ViewBindings.findChildViewById(rootView, id);
      if (cameralayout == null) {
        break missingId;
      }

      id = R.id.cameraphoto;
      ImageView cameraphoto = ViewBindings.findChildViewById(rootView, id);
      if (cameraphoto == null) {
        break missingId;
      }

      id = R.id.capture_image;
      ImageView captureImage = ViewBindings.findChildViewById(rootView, id);
      if (captureImage == null) {
        break missingId;
      }

      id = R.id.chat_edit_text1;
      EmojiconEditText chatEditText1 = ViewBindings.findChildViewById(rootView, id);
      if (chatEditText1 == null) {
        break missingId;
      }

      id = R.id.chatheaderinclude;
      Toolbar chatheaderinclude = ViewBindings.findChildViewById(rootView, id);
      if (chatheaderinclude == null) {
        break missingId;
      }

      id = R.id.chronometer;
      Chronometer chronometer = ViewBindings.findChildViewById(rootView, id);
      if (chronometer == null) {
        break missingId;
      }

      id = R.id.clSnackBar;
      CoordinatorLayout clSnackBar = ViewBindings.findChildViewById(rootView, id);
      if (clSnackBar == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.dateView;
      TextView dateView = ViewBindings.findChildViewById(rootView, id);
      if (dateView == null) {
        break missingId;
      }

      id = R.id.emai1send;
      ImageView emai1send = ViewBindings.findChildViewById(rootView, id);
      if (emai1send == null) {
        break missingId;
      }

      id = R.id.email_gmail;
      RelativeLayout emailGmail = ViewBindings.findChildViewById(rootView, id);
      if (emailGmail == null) {
        break missingId;
      }

      id = R.id.emojiButton;
      ImageView emojiButton = ViewBindings.findChildViewById(rootView, id);
      if (emojiButton == null) {
        break missingId;
      }

      id = R.id.emojicons;
      FrameLayout emojicons = ViewBindings.findChildViewById(rootView, id);
      if (emojicons == null) {
        break missingId;
      }

      id = R.id.enter_chat;
      ImageView enterChat = ViewBindings.findChildViewById(rootView, id);
      if (enterChat == null) {
        break missingId;
      }

      id = R.id.enter_chat1;
      ImageView enterChat1 = ViewBindings.findChildViewById(rootView, id);
      if (enterChat1 == null) {
        break missingId;
      }

      id = R.id.gmailsend;
      ImageView gmailsend = ViewBindings.findChildViewById(rootView, id);
      if (gmailsend == null) {
        break missingId;
      }

      id = R.id.groupleftmess;
      TextView groupleftmess = ViewBindings.findChildViewById(rootView, id);
      if (groupleftmess == null) {
        break missingId;
      }

      id = R.id.happfacemainlayout;
      RelativeLayout happfacemainlayout = ViewBindings.findChildViewById(rootView, id);
      if (happfacemainlayout == null) {
        break missingId;
      }

      id = R.id.hearderdate;
      RelativeLayout hearderdate = ViewBindings.findChildViewById(rootView, id);
      if (hearderdate == null) {
        break missingId;
      }

      id = R.id.iBtnScroll;
      ImageButton iBtnScroll = ViewBindings.findChildViewById(rootView, id);
      if (iBtnScroll == null) {
        break missingId;
      }

      id = R.id.image_to;
      ImageView imageTo = ViewBindings.findChildViewById(rootView, id);
      if (imageTo == null) {
        break missingId;
      }

      id = R.id.imagecamera;
      ImageView imagecamera = ViewBindings.findChildViewById(rootView, id);
      if (imagecamera == null) {
        break missingId;
      }

      id = R.id.ivWebLink;
      ImageView ivWebLink = ViewBindings.findChildViewById(rootView, id);
      if (ivWebLink == null) {
        break missingId;
      }

      id = R.id.ivWebLinkClose;
      ImageView ivWebLinkClose = ViewBindings.findChildViewById(rootView, id);
      if (ivWebLinkClose == null) {
        break missingId;
      }

      id = R.id.keybordButton;
      ImageView keybordButton = ViewBindings.findChildViewById(rootView, id);
      if (keybordButton == null) {
        break missingId;
      }

      id = R.id.list_view_messages;
      RecyclerView listViewMessages = ViewBindings.findChildViewById(rootView, id);
      if (listViewMessages == null) {
        break missingId;
      }

      // No id lookup and no null check here: the root is not one of its own children, so a child
      // search would not find it. The cast throws ClassCastException if the layout's root is not a
      // RelativeLayout.
      RelativeLayout mainRelativeLayout = (RelativeLayout) rootView;

      id = R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.messagesetmedio;
      TextView messagesetmedio = ViewBindings.findChildViewById(rootView, id);
      if (messagesetmedio == null) {
        break missingId;
      }

      id = R.id.name_startwith;
      RelativeLayout nameStartwith = ViewBindings.findChildViewById(rootView, id);
      if (nameStartwith == null) {
        break missingId;
      }

      id = R.id.notingroup;
      AvnNextLTProRegTextView notingroup = ViewBindings.findChildViewById(rootView, id);
      if (notingroup == null) {
        break missingId;
      }

      id = R.id.personimage;
      ImageView personimage = ViewBindings.findChildViewById(rootView, id);
      if (personimage == null) {
        break missingId;
      }

      id = R.id.r1messagetoreplay;
      RelativeLayout r1messagetoreplay = ViewBindings.findChildViewById(rootView, id);
      if (r1messagetoreplay == null) {
        break missingId;
      }

      id = R.id.record;
      ImageView record = ViewBindings.findChildViewById(rootView, id);
      if (record == null) {
        break missingId;
      }

      id = R.id.relativeLayout;
      RelativeLayout relativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout == null) {
        break missingId;
      }

      id = R.id.rlSend;
      RelativeLayout rlSend = ViewBindings.findChildViewById(rootView, id);
      if (rlSend == null) {
        break missingId;
      }

      id = R.id.rlWebLink;
      RelativeLayout rlWebLink = ViewBindings.findChildViewById(rootView, id);
      if (rlWebLink == null) {
        break missingId;
      }

      id = R.id.sentimage;
      ImageView sentimage = ViewBindings.findChildViewById(rootView, id);
      if (sentimage == null) {
        break missingId;
      }

      id = R.id.slidetocencel;
      AvnNextLTProDemiTextView slidetocencel = ViewBindings.findChildViewById(rootView, id);
      if (slidetocencel == null) {
        break missingId;
      }

      id = R.id.staredwithlabel;
      RelativeLayout staredwithlabel = ViewBindings.findChildViewById(rootView, id);
      if (staredwithlabel == null) {
        break missingId;
      }

      id = R.id.startwith_name;
      AvnNextLTProRegTextView startwithName = ViewBindings.findChildViewById(rootView, id);
      if (startwithName == null) {
        break missingId;
      }

      id = R.id.text_lay_out;
      RelativeLayout textLayOut = ViewBindings.findChildViewById(rootView, id);
      if (textLayOut == null) {
        break missingId;
      }

      id = R.id.tvWebLink;
      TextView tvWebLink = ViewBindings.findChildViewById(rootView, id);
      if (tvWebLink == null) {
        break missingId;
      }

      id = R.id.tvWebLinkDesc;
      TextView tvWebLinkDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvWebLinkDesc == null) {
        break missingId;
      }

      id = R.id.tvWebTitle;
      TextView tvWebTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvWebTitle == null) {
        break missingId;
      }

      id = R.id.unreadcount;
      AvnNextLTProRegTextView unreadcount = ViewBindings.findChildViewById(rootView, id);
      if (unreadcount == null) {
        break missingId;
      }

      id = R.id.v2;
      // A null check is still made even though any View type fits, so this id is required like the
      // others.
      View v2 = ViewBindings.findChildViewById(rootView, id);
      if (v2 == null) {
        break missingId;
      }

      id = R.id.videoimage;
      ImageView videoimage = ViewBindings.findChildViewById(rootView, id);
      if (videoimage == null) {
        break missingId;
      }

      // Arguments must line up with the constructor's parameter order. Many neighbours share a
      // type, such as ImageView or RelativeLayout, so swapping two of them still compiles but
      // binds the wrong view. The root is cast again; it is the same cast already made for
      // mainRelativeLayout.
      return new SecretChatMessageScreenNewBinding((RelativeLayout) rootView, Documentimage, Ifname,
          RelativeBody, RelativeLayoutGroupDelete, RelativeRecycler, audioimage, cameralayout,
          cameraphoto, captureImage, chatEditText1, chatheaderinclude, chronometer, clSnackBar,
          close, dateView, emai1send, emailGmail, emojiButton, emojicons, enterChat, enterChat1,
          gmailsend, groupleftmess, happfacemainlayout, hearderdate, iBtnScroll, imageTo,
          imagecamera, ivWebLink, ivWebLinkClose, keybordButton, listViewMessages,
          mainRelativeLayout, message, messagesetmedio, nameStartwith, notingroup, personimage,
          r1messagetoreplay, record, relativeLayout, rlSend, rlWebLink, sentimage, slidetocencel,
          staredwithlabel, startwithName, textLayOut, tvWebLink, tvWebLinkDesc, tvWebTitle,
          unreadcount, v2, videoimage);
    }
    // Only reached through a break. getResourceName turns the failing id into its full
    // package:type/entry name, so the message names the missing view rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Uses NullPointerException, so a caller that wants to recover must catch that type. No
    // partial binding is returned or kept.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
