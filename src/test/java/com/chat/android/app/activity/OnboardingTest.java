/*
 * Robolectric tests that take a fresh install from the launcher through the language, phone and
 * profile screens against StandInServer. Other tests cover the pin cache, the profile picture,
 * subscriptions, invitations and two pickers. logInFromTheStart drives each screen and returns the
 * profile intent, and openProfile builds that screen and waits for its socket. next(screen, name,
 * pin) submits the profile form, and nextOf and nextAfter find the screen started next. Screens
 * passed to track are kept so that tearDown can disconnect the SocketManager fields it finds on
 * them by reflection. playStore registers a proxied billing service and records the product ids it
 * is asked about in productQueries.
 */
package com.chat.android.app.activity;

import static com.chat.android.app.activity.ContactsTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;
import android.provider.MediaStore;
import android.provider.Settings;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.chat.android.R;
import com.chat.android.core.SessionManager;
import com.chat.android.core.service.Constants;
import com.chat.android.core.socket.SocketManager;
import com.chat.android.core.socket.StandInServer;
import com.chat.android.utils.AppConstants;
import com.chat.android.utils.PincodesCacheUtility;
import com.chat.android.utils.StorageUtility;
import com.hbb20.CountryCodePicker;
import com.soundcloud.android.crop.Crop;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.concurrent.TimeUnit;

/** Fresh install: language, phone login against the stand-in, then the profile screen. */
@RunWith(RobolectricTestRunner.class)
public class OnboardingTest {

    private Application app;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        // A fixed ANDROID_ID is written before each test, so code that reads the secure setting
        // gets the same value in every run.
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "a1b2c3d4e5f60718");
    }

    /**
     * Only screens passed through track land here; JUnit makes a new test instance per test, so
     * the list starts empty each time.
     */
    private final java.util.List<Activity> screens = new java.util.ArrayList<>();

    /** Closes the screens' sockets: open long polls would hold the socket client's connections to the stand-in. */
    @After
    public void tearDown() throws Exception {
        for (Activity screen : screens) {
            // Walks from the concrete class up to, but not including, Activity, so a socket field
            // declared in an app base class is found too.
            for (Class<?> c = screen.getClass(); c != Activity.class; c = c.getSuperclass()) {
                for (java.lang.reflect.Field field : c.getDeclaredFields()) {
                    // Only instance fields are read; a static SocketManager field is left
                    // connected.
                    if (field.getType() == SocketManager.class && !java.lang.reflect.Modifier.isStatic(field.getModifiers())) {
                        field.setAccessible(true);
                        SocketManager socket = (SocketManager) field.get(screen);
                        // The field is null when the screen never created its socket.
                        if (socket != null)
                            socket.disconnect();
                    }
                }
            }
        }
    }

    private <T extends Activity> T track(T screen) {
        screens.add(screen);
        return screen;
    }

    private Intent next() {
        // Reads the application-wide queue of started activities, used when a screen starts the
        // next one through the application context.
        return shadowOf(app).getNextStartedActivity();
    }

    /** The next screen the activity started (permission requests skipped). */
    private Intent nextOf(Activity activity) {
        Intent intent;
        do {
            // Intents without a component are skipped. If the language screen queued an implicit
            // permission intent and then VerifyPhoneScreen, the first is dropped and the second
            // returned. When the activity has nothing left, the application queue is tried.
            intent = shadowOf(activity).getNextStartedActivity();
        } while (intent != null && intent.getComponent() == null);
        return intent != null ? intent : next();
    }

    /** Launcher → language → VerifyPhoneScreen → /api/Login → /api/VerifyMsisdn; returns the intent for the profile screen. */
    private Intent logInFromTheStart(String region, String number) throws Exception {
        Robolectric.buildActivity(IntialLoaderActivityScimbo.class).setup();
        // Three seconds of looper time let the launcher's delayed start of the language screen
        // run.
        shadowOf(Looper.getMainLooper()).idleFor(3, TimeUnit.SECONDS);
        Intent language = next();
        assertEquals(LanguageActivity.class.getName(), language.getComponent().getClassName());

        LanguageActivity languageScreen = Robolectric.buildActivity(LanguageActivity.class, language).setup().get();
        RecyclerView list = languageScreen.findViewById(R.id.recyclerView);
        // The list is not attached to a window, so it is measured (1000 wide, up to 3000 high) and
        // laid out by hand; without this getChildAt(0) would be null.
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(3000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1000, 3000);
        list.getChildAt(0).findViewById(R.id.parent_view).performClick();
        Intent phone = nextOf(languageScreen);
        assertEquals(VerifyPhoneScreen.class.getName(), phone.getComponent().getClassName());
        // The language screen finishes itself once it has started the phone screen.
        assertTrue(languageScreen.isFinishing());

        VerifyPhoneScreen phoneScreen = track(Robolectric.buildActivity(VerifyPhoneScreen.class, phone).setup().get());
        ((CountryCodePicker) phoneScreen.findViewById(R.id.ccpicker)).setCountryForNameCode(region);
        ((EditText) phoneScreen.findViewById(R.id.phoneNumber)).setText(number);
        View go = phoneScreen.findViewById(R.id.okButton);
        assertTrue(go.isEnabled());
        go.performClick();
        // A one-slot array lets the polled lambda keep the intent it found; each nextOf call pops
        // from the queue, so the found intent would otherwise be lost.
        Intent[] profile = new Intent[1];
        waitFor(() -> (profile[0] = nextOf(phoneScreen)) != null);
        assertEquals(ScimboProfileInfoScreen.class.getName(), profile[0].getComponent().getClassName());
        return profile[0];
    }

    /** Opens the profile screen and waits for its own socket: the connect handler (create_user) runs before later sends. */
    private ScimboProfileInfoScreen openProfile(Intent intent) throws Exception {
        ScimboProfileInfoScreen screen = track(Robolectric.buildActivity(ScimboProfileInfoScreen.class, intent).setup().get());
        // mSocketManager is private, so it is read by reflection; renaming the field makes this
        // throw NoSuchFieldException.
        java.lang.reflect.Field socket = ScimboProfileInfoScreen.class.getDeclaredField("mSocketManager");
        socket.setAccessible(true);
        waitFor(() -> {
            try {
                return ((SocketManager) socket.get(screen)).isConnected();
            } catch (IllegalAccessException e) {
                throw new AssertionError(e);
            }
        });
        // After the connect, one more second of looper time runs the posted connect handling
        // before the caller fills in the form.
        shadowOf(Looper.getMainLooper()).idleFor(1, TimeUnit.SECONDS);
        return screen;
    }

    /**
     * Unlike the no-argument next(), this fills in the name and pin and presses tvNext.
     */
    private void next(ScimboProfileInfoScreen screen, String name, String pin) {
        ((EditText) screen.findViewById(R.id.typeName_profileInfo)).setText(name);
        ((EditText) screen.findViewById(R.id.pin_code)).setText(pin);
        screen.findViewById(R.id.tvNext).performClick();
    }

    @Test
    public void freshInstallLogsInWithThePhoneAndSetsUpTheProfile() throws Exception {
        ScimboProfileInfoScreen profile = openProfile(logInFromTheStart("US", "2015550123"));
        SessionManager session = SessionManager.getInstance(app);
        // Dashes are removed because a stored number may be formatted with them, as in
        // "+1201-555-0126" used below.
        assertEquals("+12015550123", session.getPhoneNumberOfCurrentUser().replace("-", ""));
        assertFalse(session.getCurrentUserID().isEmpty());
        assertFalse(session.getSecurityToken().isEmpty());

        next(profile, "Alice", "482913");
        assertEquals(NewHomeScreenActivty.class.getName(), nextAfter(profile));
        assertEquals("Alice", session.getnameOfCurrentUser());
        assertEquals("482913", session.getPinCodeOfCurrentUser());
        assertTrue(session.getIsprofileUpdate());
        assertTrue(session.getlogin());
    }

    private String nextAfter(Activity screen) throws InterruptedException {
        // Same one-slot pattern as logInFromTheStart: the intent popped inside the lambda is kept
        // for the return.
        Intent[] after = new Intent[1];
        waitFor(() -> (after[0] = nextOf(screen)) != null);
        return after[0].getComponent().getClassName();
    }

    /** The code check (VerifyMsisdn) reports an earlier login: the profile step offers the backup restore. */
    @Test
    public void returningNumberIsOfferedTheBackupRestore() throws Exception {
        // Registering the number before the login makes the code check report a previous login,
        // read back as login count "1".
        StandInServer.registerUser("+1", "2015550126", "+1201-555-0126");
        ScimboProfileInfoScreen profile = openProfile(logInFromTheStart("US", "2015550126"));
        assertEquals("1", SessionManager.getInstance(app).getLoginCount());

        next(profile, "Dan", "482916");
        assertEquals(ChatBackUpRestoreActivity.class.getName(), nextAfter(profile));
    }

    /** A friend's changeName reaches the open profile screen too: its pin is the friend's, not the user's. */
    @Test
    public void friendChangingTheirPinLeavesTheUsersOwnPinStored() throws Exception {
        StandInServer.User me = StandInServer.registerUser("+1", "2015550127", "+1201-555-0127");
        ContactsTestSupport.Peer mine = new ContactsTestSupport.Peer(me), friend = new ContactsTestSupport.Peer();
        // The friend asks for the user's pin and the user accepts, so the two are friends before
        // the profile screen opens.
        friend.emit("sendFriendRequest", new JSONObject().put("userId", friend.user.id).put("pinCode", me.pinCode));
        String requestId = mine.await("sendFriendRequest", o -> o.optInt("err") == 0).getJSONObject("friends").getString("RequestId");
        mine.emit("acceptFriendRequest", new JSONObject().put("userId", me.id).put("requestId", requestId));
        friend.await("acceptFriendRequest", o -> o.optInt("err") == 0);
        ScimboProfileInfoScreen profile = openProfile(logInFromTheStart("US", "2015550127"));
        // The pin saved at login, before the friend's change, is the value that must survive.
        String pin = SessionManager.getInstance(app).getPinCodeOfCurrentUser();

        friend.emit("changeName", new JSONObject().put("from", friend.user.id).put("pinCode", "593172"));
        mine.await("changeName", o -> "593172".equals(o.optString("pinCode")));
        next(profile, "Frank", "593172"); // the server's refusal comes after the friend's change on the screen's socket
        // The refusal is only seen as a toast, so the test polls for its text.
        waitFor(() -> "Pin code already taken".equals(ContactsTestSupport.toastText()));
        mine.close();
        friend.close();
        assertEquals(pin, SessionManager.getInstance(app).getPinCodeOfCurrentUser());
    }

    @Test
    public void profileRefusesAnEmptyNameAndAPinTakenByAnotherNumber() throws Exception {
        StandInServer.User other = StandInServer.registerUser();
        ScimboProfileInfoScreen profile = openProfile(logInFromTheStart("US", "2015550124"));

        // A name of only a space counts as empty and gives the entername toast.
        next(profile, " ", "482914");
        shadowOf(Looper.getMainLooper()).idleFor(1, TimeUnit.SECONDS);
        assertEquals(app.getString(R.string.entername), ContactsTestSupport.toastText());

        // Waits until the pin cache holds the other user's pin, so the duplicate is caught by that
        // check.
        waitFor(() -> PincodesCacheUtility.getInstance(app).doesPinCodeExists(other.pinCode));
        next(profile, "Bob", other.pinCode);
        shadowOf(Looper.getMainLooper()).idleFor(1, TimeUnit.SECONDS);
        assertEquals(app.getString(R.string.pin_code_already_exists), ContactsTestSupport.toastText());
        // No screen was started, and the profile flag stays false.
        assertNull(nextOf(profile));
        assertFalse(SessionManager.getInstance(app).getIsprofileUpdate());
    }

    /** The cache sends its last list's time to /api/getPinCodes: a PIN set since comes in the next load. */
    @Test
    public void pinCacheLoadedAgainGainsAPinSetInBetween() throws Exception {
        StandInServer.User before = StandInServer.registerUser();
        PincodesCacheUtility cache = PincodesCacheUtility.getInstance(app);
        cache.init(app);
        waitFor(() -> cache.doesPinCodeExists(before.pinCode));

        StandInServer.User between = StandInServer.registerUser();
        // The second init runs after another user registered; the wait below shows the reload
        // brings that user's pin in.
        cache.init(app);
        waitFor(() -> cache.doesPinCodeExists(between.pinCode));
    }

    private static File jpeg(File file) throws Exception {
        try (FileOutputStream out = new FileOutputStream(file)) {
            // A blank 64x64 bitmap written as JPEG at quality 90; try-with-resources closes the
            // stream before the file is returned.
            Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        return file;
    }

    @Test
    public void galleryPictureIsCroppedUploadedAndBecomesTheProfilePicture() throws Exception {
        // Granting these up front lets the picture chooser go straight to the gallery without
        // asking for permissions.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.RECORD_AUDIO);
        ScimboProfileInfoScreen profile = openProfile(logInFromTheStart("US", "2015550125"));
        String me = SessionManager.getInstance(app).getCurrentUserID();
        profile.findViewById(R.id.selectImage_profileInfo).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Fragment dialog = profile.getSupportFragmentManager().findFragmentByTag("Profile Pic");
        // Row 1 of the dialog's list is the gallery, as the ACTION_PICK check below shows.
        ContactsTestSupport.tapRow(dialog.requireView().findViewById(R.id.rvListItems), 1);
        ShadowActivity.IntentForResult gallery = shadowOf(profile).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, gallery.intent.getAction());
        shadowOf(profile).receiveResult(gallery.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(jpeg(new File(app.getCacheDir(), "picked")))));

        // Returning the picked file makes the screen start the crop with Crop.REQUEST_CROP and an
        // output Uri.
        ShadowActivity.IntentForResult crop = shadowOf(profile).getNextStartedActivityForResult();
        assertEquals(Crop.REQUEST_CROP, crop.requestCode);
        Uri cropped = crop.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        jpeg(new File(cropped.getPath())); // what the crop screen writes
        // The crop result carries the same output Uri that was written, which the screen then
        // uploads.
        shadowOf(profile).receiveResult(crop.intent, Activity.RESULT_OK, new Intent().putExtra(MediaStore.EXTRA_OUTPUT, cropped));

        // The upload is done when the stored picture path contains uploads/<user id>.jpg.
        waitFor(() -> SessionManager.getInstance(app).getUserProfilePic().contains("uploads/" + me + ".jpg"));
    }

    /** The products the store was asked about. */
    private final java.util.List<String> productQueries = new java.util.concurrent.CopyOnWriteArrayList<>();

    /**
     * The device's Play Store as the real Play Billing client reaches it (bindService to its in-app
     * billing service): billing is supported and the purchase history holds the given purchases
     * (JSON, as the store reports them), none if there are none.
     */
    private void playStore(String... purchases) throws Exception {
        String descriptor = "com.android.vending.billing.IInAppBillingService";
        Class<?> service = Class.forName("com.google.android.gms.internal.play_billing.zzan"); // the library's interface for it
        Binder binder = new Binder();
        Bundle history = new Bundle();
        // Response code 0 is the success code in the history Bundle.
        history.putInt("RESPONSE_CODE", 0);
        history.putStringArrayList("INAPP_PURCHASE_DATA_LIST", new java.util.ArrayList<>(java.util.Arrays.asList(purchases)));
        java.util.ArrayList<String> items = new java.util.ArrayList<>(), signatures = new java.util.ArrayList<>();
        // One item id and one signature per purchase keep the three lists the same length by
        // index; with no purchases all three are empty.
        for (String purchase : purchases) {
            items.add("ms_mychat");
            signatures.add("signature");
        }
        history.putStringArrayList("INAPP_PURCHASE_ITEM_LIST", items);
        history.putStringArrayList("INAPP_DATA_SIGNATURE_LIST", signatures);
        // Each call records any ITEM_ID_LIST it is given. It returns 0 for int methods, the
        // history for Bundle methods, the binder for IBinder methods and null for anything else.
        Object store = java.lang.reflect.Proxy.newProxyInstance(service.getClassLoader(), new Class<?>[]{service}, (proxy, method, args) -> {
            for (Object arg : args)
                if (arg instanceof Bundle && ((Bundle) arg).containsKey("ITEM_ID_LIST"))
                    productQueries.addAll(((Bundle) arg).getStringArrayList("ITEM_ID_LIST"));
            return method.getReturnType() == int.class ? 0 : method.getReturnType() == Bundle.class ? history
                    : method.getReturnType() == IBinder.class ? binder : null;
        });
        // With the proxy attached, queryLocalInterface on the binder returns it for the
        // descriptor, so the client gets the object in-process.
        binder.attachInterface((IInterface) store, descriptor);
        Intent bind = new Intent("com.android.vending.billing.InAppBillingService.BIND").setPackage("com.android.vending");
        ResolveInfo info = new ResolveInfo();
        info.serviceInfo = new ServiceInfo();
        info.serviceInfo.packageName = "com.android.vending";
        info.serviceInfo.name = "InAppBillingService";
        // The bind intent must resolve to a service in the package manager first; the binder
        // registered next is then what bindService hands back for that component.
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(bind, info);
        ComponentName component = new ComponentName(info.serviceInfo.packageName, info.serviceInfo.name);
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(new Intent(bind).setComponent(component), component, binder);
    }

    /** A non-Zain user with an Iraqi number goes through the subscription check; unpaid, to BuySubscription. */
    @Test
    public void subscriptionCheckSendsAnUnpaidIraqiUserToBuySubscription() throws Exception {
        playStore();
        // An Iraqi number sends the user through the subscription check after the profile step.
        ScimboProfileInfoScreen profile = openProfile(logInFromTheStart("IQ", "7701234567"));
        next(profile, "Carol", "482915");

        assertEquals(BuySubscription.class.getName(), nextAfter(profile));
        // The profile screen finishes itself after starting BuySubscription, and the profile is
        // not marked done.
        waitFor(profile::isFinishing);
        assertFalse(SessionManager.getInstance(app).getIsprofileUpdate());
    }

    /**
     * AddInvitationScreen as the mass-chat build runs it (R.bool.is_mass_chat true): only that
     * build's layout has the views the screen casts (the default layout's okButton is an ImageView).
     */
    public static class MassChatInvitationScreen extends AddInvitationScreen {
        /**
         * Built once on the first call and reused, so every lookup sees the same override.
         */
        private Resources resources;

        @Override
        public Resources getResources() {
            if (resources == null) {
                Resources base = super.getResources();
                resources = new Resources(base.getAssets(), base.getDisplayMetrics(), base.getConfiguration()) {
                    @Override
                    public boolean getBoolean(int id) {
                        // Reports true for is_mass_chat and leaves every other boolean to the real
                        // resources.
                        return id == R.bool.is_mass_chat || super.getBoolean(id);
                    }
                };
            }
            return resources;
        }
    }

    @Test
    public void invitationIsRequestedForTheCountryChosenFromTheList() throws Exception {
        AddInvitationScreen screen = Robolectric.buildActivity(MassChatInvitationScreen.class).setup().get();
        screen.findViewById(R.id.code_fetch_layout).performClick();
        ShadowActivity.IntentForResult pick = shadowOf(screen).getNextStartedActivityForResult();
        // The chooser is built from the intent the screen started for a result, so its result can
        // be fed back below.
        ChooseCountryScreen chooser = Robolectric.buildActivity(ChooseCountryScreen.class, pick.intent).setup().get();
        ListView countries = chooser.findViewById(R.id.chooseCountryLv);
        ((EditText) chooser.findViewById(R.id.country_picker_search)).setText("Iraq");
        // Typing "Iraq" filters the list down to one country, at position 0.
        waitFor(() -> countries.getAdapter().getCount() == 1);
        countries.performItemClick(null, 0, 0);
        assertTrue(chooser.isFinishing());
        // The chooser's own result code and intent go back to the invitation screen as its
        // activity result.
        shadowOf(screen).receiveResult(pick.intent, shadowOf(chooser).getResultCode(), shadowOf(chooser).getResultIntent());
        // The screen shows the code with two leading spaces and brackets: "  (+964)".
        assertEquals("  (+964)", ((TextView) screen.findViewById(R.id.selectCountry)).getText().toString());

        ((EditText) screen.findViewById(R.id.phoneNumber)).setText("7701230000");
        ((EditText) screen.findViewById(R.id.ed_invitation_code)).setText("INV123");
        screen.findViewById(R.id.okButton).performClick();
        waitFor(() -> "Invitation requested".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(VerifyPhoneScreen.class.getName(), nextOf(screen).getComponent().getClassName());

        // resend_code is called straight with a null View, on the same screen after the first
        // request.
        screen.resend_code(null);
        waitFor(() -> "Invitation code sent".equals(ShadowToast.getTextOfLatestToast()));
    }

    /**
     * The store's history holds a subscription bought yesterday, and the server is asked to store it
     * (/api/appstore/purchase, as BuySubscription saves it): the purchase validation answers unpaid,
     * so the check still ends on the purchase screen, not on home or the renewal.
     */
    @Test
    public void purchaseInThePlayHistoryStillEndsOnBuySubscription() throws Exception {
        // Purchase time is one day before now in milliseconds; the same value goes into the
        // store's JSON and the URL.
        long bought = System.currentTimeMillis() - TimeUnit.DAYS.toMillis(1);
        playStore("{\"productId\":\"ms_mychat\",\"purchaseToken\":\"token-1\",\"purchaseTime\":" + bought + "}");
        ScimboProfileInfoScreen profile = openProfile(logInFromTheStart("IQ", "7701234569"));
        String stored = Constants.BASE_IP + "/api/appstore/purchase?sub_id=ms_mychat&purchaseToken=token-1&purchase_time=" + bought
                + "&user_id=" + SessionManager.getInstance(app).getCurrentUserID();
        // A direct GET to the purchase endpoint, with the user id from the session, stores the
        // purchase and answers {"status":false}.
        try (java.io.InputStream in = new java.net.URL(stored).openStream()) {
            assertEquals("{\"status\":false}", new String(in.readAllBytes()));
        }
        next(profile, "Erin", "482917");

        Intent[] buy = new Intent[1];
        waitFor(() -> (buy[0] = nextOf(profile)) != null);
        assertEquals(BuySubscription.class.getName(), buy[0].getComponent().getClassName());
        // The default of true means this passes only when the intent carries renewSub set to
        // false.
        assertFalse(buy[0].getBooleanExtra("renewSub", true));
        assertFalse(SessionManager.getInstance(app).getIsprofileUpdate());
    }

    /** Renewal screen → the purchase screen's renewal form; the purchase, asked of a store with no such product, does not pass. */
    @Test
    public void renewalOffersThePurchaseWhichFailsUnpaid() throws Exception {
        playStore();
        RenewSubscriptionActivity renew = Robolectric.buildActivity(RenewSubscriptionActivity.class).setup().get();
        renew.findViewById(R.id.btn_renew_sub).performClick();
        // The renewal screen finishes itself as it starts the purchase screen.
        assertTrue(renew.isFinishing());
        BuySubscription buy = Robolectric.buildActivity(BuySubscription.class, nextOf(renew)).setup().get();
        TextView offer = buy.findViewById(R.id.btn_buy_sub);
        // Opened from renewal, the purchase screen shows the resubscribe label and price.
        assertEquals("ReSubscribe ($5 USD)", offer.getText().toString());

        offer.performClick();
        // The click makes the billing client ask the store about ms_mychat; the store was set up
        // with no purchases.
        waitFor(() -> productQueries.contains("ms_mychat"));
        shadowOf(Looper.getMainLooper()).idleFor(1, TimeUnit.SECONDS);
        // No screen is started after the failed purchase, the screen stays open and the user is
        // not logged in.
        assertNull(nextOf(buy));
        assertFalse(buy.isFinishing());
        assertFalse(SessionManager.getInstance(app).getlogin());
    }

    /** The outgoing-language picker: the stored language is ticked, search filters, a tap returns name and code. */
    @Test
    public void languagePickerReturnsTheChosenLanguage() {
        String key = "outgoing_language";
        // French is stored under the picker's key first, so its row should show the tick.
        StorageUtility.saveDataInPreferences(app, key, "French");
        Intent intent = new Intent(app, LanguageSelectionActivity.class).putExtra(AppConstants.IntentKeys.EXTRA_KEY_LANGUAGE_KEY.getValue(), key);
        LanguageSelectionActivity picker = Robolectric.buildActivity(LanguageSelectionActivity.class, intent).setup().get();
        ((EditText) picker.findViewById(R.id.et_search)).setText("fran");
        RecyclerView list = picker.findViewById(R.id.recycler_view);
        ContactsTestSupport.tapRow(list, 0);
        // Searching "fran" leaves French as row 0, and its tick is visible.
        assertEquals(View.VISIBLE, list.getChildAt(0).findViewById(R.id.language_selection_tick).getVisibility());

        assertTrue(picker.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
        Intent result = shadowOf(picker).getResultIntent();
        assertEquals("French", result.getStringExtra(AppConstants.IntentKeys.EXTRA_KEY_LANGUAGE.getValue()));
        // The result carries both the language name and its code, "French" and "fr".
        assertEquals("fr", result.getStringExtra(AppConstants.IntentKeys.EXTRA_KEY_LANGUAGE_CODE.getValue()));
    }

    /** The country list behind the code field (code_fetch_layout) shows countries with dial codes; a pick sets the code. */
    @Test
    public void countryPickedFromTheListSetsTheDialCode() {
        VerifyPhoneScreen screen = track(Robolectric.buildActivity(VerifyPhoneScreen.class).setup().get());
        screen.findViewById(R.id.code_fetch_layout).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        DialogFragment picker = (DialogFragment) screen.getSupportFragmentManager().findFragmentByTag("COUNTRY_PICKER");
        ListView countries = (ListView) picker.requireView();
        // Searches the dialog's list by position for the exact entry text "Iraq (+964)".
        int iraq = 0;
        while (!"Iraq (+964)".equals(countries.getItemAtPosition(iraq)))
            iraq++;
        countries.performItemClick(null, iraq, iraq);
        shadowOf(Looper.getMainLooper()).idle();

        // Unlike the invitation screen, this screen shows the code as plain "+964".
        assertEquals("+964", ((TextView) screen.findViewById(R.id.selectCountry)).getText().toString());
        assertFalse(picker.isAdded());
    }
}
