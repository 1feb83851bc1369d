/*
 * Holds typed references to the views of the chat_backup layout so that callers can reach them
 * without doing their own lookups. A caller gets an instance in one of two ways: from one of the
 * inflate methods, which inflate R.layout.chat_backup and pass the result to bind, or by calling
 * bind directly on a tree that is already inflated. bind looks up thirty child views by id, in a
 * fixed order, and hands them with the ScrollView root to the private constructor, which stores
 * them in final fields. If any lookup fails, no instance is created and a NullPointerException
 * names the first id that was not found.
 */
package com.chat.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chat.android.R;
import com.chat.android.app.widget.AvnNextLTProDemiButton;
import com.chat.android.app.widget.AvnNextLTProDemiTextView;
import com.chat.android.app.widget.AvnNextLTProRegTextView;

/**
 * Implements ViewBinding so that generic code can reach the inflated tree through getRoot.
 * Instances do not change after creation, because every field is final and is assigned once in the
 * private constructor.
 */
public final class ChatBackupBinding implements ViewBinding {
  /**
   * Top view of the inflated layout. bind casts the root it is given to ScrollView, so binding a
   * tree whose root is another class fails with ClassCastException, and only after every child
   * lookup has succeeded.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * The public fields below are non-null by construction. bind returns only after every lookup has
   * found a view, so callers need no null checks on these references.
   */
  @NonNull
  public final RelativeLayout accountmain;

  @NonNull
  public final AvnNextLTProDemiTextView accountname;

  @NonNull
  public final AvnNextLTProRegTextView accountspecification;

  @NonNull
  public final ImageView backNavigate;

  @NonNull
  public final AvnNextLTProRegTextView backupduration;

  @NonNull
  public final RelativeLayout backupmain;

  @NonNull
  public final AvnNextLTProDemiTextView backupover;

  @NonNull
  public final RelativeLayout backupovertitle;

  @NonNull
  public final AvnNextLTProDemiTextView backupperiod;

  @NonNull
  public final AvnNextLTProDemiButton btnBackup;

  @NonNull
  public final RelativeLayout chatbackup;

  @NonNull
  public final AvnNextLTProRegTextView chatbackupinfo;

  @NonNull
  public final CheckBox checkboxBackup;

  @NonNull
  public final AvnNextLTProDemiTextView drivesize;

  @NonNull
  public final AvnNextLTProDemiTextView gdrive;

  @NonNull
  public final RelativeLayout includevideos;

  @NonNull
  public final AvnNextLTProRegTextView incvideos;

  @NonNull
  public final RelativeLayout lastbackup;

  /**
   * linear1 to linear3 are plain LinearLayouts, while most text fields use the app's own text view
   * classes. bind's lookup takes the expected class from each local's declared type, so these
   * declarations and the locals in bind must agree.
   */
  @NonNull
  public final LinearLayout linear1;

  @NonNull
  public final LinearLayout linear2;

  @NonNull
  public final LinearLayout linear3;

  @NonNull
  public final AvnNextLTProDemiTextView local;

  @NonNull
  public final RelativeLayout rlParent;

  @NonNull
  public final AvnNextLTProDemiTextView textTitleChatbackup;

  @NonNull
  public final AvnNextLTProDemiTextView titleHead;

  @NonNull
  public final AvnNextLTProDemiTextView titleHead2;

  @NonNull
  public final AvnNextLTProRegTextView tvBackUpSize;

  @NonNull
  public final AvnNextLTProRegTextView tvDriveTime;

  @NonNull
  public final AvnNextLTProRegTextView tvLocalTime;

  @NonNull
  public final AvnNextLTProRegTextView wifi;

  /**
   * Private, so that bind is the only way to create an instance. The argument order must match
   * bind's call exactly: many parameters share a type, so a swap would still compile but would
   * wire the wrong view to a field.
   */
  private ChatBackupBinding(@NonNull ScrollView rootView, @NonNull RelativeLayout accountmain,
      @NonNull AvnNextLTProDemiTextView accountname,
      @NonNull AvnNextLTProRegTextView accountspecification, @NonNull ImageView backNavigate,
      @NonNull AvnNextLTProRegTextView backupduration, @NonNull RelativeLayout backupmain,
      @NonNull AvnNextLTProDemiTextView backupover, @NonNull RelativeLayout backupovertitle,
      @NonNull AvnNextLTProDemiTextView backupperiod, @NonNull AvnNextLTProDemiButton btnBackup,
      @NonNull RelativeLayout chatbackup, @NonNull AvnNextLTProRegTextView chatbackupinfo,
      @NonNull CheckBox checkboxBackup, @NonNull AvnNextLTProDemiTextView drivesize,
      @NonNull AvnNextLTProDemiTextView gdrive, @NonNull RelativeLayout includevideos,
      @NonNull AvnNextLTProRegTextView incvideos, @NonNull RelativeLayout lastbackup,
      @NonNull LinearLayout linear1, @NonNull LinearLayout linear2, @NonNull LinearLayout linear3,
      @NonNull AvnNextLTProDemiTextView local, @NonNull RelativeLayout rlParent,
      @NonNull AvnNextLTProDemiTextView textTitleChatbackup,
      @NonNull AvnNextLTProDemiTextView titleHead, @NonNull AvnNextLTProDemiTextView titleHead2,
      @NonNull AvnNextLTProRegTextView tvBackUpSize, @NonNull AvnNextLTProRegTextView tvDriveTime,
      @NonNull AvnNextLTProRegTextView tvLocalTime, @NonNull AvnNextLTProRegTextView wifi) {
    this.rootView = rootView;
    this.accountmain = accountmain;
    this.accountname = accountname;
    this.accountspecification = accountspecification;
    this.backNavigate = backNavigate;
    this.backupduration = backupduration;
    this.backupmain = backupmain;
    this.backupover = backupover;
    this.backupovertitle = backupovertitle;
    this.backupperiod = backupperiod;
    this.btnBackup = btnBackup;
    this.chatbackup = chatbackup;
    this.chatbackupinfo = chatbackupinfo;
    this.checkboxBackup = checkboxBackup;
    this.drivesize = drivesize;
    this.gdrive = gdrive;
    this.includevideos = includevideos;
    this.incvideos = incvideos;
    this.lastbackup = lastbackup;
    this.linear1 = linear1;
    this.linear2 = linear2;
    this.linear3 = linear3;
    this.local = local;
    this.rlParent = rlParent;
    this.textTitleChatbackup = textTitleChatbackup;
    this.titleHead = titleHead;
    this.titleHead2 = titleHead2;
    this.tvBackUpSize = tvBackUpSize;
    this.tvDriveTime = tvDriveTime;
    this.tvLocalTime = tvLocalTime;
    this.wifi = wifi;
  }

  /**
   * Returns the root as a ScrollView, narrowing ViewBinding's View return type so callers need no
   * cast.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters from a container and is
   * attached nowhere. The caller must add getRoot to a view tree itself.
   */
  @NonNull
  public static ChatBackupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, because a true flag leads straight to
   * parent.addView.
   */
  @NonNull
  public static ChatBackupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false for attaching even when attaching is wanted. With false, inflate returns the
    // layout's own root, which is what bind must search; with true it would return parent instead.
    // A non-null parent still supplies layout parameters for the root.
    View root = inflater.inflate(R.layout.chat_backup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds a chat_backup tree that is already inflated. rootView must be the layout's top
   * ScrollView and not a container holding it, because the final cast is applied to rootView
   * itself.
   */
  @NonNull
  public static ChatBackupBinding bind(@NonNull View rootView) {
    // id holds the resource id of the lookup in progress, so after a break it still names the view
    // that was not found. It is declared outside the labeled block so that the error path after
    // the block can read it.
    int id;
    // The labeled block gives early exits without nesting. A failed lookup breaks out, skips the
    // return and lands on the error path below; full success returns from inside the block.
    missingId: {
      id = R.id.accountmain;
      // findChildViewById searches beneath rootView for the id, and the local's declared type
      // fixes the expected class. A view that has the right id but another class fails here with
      // ClassCastException rather than producing null.
      RelativeLayout accountmain = ViewBindings.findChildViewById(rootView, id);
      if (accountmain == null) {
        break missingId;
      }

      id = R.id.accountname;
      AvnNextLTProDemiTextView accountname = ViewBindings.findChildViewById(rootView, id);
      if (accountname == null) {
        break missingId;
      }

      id = R.id.accountspecification;
      AvnNextLTProRegTextView accountspecification = ViewBindings.findChildViewById(rootView, id);
      if (accountspecification == null) {
        break missingId;
      }

      // The id constant (back_navigate) and the field name (backNavigate) differ here, so
      // searching the code for one name will not find the other.
      id = R.id.back_navigate;
      ImageView backNavigate = ViewBindings.findChildViewById(rootView, id);
      if (backNavigate == null) {
        break missingId;
      }

      id = R.id.backupduration;
      AvnNextLTProRegTextView backupduration = ViewBindings.findChildViewById(rootView, id);
      if (backupduration == null) {
        break missingId;
      }

      id = R.id.backupmain;
      RelativeLayout backupmain = ViewBindings.findChildViewById(rootView, id);
      if (backupmain == null) {
        break missingId;
      }

      id = R.id.backupover;
      AvnNextLTProDemiTextView backupover = ViewBindings.findChildViewById(rootView, id);
      if (backupover == null) {
        break missingId;
      }

      id = R.id.backupovertitle;
      RelativeLayout backupovertitle = ViewBindings.findChildViewById(rootView, id);
      if (backupovertitle == null) {
        break missingId;
      }

      id = R.id.backupperiod;
      AvnNextLTProDemiTextView backupperiod = ViewBindings.findChildViewById(rootView, id);
      if (backupperiod == null) {
        break missingId;
      }

      id = R.id.btnBackup;
      AvnNextLTProDemiButton btnBackup = ViewBindings.findChildViewById(rootView, id);
      if (btnBackup == null) {
        break missingId;
      }

      id = R.id.chatbackup;
      RelativeLayout chatbackup = ViewBindings.findChildViewById(rootView, id);
      if (chatbackup == null) {
        break missingId;
      }

      id = R.id.chatbackupinfo;
      AvnNextLTProRegTextView chatbackupinfo = ViewBindings.findChildViewById(rootView, id);
      if (chatbackupinfo == null) {
        break missingId;
      }

      // As with back_navigate, the id checkbox_backup differs from its field name checkboxBackup.
      id = R.id.checkbox_backup;
      CheckBox checkboxBackup = ViewBindings.findChildViewById(rootView, id);
      if (checkboxBackup == null) {
        break missingId;
      }

      id = R.id.drivesize;
      AvnNextLTProDemiTextView drivesize = ViewBindings.findChildViewById(rootView, id);
      if (drivesize == null) {
        break missingId;
      }

      id = R.id.gdrive;
      AvnNextLTProDemiTextView gdrive = ViewBindings.findChildViewById(rootView, id);
      if (gdrive == null) {
        break missingId;
      }

      id = R.id.includevideos;
      RelativeLayout includevideos = ViewBindings.findChildViewById(rootView, id);
      if (includevideos == null) {
        break missingId;
      }

      id = R.id.incvideos;
      AvnNextLTProRegTextView incvideos = ViewBindings.findChildViewById(rootView, id);
      if (incvideos == null) {
        break missingId;
      }

      id = R.id.lastbackup;
      RelativeLayout lastbackup = ViewBindings.findChildViewById(rootView, id);
      if (lastbackup == null) {
        break missingId;
      }

      id = R.id.linear1;
      LinearLayout linear1 = ViewBindings.findChildViewById(rootView, id);
      if (linear1 == null) {
        break missingId;
      }

      id = R.id.linear2;
      LinearLayout linear2 = ViewBindings.findChildViewById(rootView, id);
      if (linear2 == null) {
        break missingId;
      }

      id = R.id.linear3;
      LinearLayout linear3 = ViewBindings.findChildViewById(rootView, id);
      if (linear3 == null) {
        break missingId;
      }

      id = R.id.local;
      AvnNextLTProDemiTextView local = ViewBindings.findChildViewById(rootView, id);
      if (local == null) {
        break missingId;
      }

      id = R.id.rlParent;
      RelativeLayout rlParent = ViewBindings.findChildViewById(rootView, id);
      if (rlParent == null) {
        break missingId;
      }

      id = R.id.text_title_chatbackup;
      AvnNextLTProDemiTextView textTitleChatbackup = ViewBindings.findChildViewById(rootView, id);
      if (textTitleChatbackup == null) {
        break missingId;
      }

      id = R.id.title_head;
      AvnNextLTProDemiTextView titleHead = ViewBindings.findChildViewById(rootView, id);
      if (titleHead == null) {
        break missingId;
      }

      id = R.id.title_head2;
      AvnNextLTProDemiTextView titleHead2 = ViewBindings.findChildViewById(rootView, id);
      if (titleHead2 == null) {
        break missingId;
      }

      id = R.id.tvBackUpSize;
      AvnNextLTProRegTextView tvBackUpSize = ViewBindings.findChildViewById(rootView, id);
      if (tvBackUpSize == null) {
        break missingId;
      }

      id = R.id.tvDriveTime;
      AvnNextLTProRegTextView tvDriveTime = ViewBindings.findChildViewById(rootView, id);
      if (tvDriveTime == null) {
        break missingId;
      }

      id = R.id.tvLocalTime;
      AvnNextLTProRegTextView tvLocalTime = ViewBindings.findChildViewById(rootView, id);
      if (tvLocalTime == null) {
        break missingId;
      }

      // This is the final lookup; reaching the return below means all thirty views were found.
      id = R.id.wifi;
      AvnNextLTProRegTextView wifi = ViewBindings.findChildViewById(rootView, id);
      if (wifi == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order. This cast is the only check made on
      // the root's own class.
      return new ChatBackupBinding((ScrollView) rootView, accountmain, accountname,
          accountspecification, backNavigate, backupduration, backupmain, backupover,
          backupovertitle, backupperiod, btnBackup, chatbackup, chatbackupinfo, checkboxBackup,
          drivesize, gdrive, includevideos, incvideos, lastbackup, linear1, linear2, linear3, local,
          rlParent, textTitleChatbackup, titleHead, titleHead2, tvBackUpSize, tvDriveTime,
          tvLocalTime, wifi);
    }
    // Turns the failing id into its full resource name for the message. For example, if
    // accountmain is found but accountname is not, id still holds R.id.accountname at the break,
    // and the message ends with a name of the form package:id/accountname.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws rather than returning null, so an existing binding always has every view. Only the
    // first missing id in lookup order is reported, even if later ones are missing too, because
    // the lookups after the break are never attempted.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
