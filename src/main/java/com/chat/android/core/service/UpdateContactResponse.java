/*
 * Applies a server contact-update event to local storage. updateContact parses the event's first
 * object and reads only the first entry of its "Favorites" array. It then asks for missing normal
 * and secret conversation ids over the EventBus, writes privacy, status and details into the
 * contact database, and publishes the result through the static contactEntries list. It finishes
 * by sending a refresh broadcast. Every failure inside updateContact is caught and logged, so
 * database writes done before a failing step are kept.
 */
package com.chat.android.core.service;

import android.content.Context;
import android.content.Intent;
import android.util.Base64;
import android.util.Log;

import com.chat.android.app.utils.AppUtils;
import com.chat.android.app.utils.MyLog;
import com.chat.android.app.utils.UserInfoSession;
import com.chat.android.core.CoreController;
import com.chat.android.core.SessionManager;
import com.chat.android.core.database.ContactDB_Sqlite;
import com.chat.android.core.model.FriendModel;
import com.chat.android.core.model.ReceviceMessageEvent;
import com.chat.android.core.model.SendMessageEvent;
import com.chat.android.core.scimbohelperclass.ScimboRegularExp;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Singleton. The per-call lists are rebuilt on every updateContact, and the static contactEntries
 * is cleared before each new entry is added.
 */
public class UpdateContactResponse {
    /**
     * Eagerly created single instance, so every caller shares the fields below.
     */
    private static final UpdateContactResponse ourInstance = new UpdateContactResponse();

    private List<FriendModel> contacts = new ArrayList<FriendModel>();
    /**
     * Rebuilt at the start of each updateContact call, so entries never carry over between calls.
     */
    private List<FriendModel> scimboEntries = new ArrayList<FriendModel>(), othercontacts = new ArrayList<FriendModel>();
    /**
     * Public and static, so other code reads the last built entry from here. It is cleared only
     * when a Favorites entry is present, so without one it keeps whatever an earlier call left.
     */
    public static List<FriendModel> contactEntries = new ArrayList<FriendModel>();
    /**
     * Set in updateContact before getConvId runs, because getConvId puts this value in the "from"
     * field.
     */
    private String uniqueCurrentID;
    private UserInfoSession userInfoSession;
    private static final String TAG = "UpdateContactResponse";

    public static UpdateContactResponse getInstance() {
        return ourInstance;
    }

    private UpdateContactResponse() {
    }

    /**
     * Must run with a context whose session already holds the current user id, since that id
     * builds the conversation keys and decides whether the contact is the user.
     */
    public void updateContact(ReceviceMessageEvent event, Context context) {
        MyLog.d(TAG, "setAdapter() ");
        ContactDB_Sqlite contactDB_sqlite = CoreController.getContactSqliteDBintstance(context);
        long contactRevision = SessionManager.getInstance(context).getContactSavedRevision();

        try {

            Object[] objects = event.getObjectsArray();
            // objects[0] must be a JSON object string; anything else throws and ends the whole
            // update in the catch block below.
            JSONObject objectJSON = new JSONObject(objects[0].toString());
            String response = objectJSON.toString();

            uniqueCurrentID = SessionManager.getInstance(context).getCurrentUserID();
            boolean currentuserisexist;
            String securitytokens = null;
            contacts = new ArrayList<>();
            scimboEntries = new ArrayList<FriendModel>();
            othercontacts = new ArrayList<FriendModel>();
            userInfoSession = new UserInfoSession(context);
            JSONObject json = new JSONObject(response);
            if (json.has("Favorites")) {
                JSONArray jsonArray = json.getJSONArray("Favorites");
                if (jsonArray.length() > 0) {
                    // Only index 0 is handled, so further Favorites entries are ignored.
                    JSONObject jsonObject = new JSONObject(jsonArray.get(0).toString());
                    if (AppUtils.isEncryptionEnabled(context)) {
                        // The token is kept only when encryption is on and the key exists;
                        // otherwise it stays null and is never written.
                        if (jsonObject.has("security_code")) {
                            String securitycodes = jsonObject.getString("security_code");

                            securitytokens = securitycodes;

                        }
                    }


                    // getString throws if any of these keys is missing, which aborts the update
                    // before any database write.
                    String phoneNo = jsonObject.getString("msisdn");
                    String contactId = jsonObject.getString("_id");
                    String countryCode = jsonObject.getString("CountryCode");
                    String profilePic = jsonObject.getString("ProfilePic");
                    String status = jsonObject.getString("Status");
                    String contactPhNumber = jsonObject.getString("PhNumber");

                    JSONObject prv = jsonObject.getJSONObject("privacy");
                    String lastSeen = prv.getString("last_seen");
                    String profilePhoto = prv.getString("profile_photo");
                    String statusPrivacy = prv.getString("status");

                    String profilepic_status = prv.getString("profile_photo_status");
                    String contactPhone = jsonObject.getString("contactPhno");
                    String contactName = jsonObject.getString("contactName");
                    if (prv.has("contactUserList")) {
                        // This is a substring test on the string form of the list, not a
                        // per-element comparison.
                        currentuserisexist = prv.getString("contactUserList").contains(uniqueCurrentID);
                    } else {
                        currentuserisexist = false;
                    }
                    // Request conversation ids for the normal and the secret chat if not known yet
                    String singleChat = uniqueCurrentID + "-" + contactId;
                    // Conversation ids are looked up by "currentId-contactId", and the secret
                    // variant appends "-secret". A request is posted only when the stored id is
                    // null or empty.
                    String chatConvId = userInfoSession.getChatConvId(singleChat);
                    if (chatConvId == null || chatConvId.equals("")) {
                        getConvId(contactId, "no");
                    }
                    String secretChat = singleChat + "-" + "secret";
                    String chatConvId_secret = userInfoSession.getChatConvId(secretChat);
                    if (chatConvId_secret == null || chatConvId_secret.equals("")) {
                        getConvId(contactId, "yes");
                    }


                    // The shared list is reduced to exactly one fresh entry, which the following
                    // lines fill in.
                    contactEntries.clear();
                    contactEntries.add(new FriendModel());
                    try {
                        // The status is decoded only when the helper reports Base64. A decode
                        // error is logged and the undecoded status is kept.
                        if (ScimboRegularExp.isEncodedBase64String(status)) {
                            byte[] decodeValue = Base64.decode(status, Base64.DEFAULT);
                            status = new String(decodeValue, StandardCharsets.UTF_8);
                        }
                    } catch (Exception e) {
                        MyLog.e(TAG, "setAdapter: ", e);
                    }
                    contactEntries.get(0).set_id(contactId);
                    contactEntries.get(0).setStatus(status);
                    contactEntries.get(0).setCountryCode(countryCode);
                    contactEntries.get(0).setMsisdn(phoneNo);
                    contactEntries.get(0).setAvatarImageUrl(profilePic);
                    contactEntries.get(0).setNumberInDevice(phoneNo);
                    Log.e(TAG   , "setNumberInDevice"+phoneNo);
                    contactEntries.get(0).setFirstName(contactName);

                    contactEntries.get(0).setType("mobile");

                    // Stored as "1" when the current user's id appears in the contact's
                    // contactUserList, else "0".
                    contactDB_sqlite.updateMyContactStatus(contactId, currentuserisexist ? "1" : "0");

                    // Each privacy word maps to a code through getPrivacyStatus. For example,
                    // "MyContacts" is lowercased to "mycontacts" and stored as "1".
                    contactDB_sqlite.updateLastSeenVisibility(contactId, getPrivacyStatus(lastSeen));
                    contactDB_sqlite.updateProfilePicVisibility(contactId, getPrivacyStatus(profilePhoto));
                    contactDB_sqlite.updateProfileStatusVisibility(contactId, getPrivacyStatus(statusPrivacy));
                    if (AppUtils.isEncryptionEnabled(context)) {
                        if (jsonObject.has("security_code"))
                            contactDB_sqlite.updateSecurityToken_(contactId, securitytokens);
                    }

                    boolean  userprofile= (contactId.equalsIgnoreCase(uniqueCurrentID));
                    // For the user's own id, details and revision are not saved and nothing goes
                    // into scimboEntries, but the privacy and status updates above have already
                    // run.
                    if (userprofile) {
                    }else {
                        FriendModel item = contactEntries.get(0);

                        scimboEntries.add(item);
                        contactDB_sqlite.updateUserDetails(contactId, item);
                        // Stamps the contact row with the revision read from the session at the
                        // start of the call.
                        contactDB_sqlite.updateSavedRevision(contactId, contactRevision);

                        MyLog.d("Scimbo_contacts", item.getFirstName() + "    ---" + contactId);
                    }

                    String profilePhoto_ = profilePhoto;
                    String profilepic_status_ = profilepic_status;
                    // The avatar URL is set again only when the photo privacy is not "nobody" and
                    // profile_photo_status is not "0", both compared ignoring case.
                    if (!profilePhoto_.equalsIgnoreCase("nobody") && !profilepic_status_.equalsIgnoreCase("0")) {
                        contactEntries.get(0).setAvatarImageUrl(profilePic);
                    }
                }
            }
            // Writes back the same revision value that was read at the start of this call.
            SessionManager.getInstance(context).setContactSavedRevision(contactRevision);
            MyLog.d(TAG, String.valueOf(contactRevision));

            for (int i = 0; i < contactEntries.size(); i++) {
                // Only entries without an _id count as other contacts. An entry built above has an
                // _id from getString, so it does not land here.
                String id = contactEntries.get(i).get_id();
                if (id == null) {
                    othercontacts.add(contactEntries.get(i));
                }
            }

            // For each entry, later entries whose _id matches it ignoring case are removed from
            // the list. Entries with a null id are never compared.
            for (int i = 0; i < scimboEntries.size(); i++) {
                String id = scimboEntries.get(i).get_id();
                for (int j = i + 1; j < scimboEntries.size(); j++) {
                    String ids = scimboEntries.get(j).get_id();
                    if (id != null && ids != null) {
                        if (id.equalsIgnoreCase(ids))
                            scimboEntries.remove(scimboEntries.get(j));
                    }
                }
            }

            // Same pairwise removal as above, keyed on the number in the device instead of the
            // _id.
            for (int i = 0; i < othercontacts.size(); i++) {
                String id = othercontacts.get(i).getNumberInDevice();
                for (int j = i + 1; j < othercontacts.size(); j++) {
                    String ids = othercontacts.get(j).getNumberInDevice();
                    if (id != null && ids != null) {
                        if (id.equalsIgnoreCase(ids))
                            othercontacts.remove(othercontacts.get(j));
                    }
                }
            }
            // Drop the current user's own number from the other contacts
            for (int j = 0; j < othercontacts.size(); j++) {
                // Re-read on each pass, because the else branch below overwrites the local copy.
                String mobileNumber = SessionManager.getInstance(context).getPhoneNumberOfCurrentUser();

                // A number carrying the user's country code is compared in full. Otherwise the
                // code is stripped from the user's number first. For example, with code "91" and
                // user number "919876", a contact stored as "9876" becomes a match and is removed.
                if (othercontacts.get(j).getNumberInDevice().startsWith(SessionManager.getInstance(context).getCountryCodeOfCurrentUser())) {
                    if (othercontacts.get(j).getNumberInDevice().equalsIgnoreCase(mobileNumber)) {
                        othercontacts.remove(j);
                    }
                } else {
                    mobileNumber = (mobileNumber.replace(SessionManager.getInstance(context).getCountryCodeOfCurrentUser(), ""));
                    if (othercontacts.get(j).getNumberInDevice().equalsIgnoreCase(mobileNumber))
                        othercontacts.remove(j);
                }
            }
            // Matched server contacts come first, followed by the other contacts.
            contacts.addAll(scimboEntries);
            contacts.addAll(othercontacts);


              // Always sent with RefreshCompleted true once the steps above finish; an exception
              // skips it.
              sendContactBroadcast(true, context);

            MyLog.d(TAG, "setAdapter: end");


        } catch (Exception e) {
            MyLog.e(TAG, "", e);
        }
    }

    /**
     * Announces the finished refresh to any receiver registered for this action.
     */
    private void sendContactBroadcast(final boolean refreshCompleted, Context context) {
        final Intent intent = new Intent("com.nowletschat.android.contact_refresh");
        intent.putExtra("RefreshCompleted", refreshCompleted);
        context.sendBroadcast(intent);
    }

    /**
     * Posts a "getMobileConvId" request on the default EventBus carrying from, to and secret_type
     * ("yes" or "no"). A JSON error is only logged, so no request is sent in that case.
     */
    private void getConvId(final String userId, final String securetType) {
        try {
            JSONObject mobile_conv = new JSONObject();
            mobile_conv.put("from", uniqueCurrentID);
            mobile_conv.put("to", userId);
            mobile_conv.put("secret_type", securetType);
            SendMessageEvent sendMessageEvent = new SendMessageEvent();
            sendMessageEvent.setEventName("getMobileConvId");
            sendMessageEvent.setMessageObject(mobile_conv);
            EventBus.getDefault().post(sendMessageEvent);
        } catch (JSONException e) {
            MyLog.e(TAG, "", e);
        }
    }

    /**
     * Maps privacy words ignoring case: "everyone" to "0", "mycontacts" to "1" and "nobody" to
     * "2". Any other value also yields "0".
     */
    private String getPrivacyStatus(String status) {
        String stat = "0";
        switch (status.toLowerCase()) {
            case "everyone":
                stat = "0";
                break;
            case "mycontacts":
                stat = "1";
                break;
            case "nobody":
                stat = "2";
                break;
        }
        return stat;
    }
}
