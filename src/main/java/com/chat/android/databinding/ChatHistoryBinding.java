/*
 * Holds typed references to the sixteen child views of the chat_history layout, plus its
 * RelativeLayout root. inflate builds the layout and hands it to bind, which looks the views up by
 * id in a fixed order. Only if all are found does bind pass them to the private constructor, which
 * stores them in final fields. A missing id stops binding with a NullPointerException that names
 * that id.
 */
package com.chat.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chat.android.R;
import com.chat.android.app.widget.AvnNextLTProDemiTextView;
import com.chat.android.app.widget.AvnNextLTProRegTextView;

public final class ChatHistoryBinding implements ViewBinding {
  /**
   * Root of the tree. bind casts it to RelativeLayout, so it must be the layout's top view and not
   * a container holding it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout R0Chat;

  @NonNull
  public final RelativeLayout R1Chathistory;

  @NonNull
  public final RelativeLayout R2Chathistory;

  @NonNull
  public final RelativeLayout R3Chathistory;

  @NonNull
  public final RelativeLayout R4Chathistory;

  @NonNull
  public final AvnNextLTProDemiTextView TextChathistory;

  @NonNull
  public final RelativeLayout chatHistoryMain;

  @NonNull
  public final ImageView chathistoryBack;

  @NonNull
  public final AvnNextLTProDemiTextView r1Txt1;

  @NonNull
  public final AvnNextLTProDemiTextView r2Txt1;

  @NonNull
  public final AvnNextLTProDemiTextView r3Txt1;

  @NonNull
  public final AvnNextLTProRegTextView r4Txt1;

  /**
   * v1 to v4 are bound as plain View, so the lookup accepts any view class with those ids; callers
   * get only View methods unless they cast.
   */
  @NonNull
  public final View v1;

  @NonNull
  public final View v2;

  @NonNull
  public final View v3;

  @NonNull
  public final View v4;

  /**
   * Private, so only bind creates instances. Arguments are positional and many share the
   * RelativeLayout type, so the order here and in bind's call must match.
   */
  private ChatHistoryBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout R0Chat,
      @NonNull RelativeLayout R1Chathistory, @NonNull RelativeLayout R2Chathistory,
      @NonNull RelativeLayout R3Chathistory, @NonNull RelativeLayout R4Chathistory,
      @NonNull AvnNextLTProDemiTextView TextChathistory, @NonNull RelativeLayout chatHistoryMain,
      @NonNull ImageView chathistoryBack, @NonNull AvnNextLTProDemiTextView r1Txt1,
      @NonNull AvnNextLTProDemiTextView r2Txt1, @NonNull AvnNextLTProDemiTextView r3Txt1,
      @NonNull AvnNextLTProRegTextView r4Txt1, @NonNull View v1, @NonNull View v2,
      @NonNull View v3, @NonNull View v4) {
    this.rootView = rootView;
    this.R0Chat = R0Chat;
    this.R1Chathistory = R1Chathistory;
    this.R2Chathistory = R2Chathistory;
    this.R3Chathistory = R3Chathistory;
    this.R4Chathistory = R4Chathistory;
    this.TextChathistory = TextChathistory;
    this.chatHistoryMain = chatHistoryMain;
    this.chathistoryBack = chathistoryBack;
    this.r1Txt1 = r1Txt1;
    this.r2Txt1 = r2Txt1;
    this.r3Txt1 = r3Txt1;
    this.r4Txt1 = r4Txt1;
    this.v1 = v1;
    this.v2 = v2;
    this.v3 = v3;
    this.v4 = v4;
  }

  /**
   * Returns the root typed as RelativeLayout, narrower than ViewBinding's View, so callers need no
   * cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent, because the flag leads straight to
   * parent.addView.
   */
  @NonNull
  public static ChatHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so that inflate returns the layout's own root for bind; true would return
    // parent instead, and bind would search the wrong tree. A non-null parent still supplies
    // layout parameters.
    View root = inflater.inflate(R.layout.chat_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatHistoryBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this labeled block past the return, with id still set to the
    // id that failed.
    missingId: {
      id = R.id.R0_chat;
      RelativeLayout R0Chat = ViewBindings.findChildViewById(rootView, id);
      if (R0Chat == null) {
        break missingId;
      }

      id = R.id.R1_chathistory;
      RelativeLayout R1Chathistory = ViewBindings.findChildViewById(rootView, id);
      if (R1Chathistory == null) {
        break missingId;
      }

      id = R.id.R2_chathistory;
      RelativeLayout R2Chathistory = ViewBindings.findChildViewById(rootView, id);
      if (R2Chathistory == null) {
        break missingId;
      }

      id = R.id.R3_chathistory;
      RelativeLayout R3Chathistory = ViewBindings.findChildViewById(rootView, id);
      if (R3Chathistory == null) {
        break missingId;
      }

      id = R.id.R4_chathistory;
      RelativeLayout R4Chathistory = ViewBindings.findChildViewById(rootView, id);
      if (R4Chathistory == null) {
        break missingId;
      }

      id = R.id.Text_chathistory;
      AvnNextLTProDemiTextView TextChathistory = ViewBindings.findChildViewById(rootView, id);
      if (TextChathistory == null) {
        break missingId;
      }

      id = R.id.chat_history_main;
      RelativeLayout chatHistoryMain = ViewBindings.findChildViewById(rootView, id);
      if (chatHistoryMain == null) {
        break missingId;
      }

      id = R.id.chathistory_back;
      ImageView chathistoryBack = ViewBindings.findChildViewById(rootView, id);
      if (chathistoryBack == null) {
        break missingId;
      }

      id = R.id.r1_txt1;
      AvnNextLTProDemiTextView r1Txt1 = ViewBindings.findChildViewById(rootView, id);
      if (r1Txt1 == null) {
        break missingId;
      }

      id = R.id.r2_txt1;
      AvnNextLTProDemiTextView r2Txt1 = ViewBindings.findChildViewById(rootView, id);
      if (r2Txt1 == null) {
        break missingId;
      }

      id = R.id.r3_txt1;
      AvnNextLTProDemiTextView r3Txt1 = ViewBindings.findChildViewById(rootView, id);
      if (r3Txt1 == null) {
        break missingId;
      }

      // Unlike r1Txt1 to r3Txt1, r4Txt1 is bound as AvnNextLTProRegTextView. A view of another
      // class under this id fails the assignment with ClassCastException.
      id = R.id.r4_txt1;
      AvnNextLTProRegTextView r4Txt1 = ViewBindings.findChildViewById(rootView, id);
      if (r4Txt1 == null) {
        break missingId;
      }

      id = R.id.v1;
      View v1 = ViewBindings.findChildViewById(rootView, id);
      if (v1 == null) {
        break missingId;
      }

      id = R.id.v2;
      View v2 = ViewBindings.findChildViewById(rootView, id);
      if (v2 == null) {
        break missingId;
      }

      id = R.id.v3;
      View v3 = ViewBindings.findChildViewById(rootView, id);
      if (v3 == null) {
        break missingId;
      }

      id = R.id.v4;
      View v4 = ViewBindings.findChildViewById(rootView, id);
      if (v4 == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeed; the cast checks the root's own class.
      return new ChatHistoryBinding((RelativeLayout) rootView, R0Chat, R1Chathistory, R2Chathistory,
          R3Chathistory, R4Chathistory, TextChathistory, chatHistoryMain, chathistoryBack, r1Txt1,
          r2Txt1, r3Txt1, r4Txt1, v1, v2, v3, v4);
    }
    // Example: if R1_chathistory is absent, id is R.id.R1_chathistory at the break and the message
    // reports that name. Later lookups are never attempted, so only the first missing view
    // appears.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
