/*
 * Decides how other users are presented in the chat UI. It resolves display names from the local
 * contact database, with a phone-number lookup as fallback, and builds avatar URLs and loads
 * images only after block and profile-picture visibility checks. It also decodes profile status
 * text and launches chat screens with the extras they read. An instance captures a Context, the
 * current user id and the contact database at construction, and its instance methods reuse them;
 * the comparators and several helpers are static. Every name and avatar decision queries the
 * database on each call instead of caching the result.
 */
package com.chat.android.app.utils;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;

import com.bumptech.glide.BitmapTypeRequest;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.chat.android.R;
import com.chat.android.app.activity.ChatPageActivity;
import com.chat.android.app.activity.SecretChatViewActivity;
import com.chat.android.core.CoreController;
import com.chat.android.core.Session;
import com.chat.android.core.SessionManager;
import com.chat.android.core.database.ContactDB_Sqlite;
import com.chat.android.core.model.FriendModel;
import com.chat.android.core.model.GroupMembersPojo;
import com.chat.android.core.model.MessageItemChat;
import com.chat.android.utils.PincodesCacheUtility;
import com.chat.android.utils.StorageUtility;
import com.chat.android.utils.TextUtils;
import com.google.gson.Gson;

import java.nio.charset.StandardCharsets;
import java.util.Comparator;
import java.util.regex.Pattern;

import org.json.JSONException;
import org.json.JSONObject;

public  class Getcontactname {

    private static final String TAG = Getcontactname.class.getSimpleName();

    /**
     * Sorts by first name ascending, ignoring case. A null model or null first name compares as
     * equal (0), and any exception is swallowed and also yields 0.
     */
    public static Comparator<FriendModel> nameAscComparator = new Comparator<FriendModel>() {
        @Override
        public int compare(FriendModel first, FriendModel second) {
            try {
                if (first != null && second != null && first.getFirstName() != null && second.getFirstName() != null) {
                    return first.getFirstName().toUpperCase().compareTo(second.getFirstName().toUpperCase());
                }
            } catch (Exception e) {
            }
            return 0;
        }
    };

    /**
     * Applies the same case-insensitive first-name ordering and null handling as
     * nameAscComparator.
     */
    public static Comparator<FriendModel> nameAsComparator = new Comparator<FriendModel>() {
        @Override
        public int compare(FriendModel first, FriendModel second) {
            try {
                if (first != null && second != null && first.getFirstName() != null && second.getFirstName() != null) {
                    return first.getFirstName().toUpperCase().compareTo(second.getFirstName().toUpperCase());
                }
            } catch (Exception e) {
            }
            return 0;
        }
    };

    /**
     * Compares contact names case-insensitively with no null guard, so a member with a null name
     * makes the sort throw NullPointerException.
     */
    public static Comparator<GroupMembersPojo> groupMemberAsc = new Comparator<GroupMembersPojo>() {
        @Override
        public int compare(GroupMembersPojo first, GroupMembersPojo second) {
            return first.getContactName().toUpperCase().compareTo(second.getContactName().toUpperCase());
        }
    };

    /**
     * Both strings are upper-cased first, so "bob" and "Bob" compare equal; a null element throws.
     */
    public static Comparator<String> stringAsc = new Comparator<String>() {
        @Override
        public int compare(String first, String second) {
            return first.toUpperCase().compareTo(second.toUpperCase());
        }
    };

    /**
     * Written only by navigateToChatViewpagewithmessageitems and kept on the instance between
     * calls. When neither id part matches the current user, the value from an earlier call (or
     * null) is what gets sent.
     */
    String receiverDocumentID;
    public Session session ;
    String uniqueCurrentID;
    Context context;
    ContactDB_Sqlite contactDB_sqlite;

    /**
     * Reads the current user id once, so an instance keeps the id that was current when it was
     * built.
     */
    public Getcontactname(Context context){
         this.context=context;
         session= new Session(context);
         uniqueCurrentID = SessionManager.getInstance(context).getCurrentUserID();
         contactDB_sqlite= CoreController.getContactSqliteDBintstance(context);
     }
    
    
   /**
    * Returns "" when getBlockedMineStatus is anything but "0", when visibility is "2", or when
    * visibility is not "0" and the contact status is not "1". Otherwise it returns the stored
    * avatar path through getValidProfilePath, or a server URL built from the update time, which
    * defaults to "1". Example: user "u1" with no stored path and no update time gives BASE_IP +
    * "/uploads/users/u1?id=1". A new update time therefore yields a different URL.
    */
   public String getAvatarUrl(String userId){
        ContactDB_Sqlite contactDB_sqlite =CoreController.getContactSqliteDBintstance(context);
        String canshow ="";

        if (contactDB_sqlite.getBlockedMineStatus(userId,false).equals("0")){
            //Profile pic
            String profileVisibility = contactDB_sqlite.getProfilePicVisibility(userId);
            boolean showProfile = false;
            if (!profileVisibility.equals("2")) {
                if (profileVisibility.equals("0")) {
                    showProfile = true;
                }else if (contactDB_sqlite.getMyContactStatus(userId).equals("1")) {
                    showProfile = true;
                }
            }

            if (showProfile) {
                String updateDPts = contactDB_sqlite.getDpUpdatedTime(userId);
                if(updateDPts==null || updateDPts.isEmpty()){
                    updateDPts = "1";
                }
                String  userImagePath = contactDB_sqlite.getSingleData(userId, "AvatarImageURL");
                String file_URL = "";
                if (!AppUtils.isEmpty(userImagePath)) {
                    file_URL= AppUtils.getValidProfilePath(userImagePath);
                } else {
                    file_URL =   com.chat.android.core.service.Constants.BASE_IP + "/uploads/users/"+userId+"?id="+updateDPts;

                }

                canshow=file_URL;

            }

        }

        return canshow;

    }

    /**
     * Prefers the stored FirstName. A missing row falls back to senderName, while a stored empty
     * name becomes "". If the result is still the "+"-prefixed senderName, or is empty while
     * senderName starts with "+", the name comes from the phone-number lookup instead. Example: no
     * row and senderName "+100" resolves through PincodesCacheUtility.
     */
    public String getSendername(String senderId,String senderName) {
        String s;
        if (senderId != null) {
            s = CoreController.getContactSqliteDBintstance(context).getSingleData(senderId, "FirstName");
            if (s != null) {
                if (s.length() <= 0) {
                    s = "";
                }
            } else {
                s = senderName;
            }
        } else {
            s = senderName;
        }

        if ((!TextUtils.isEmpty(s) && s.equals(senderName) && senderName.startsWith("+")) || (TextUtils.isEmpty(s) && !TextUtils.isEmpty(senderName) && senderName.startsWith("+"))) {
            return PincodesCacheUtility.getInstance(context).getNameFromPhoneNumber(context,senderName);
        }

        return s;
    }

    /**
     * Only when the resolved name equals senderName does it look up a contact by that value as a
     * mobile number. If a different name is found, it is appended in parentheses, as in "+100
     * (Name)".
     */
    public String getGroupMemberName(String senderId,String senderName){
        String s = getSendername(senderId,senderName);

        if(s.equals(senderName)){
            String contMsisdn = getSendername(senderName);
            if(contMsisdn != null && contMsisdn.length() > 0 && !contMsisdn.equals(senderName))
                s = s+" ("+contMsisdn+")";
        }
        MyLog.d("getGroupMemberName: "+s);
        return s;
    }

    /**
     * Looks the id up as a mobile number. An absent or empty name falls back to the id itself, and
     * any result equal to the id is then replaced by the phone-number lookup.
     */
    public String getSendername(String senderId) {
        String s = contactDB_sqlite.getNameByMobile(senderId);

        if(s==null || s.length()<=0){
            s = senderId;
        }

        if(!TextUtils.isEmpty(s) && s.equals(senderId)) {
            return PincodesCacheUtility.getInstance(context).getNameFromPhoneNumber(context,senderId);
        }

        return s;
    }

    /**
     * Uses the stored FirstName only when this contact's saved revision is at least the session's
     * saved contact revision; otherwise it uses senderName. Unlike the two-argument version, any
     * result equal to senderName goes to the phone lookup whether or not it starts with "+". The
     * database comes from the passed context, but the lookup uses the instance context.
     */
    public String getSendername(String senderId,String senderName, Context context){

        String s =null;
        if (senderId != null) {
            ContactDB_Sqlite contactDB_sqlite = CoreController.getContactSqliteDBintstance(context);
            long modified = contactDB_sqlite.getOpponenet_UserDetails_savedRevision(senderId);
            long recentSaved = SessionManager.getInstance(context).getContactSavedRevision();
            if(modified >= recentSaved){
                s =  contactDB_sqlite.getSingleData(senderId, "FirstName");
            }
            if (s != null) {
                if (s.length() <= 0) {
                    s = senderName;
                }
            } else {
                s = senderName;
            }
        } else {
            s = senderName;
        }

        if(!TextUtils.isEmpty(s) && s.equals(senderName)){
            return PincodesCacheUtility.getInstance(this.context).getNameFromPhoneNumber(this.context,senderName);
        }

        return s;
    }


     /**
      * Delegates straight to loadPic.
      */
     public void configProfilepic(ImageView imgprofilepic, String senderId, boolean isListItem, boolean hasStrock, int errorImage) {

         loadPic(imgprofilepic,senderId,isListItem,hasStrock,errorImage);
     }

     /**
      * Shows errorImage immediately for an empty id, a blocked status of "1", visibility "2", or a
      * contact the visibility rules hide. Otherwise it loads the stored avatar at width 100. No
      * server URL fallback is built here, so without a stored path an empty string is passed to
      * loadImageSmooth.
      */
     private void loadPic(ImageView imgprofilepic, String senderId, boolean isListItem, boolean hasStrock, int errorImage){
         if (senderId == null || senderId.equals("")){
             imgprofilepic.setImageResource(errorImage);
             return;
         }

         if (contactDB_sqlite.getBlockedMineStatus(senderId,false).equals("1")){
             imgprofilepic.setImageResource(errorImage);
             return;
         }
         String profileVisibility = contactDB_sqlite.getProfilePicVisibility(senderId);
         if (profileVisibility.equals("2")) {
             imgprofilepic.setImageResource(errorImage);
             return;
         }
         boolean showProfile = false;
         if (profileVisibility.equals("0")) {
             showProfile = true;
         } else if (contactDB_sqlite.getMyContactStatus(senderId).equals("1")) {
             showProfile = true;
         }
         if (showProfile) {
             String updateDPts = contactDB_sqlite.getDpUpdatedTime(senderId);
             if (updateDPts != null && !updateDPts.isEmpty() && updateDPts.equalsIgnoreCase("0")) {

             }
             String userImagePath = contactDB_sqlite.getSingleData(senderId, "AvatarImageURL");
             String canshow = "";
             if (!AppUtils.isEmpty(userImagePath)) {
                 if (!userImagePath.equalsIgnoreCase("")) {
                     canshow = AppUtils.getValidProfilePath(userImagePath);
                 }
             }

             if(hasStrock){
                 if (AppUtils.isEncryptionEnabled(context)) {
                     AppUtils.loadImageSmooth(context, canshow, imgprofilepic, 100, errorImage);
                 } else {
                     AppUtils.loadImageSmooth(context, canshow, imgprofilepic, 100, errorImage);
                 }
             }else{
                 if(errorImage == R.mipmap.contact_off){
                     AppUtils.loadImageSmooth(context, canshow, imgprofilepic, 100, errorImage);
                 }else {
                     AppUtils.loadImageSmooth(context, canshow, imgprofilepic, 100, errorImage);
                 }

             }
         } else {
             imgprofilepic.setImageResource(errorImage);
         }
     }


     /**
      * Uses the same gating as loadPic. An update time that is null, empty or "0" becomes "1", and
      * without a stored path the server URL is built from BASE_IP. A stroke selects a circular
      * load at width 100. Without a stroke, the contact_off placeholder selects a smooth load at
      * 100, and any other placeholder selects a circular load with width 0.
      */
     public void configCircleProfilepic(ImageView imgprofilepic, String senderId, boolean isListItem, boolean hasStrock, int errorImage) {
         if (senderId == null || senderId.equals("")){
             imgprofilepic.setImageResource(errorImage);
             return;
         }

         if (contactDB_sqlite.getBlockedMineStatus(senderId,false).equals("1")){
             imgprofilepic.setImageResource(errorImage);
             return;
         }
         String profileVisibility = contactDB_sqlite.getProfilePicVisibility(senderId);
         if (profileVisibility.equals("2")) {
             imgprofilepic.setImageResource(errorImage);
             return;
         }
         boolean showProfile = false;
         if (profileVisibility.equals("0")) {
             showProfile = true;
         } else if (contactDB_sqlite.getMyContactStatus(senderId).equals("1")) {
             showProfile = true;
         }
         if (showProfile) {
             String updateDPts = contactDB_sqlite.getDpUpdatedTime(senderId);
             if (updateDPts == null || updateDPts.isEmpty() || updateDPts.equalsIgnoreCase("0")) {
                 updateDPts="1";
             }
             String canshow = "";
             String userImagePath = contactDB_sqlite.getSingleData(senderId, "AvatarImageURL");
             if (!AppUtils.isEmpty(userImagePath)) {
                 canshow = AppUtils.getValidProfilePath(userImagePath);
             } else {
                 canshow = com.chat.android.core.service.Constants.BASE_IP + "/uploads/users/" + senderId + "?id=" + updateDPts;
             }

             MyLog.d(TAG, "configProfilepic: canshow "+canshow);
             if(hasStrock){
                 AppUtils.CircleloadImage(context, canshow, imgprofilepic, 100, errorImage);
             }else{
                 if(errorImage == R.mipmap.contact_off){
                     AppUtils.loadImageSmooth(context, canshow, imgprofilepic, 100, errorImage);
                 }else {
                     AppUtils.CircleloadImage(context, canshow, imgprofilepic, 0, errorImage);
                 }

             }
         } else {
             MyLog.d(TAG, "configProfilepic: not show");
             imgprofilepic.setImageResource(errorImage);
         }
     }

     /**
      * Runs loadPic from onPostExecute on the main thread; its fields are passed to loadPic by position.
      */
     public class LoadPic extends AsyncTask<Void,Void,Void>{
        ImageView image;
        String userId;
        boolean needTransform;
        boolean isListItem;
        int errorResId;

        LoadPic(ImageView image, String userId, boolean needTransform, boolean isListItem, int errorResId){
            this.image = image;
            this.userId = userId;
            this.needTransform = needTransform;
            this.isListItem = isListItem;
            this.errorResId = errorResId;
        }
        @Override
        protected Void doInBackground(Void... voids) {
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            loadPic(image,userId,needTransform,isListItem,errorResId);
        }
    }


     /**
      * Does nothing for a null or empty path. The square size override and the placeholder are
      * applied only when their values are positive, but the error image is always set to
      * placeImage. Results are cached on disk and wrapped in a circular RoundedBitmapDrawable, and
      * any exception is swallowed.
      */
     public static void CircleloadImage(Context context, final String imagePath, final ImageView Imageview, int imagewidth, int placeImage) {

        try{
            if ((imagePath != null) && (!imagePath.isEmpty())) {
                BitmapTypeRequest<String> glide = Glide.with(context)
                        .load(imagePath).asBitmap();


                if (imagewidth > 0) {
                    glide.override(imagewidth, imagewidth);
                }
                if (placeImage > 0) {
                    glide.placeholder(placeImage);
                }

                glide.error(placeImage);

                glide.diskCacheStrategy(DiskCacheStrategy.ALL).dontTransform().dontAnimate().into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                        RoundedBitmapDrawable roundedBitmapDrawable = RoundedBitmapDrawableFactory.create(Imageview.getContext().getResources(), resource);
                        roundedBitmapDrawable.setCircular(true);
                        // The raw bitmap is replaced on the next line, so the circular drawable is
                        // what stays on screen.
                        Imageview.setImageBitmap(resource);

                        Imageview.setImageDrawable(roundedBitmapDrawable);
                    }
                });


            }

        }catch (Exception e){
        }


    }

    /**
     * If every byte of readStatus is a Base64 alphabet character, the text is decoded as UTF-8
     * before display; otherwise it is shown unchanged. Plain words made only of such characters
     * are decoded too. A decode error or a null readStatus is caught, and false is returned with
     * the text left as it was.
     */
    public boolean setProfileStatusText(TextView textView,String userId,String readStatus,boolean  update){
        try{
            if (org.apache.commons.codec.binary.Base64.isArrayByteBase64(readStatus.getBytes())) {
                byte[] data = android.util.Base64.decode(readStatus,0);
                readStatus = new String(data, StandardCharsets.UTF_8);
            }
            textView.setText(readStatus);
            return true;
        }catch (Exception e){
            e.printStackTrace();
        }

        return false;
    }



    /**
     * The receiver uid comes from getNumberInDevice, and a null first name becomes "". The model
     * is serialized with Gson into the "model" extra and is also saved in preferences under
     * "send_pay" before the chat screen starts.
     */
    public void navigateToChatviewPageforScimboModel(FriendModel model) {
        Intent intent = new Intent(context, ChatPageActivity.class);
        intent.putExtra("receiverUid", model.getNumberInDevice());
        String name = "";
        if (model.getFirstName()!= null)
            name = model.getFirstName();

        intent.putExtra("receiverName", name);
        intent.putExtra("documentId", model.get_id());
        intent.putExtra("Username", name);
        intent.putExtra("Image", model.getAvatarImageUrl());
        intent.putExtra("type", 0);
        intent.putExtra("msisdn", model.getMsisdn());
        Gson gson = new Gson();
       String senderDetails = gson.toJson(model);
        intent.putExtra("model", senderDetails);

        StorageUtility.saveDataInPreferences(context, "send_pay", senderDetails);
        context.startActivity(intent);

    }

    /**
     * Builds the same extras and preference entry as the one-argument version, plus the "message"
     * extra carrying msgid.
     */
    public void navigateToChatviewPageforScimboModel(FriendModel model,String msgid) {
        Intent intent = new Intent(context, ChatPageActivity.class);
        intent.putExtra("receiverUid", model.getNumberInDevice());
      
        intent.putExtra("message", msgid);

        String name = "";
        if (model.getFirstName()!= null)
            name = model.getFirstName();

        intent.putExtra("receiverName", name);
        intent.putExtra("documentId", model.get_id());
        intent.putExtra("Username", name);
        intent.putExtra("Image", model.getAvatarImageUrl());
        intent.putExtra("type", 0);
        intent.putExtra("msisdn", model.getMsisdn());
        Gson gson = new Gson();
        String senderDetails = gson.toJson(model);
        intent.putExtra("model", senderDetails);

        StorageUtility.saveDataInPreferences(context, "send_pay", senderDetails);
        context.startActivity(intent);

    }

    /**
     * Splits the message id on "-": the first two parts are the two user ids, and the one that is
     * not the current user becomes documentId. The message part is index 2, or index 3 when the id
     * contains "-g". Example: "me-other-55" gives documentId "other" and msgid "55". An id with
     * fewer parts throws ArrayIndexOutOfBoundsException. Secret chats open SecretChatViewActivity
     * instead.
     */
    public void navigateToChatViewpagewithmessageitems(final MessageItemChat model,String type){

        String[] receiverIDArray = model.getMessageId().split("-");
        Intent intent=new Intent(context, ChatPageActivity.class);
        
        if(model.isSecretChat())
            intent =new Intent(context, SecretChatViewActivity.class);
        intent.putExtra("receiverUid", model.getNumberInDevice());
        intent.putExtra("receiverName", model.getSenderName());
        if (receiverIDArray[0].equalsIgnoreCase(uniqueCurrentID)) {
            receiverDocumentID = receiverIDArray[1];
        }else if(receiverIDArray[1].equalsIgnoreCase(uniqueCurrentID)) {
            receiverDocumentID = receiverIDArray[0];
        }
        String msgId;
        if(model.getMessageId().contains("-g")){
            msgId = receiverIDArray[3];
        }else {
            msgId = receiverIDArray[2];
        }
        intent.putExtra("documentId", receiverDocumentID);
        intent.putExtra("Username", model.getSenderName());
        intent.putExtra("Image", model.getAvatarImageUrl());
        intent.putExtra("msisdn", model.getSenderMsisdn());

        // The msgid and starred extras are added only for the "star" and "webLink" types.
        if(type.equalsIgnoreCase("star") || type.equalsIgnoreCase("webLink")){
            intent.putExtra("msgid",msgId);
            intent.putExtra("starred",model.getMessageId());
        }

        intent.putExtra("type", 0);
        context.startActivity(intent);
    }

    public static boolean isEmailValid(String email) {
        String regex = "^[\\w\\.-]+@([\\w\\-]+\\.)+[A-Z]{2,4}$";
                Pattern pattern = Pattern.compile(regex, Pattern.CASE_INSENSITIVE);
        return pattern.matcher(email).matches();
    }

    /**
     * Returns true when the contact's saved revision is at least the session's saved contact
     * revision, the same test the three-argument getSendername uses.
     */
    public boolean isContactExists(String receiverUid) {

        long savedContactRevision = SessionManager.getInstance(context).getContactSavedRevision();
        ContactDB_Sqlite contactDB_sqlite = CoreController.getContactSqliteDBintstance(context);
        long lastModifiedTime = contactDB_sqlite.getOpponenet_UserDetails_savedRevision(receiverUid);
        if(lastModifiedTime >= savedContactRevision){
            return true;
        }
        return false;
    }

    /**
     * The object holds only the "userId" key.
     */
    public static JSONObject getUserDetailsObject(Context context, String userId) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("userId",userId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObject;
    }


    /**
     * Returns the installed versionName, or "" when the package cannot be found.
     */
    public static String getAppVersion(Context context) {
        PackageManager manager = context.getPackageManager();
        try {
            PackageInfo info = manager.getPackageInfo(
                    context.getPackageName(), 0);
            return info.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

}
