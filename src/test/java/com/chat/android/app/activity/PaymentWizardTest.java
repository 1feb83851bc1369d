/*
 * Walks the send-payment wizard step by step against the remittance server, using an account that
 * setUp creates and logs in over HTTP. The session holds that token and the payee's number, and
 * preferences hold the payee record under "send_pay". A payee not yet saved as a remittance
 * contact starts the wizard at step 1; one saved through saveContact starts at step 3. The helpers
 * read views from whichever fragment fills the frame layout, and they fill picker dialogs by
 * retrying until the server's lists have loaded. The tests follow the full path to the PDF
 * receipt, sharing and finishing, and check that refusals keep the current step.
 */
package com.chat.android.app.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.chat.android.R;
import com.chat.android.core.SessionManager;
import com.chat.android.utils.StorageUtility;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

/** Jobs 4-5 and the cancel path: the send-payment wizard against the remittance stand-in. */
@RunWith(RobolectricTestRunner.class)
public class PaymentWizardTest {
    private static final String PAYEE_MSISDN = "+96171234567";
    private Application app;
    private String token;
    private String sender;
    private SendPaymentActivity activity;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        RemitAccount account = RemitAccount.create("s3cret");
        sender = account.phone;
        // The token is fetched directly and put in the session, so the wizard starts logged in
        // without passing through the login screen.
        token = RemitAccount.login(account.phone, account.password);
        SessionManager session = SessionManager.getInstance(app);
        session.setPhoneNumberOfCurrentUser(account.phone);
        session.setCashPlusToken(token);
        session.setCashplusUserPhoneNumber(PAYEE_MSISDN);
        // This has the same shape as the FriendModel that the payee list stores; its _id is what
        // the finish button later passes to the chat.
        StorageUtility.saveDataInPreferences(app, "send_pay", new JSONObject().put("_id", "friend-1").put("Name", "Rami")
                .put("Msisdn", PAYEE_MSISDN).put("NumberInDevice", "71234567").put("AvatarImageUrl", "").toString());
    }

    private Fragment start() throws Exception {
        activity = Robolectric.buildActivity(SendPaymentActivity.class).setup().get();
        // The first step is added only after the activity has loaded, so the looper is polled
        // until a fragment fills the frame.
        RemitAccount.await("first step", () -> current() != null);
        return current();
    }

    private Fragment current() {
        // Every step replaces the previous one in frame_layout, so this returns the step on
        // screen.
        return activity.getSupportFragmentManager().findFragmentById(R.id.frame_layout);
    }

    private <T extends View> T view(int id) {
        return current().requireView().findViewById(id);
    }

    /** Taps a picker field and the entry shown as `label`; false (dialog closed) while the list is not loaded yet. */
    private boolean pick(int field, String label) {
        view(field).performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // When getListView returns null, the list is looked up by the platform's
        // select_dialog_listview id instead.
        ListView list = dialog.getListView() != null ? dialog.getListView() : dialog.findViewById(R.id.select_dialog_listview);
        // The item's string form is compared with the label, and the first match is clicked.
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            if (label.equals(String.valueOf(list.getAdapter().getItem(i)))) {
                list.performItemClick(null, i, i);
                return true;
            }
        }
        // Closing the dialog lets the next attempt open a fresh one with the list as loaded by
        // then.
        dialog.dismiss();
        return false;
    }

    private void await(String what, int field, String label) throws Exception {
        // pick returns false until the server's list has arrived, so the picker is reopened on
        // every poll until the entry shows up or the 15-second limit is reached.
        RemitAccount.await(what, () -> pick(field, label));
    }

    private void text(int id, String value) {
        ((EditText) view(id)).setText(value);
    }

    private String shown(int id) {
        return ((TextView) view(id)).getText().toString();
    }

    private void step1To(String country, String bank) throws Exception {
        assertTrue(start() instanceof SendPaymentFragmentStep1);
        await("destinations", R.id.spinnerDestination, country);
        await("banks", R.id.spinnerBankLocation, bank);
        text(R.id.city, "Beirut");
    }

    private void saveContact() throws Exception {
        // Saving the payee through the API makes the wizard treat it as a known contact; its
        // mobile number matches the one in the session.
        JSONObject bank = new JSONObject().put("bank_Code", "BBLB").put("bank_Account_Number_IBAN", "LB001");
        JSONObject info = new JSONObject().put("first", "Rami").put("last", "Haddad").put("mobile", PAYEE_MSISDN)
                .put("country_Code", "LB").put("contact_ID", "").put("banks", new JSONArray().put(bank));
        RemitAccount.post("/api3/RemittanceSend/SaveContact", new JSONObject().put("UserName", sender).put("token", token).put("contact_info", info));
    }

    @Test
    public void newPayeeIsSavedFromDestinationAndBankDetails() throws Exception {
        step1To("Lebanon", "Beirut Bank");
        view(R.id.icNext).performClick();
        // For a payee that is not yet saved, Next on step 1 leads to the bank-details step, step
        // 4.
        RemitAccount.await("bank details", () -> current() instanceof SendPaymentFragmentStep4);
        assertEquals("Beirut Bank", shown(R.id.bank));

        text(R.id.tvFirstName, "Rami");
        text(R.id.tvLastName, "Haddad");
        text(R.id.tvMobile, PAYEE_MSISDN);
        text(R.id.tvAddress, "Hamra street");
        text(R.id.et_account_number, "LB001");
        await("nationalities", R.id.spinnerNationality, "Lebanese");
        await("branches", R.id.spinnerBranch, "Hamra");
        view(R.id.icNext).performClick();

        RemitAccount.await("transaction step", () -> current() instanceof SendPaymentFragmentStep3);
        // The toolbar title names the payee by the first name entered in step 4.
        assertEquals("Making transaction to Rami", ((TextView) activity.findViewById(R.id.toolbar_title)).getText().toString());
        JSONObject contacts = RemitAccount.post("/api3/RemittanceSend/GetContacts", new JSONObject().put("UserName", sender).put("token", token));
        JSONObject saved = contacts.getJSONArray("saveContactModels").getJSONObject(0);
        assertEquals("LB", saved.getString("country_Code"));
        // The server stores the picked Hamra branch by its id, 1011, and stores the country as its
        // code.
        assertEquals("1011", saved.getJSONArray("banks").getJSONObject(0).getString("bank_BranchID"));
    }

    @Test
    public void savedPayeeGetsAnOfferPaysAndSeesTheReceipt() throws Exception {
        saveContact();
        assertTrue(start() instanceof SendPaymentFragmentStep3);
        await("payment methods", R.id.spinnerMethodType, "Bank deposit");
        await("paying currencies", R.id.spinnerPayingCurrency, "USD");
        await("payout currencies", R.id.spinnerPayoutCurrency, "LBP");
        await("reasons", R.id.spinnerPurpose, "Education");
        text(R.id.tvpayingamount, "100");
        view(R.id.icNext).performClick();

        RemitAccount.await("offer", () -> current() instanceof SendPaymentFragmentStep5);
        // For the 100 typed in: 100 plus 6.0 in charges gives a total of 106.0, and the rate is
        // shown as the server sends it. All three values appear in Java's double format.
        assertEquals("106.0", shown(R.id.tvTotalPaying));
        assertEquals("6.0", shown(R.id.tvTotalCharges));
        assertEquals("89500.0", shown(R.id.tvExchangeRate));
        view(R.id.icNext).performClick();

        RemitAccount.await("receipt", () -> current() instanceof PdfViewerFragment);
        // The receipt is written under the app's files directory, and its path is passed to
        // PdfViewerFragment as the "file" argument.
        File receipt = new File(app.getFilesDir(), "MyFirstApp/sample.pdf");
        assertEquals(receipt.getPath(), current().requireArguments().getString("file"));
        assertTrue(new String(java.nio.file.Files.readAllBytes(receipt.toPath()), "ISO-8859-1").startsWith("%PDF-"));
        BitmapDrawable page = (BitmapDrawable) ((ImageView) view(R.id.imageView)).getDrawable();
        // The first page of the receipt is rendered into the image view as a bitmap 612 pixels
        // wide.
        assertEquals(612, page.getBitmap().getWidth());

        // The share code is expected to insert the page image into MediaStore at this uri;
        // registering an output stream for it lets the JPEG write succeed under Robolectric.
        Uri saved = Uri.parse(MediaStore.Images.Media.EXTERNAL_CONTENT_URI + "/1");
        shadowOf(activity.getContentResolver()).registerOutputStream(saved, new java.io.ByteArrayOutputStream());
        view(R.id.ic_share).performClick();
        Intent share = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, share.getAction());
        Intent shared = share.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("image/jpeg", shared.getType());
        assertEquals(saved, shared.getParcelableExtra(Intent.EXTRA_STREAM));

        view(R.id.finishBtn).performClick();
        Intent chat = shadowOf(app).getNextStartedActivity();
        assertEquals(ChatPageActivity.class.getName(), chat.getComponent().getClassName());
        // Finish opens the chat by the _id stored in "send_pay" and closes the wizard.
        assertEquals("friend-1", chat.getStringExtra("documentId"));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void receiptThatCannotBeWrittenIsToldToTheUser() throws Exception {
        // A plain file named MyFirstApp stops the directory from being created, so writing the
        // receipt fails.
        assertTrue(new File(app.getFilesDir(), "MyFirstApp").createNewFile());
        saveContact();
        start();
        await("payment methods", R.id.spinnerMethodType, "Bank deposit");
        await("paying currencies", R.id.spinnerPayingCurrency, "USD");
        await("payout currencies", R.id.spinnerPayoutCurrency, "LBP");
        await("reasons", R.id.spinnerPurpose, "Education");
        text(R.id.tvpayingamount, "100");
        view(R.id.icNext).performClick();
        RemitAccount.await("offer", () -> current() instanceof SendPaymentFragmentStep5);
        view(R.id.icNext).performClick();

        RemitAccount.await("toast", () -> ShadowToast.getLatestToast() != null);
        // The failure is shown as a toast, and the wizard stays on the offer step.
        assertEquals("Something went wrong in the app", ShadowToast.getTextOfLatestToast());
        assertTrue(current() instanceof SendPaymentFragmentStep5);
    }

    @Test
    public void amountPicksThePayingDetailWhoseRangeHoldsIt() throws Exception {
        step1To("India", "Deccan Bank");
        assertTrue(pick(R.id.spinnerMode, "Bank deposit"));
        // Each pair holds an amount and the expected currency. "." is not a number, and 9 and 5001
        // fall outside this detail's range, so the currency field shows nothing for them. 10 and
        // 5000 match, so the bounds count as inside the range.
        String[][] cases = {{"10", "USD"}, {".", ""}, {"9", ""}, {"5000", "USD"}, {"5001", ""}};
        for (String[] c : cases) {
            text(R.id.etPayingAmount, c[0]);
            // The amount is passed as the assertion message, so a failure names the case that
            // broke.
            assertEquals(c[0], c[1], shown(R.id.tv_payingCurrency));
        }
    }

    @Test
    public void offerWithErrorsKeepsTheTransactionStep() throws Exception {
        saveContact();
        start();
        await("payment methods", R.id.spinnerMethodType, "Bank deposit");
        await("paying currencies", R.id.spinnerPayingCurrency, "USD");
        // With USD as both the paying and the payout currency, the server refuses 9000 with its
        // 10-5000 range message.
        await("payout currencies", R.id.spinnerPayoutCurrency, "USD");
        text(R.id.tvpayingamount, "9000");
        view(R.id.icNext).performClick();

        RemitAccount.await("toast", () -> ShadowToast.getLatestToast() != null);
        assertEquals("Amount must be between 10 and 5000 USD", ShadowToast.getTextOfLatestToast());
        assertTrue(current() instanceof SendPaymentFragmentStep3);

        // No waiting is needed here: the empty-amount check shows its toast at once, before any
        // request is sent.
        text(R.id.tvpayingamount, ".");
        view(R.id.icNext).performClick();
        assertEquals("Field must not be empty", ShadowToast.getTextOfLatestToast());
        assertTrue(current() instanceof SendPaymentFragmentStep3);
    }

    @Test
    public void bankRequiringASortCodeShowsItAndIsRefusedWithoutIt() throws Exception {
        step1To("United Kingdom", "Thames Bank");
        view(R.id.icNext).performClick();
        RemitAccount.await("bank details", () -> current() instanceof SendPaymentFragmentStep4);
        // For this bank the sort-code field is shown and the branch picker is hidden.
        assertEquals(View.VISIBLE, view(R.id.sort_code).getVisibility());
        assertEquals(View.GONE, view(R.id.spinnerBranch).getVisibility());

        text(R.id.tvFirstName, "Ann");
        text(R.id.tvLastName, "Lee");
        text(R.id.tvMobile, PAYEE_MSISDN);
        text(R.id.tvAddress, "Baker street");
        text(R.id.et_account_number, "GB001");
        await("nationalities", R.id.spinnerNationality, "British");
        // No sort code is typed, so the server refuses the payee and the wizard stays on step 4.
        view(R.id.icNext).performClick();

        RemitAccount.await("toast", () -> ShadowToast.getLatestToast() != null);
        assertEquals("Missing bank details for Thames Bank", ShadowToast.getTextOfLatestToast());
        assertTrue(current() instanceof SendPaymentFragmentStep4);
    }

    @Test
    public void cancelReturnsToTheChatWithThePayee() throws Exception {
        start();
        view(R.id.cancel_btn).performClick();
        // Idling commits the confirmation dialog, so findFragmentByTag can find it.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        ((androidx.fragment.app.DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("exit transaction"))
                .requireView().findViewById(R.id.tvPositive).performClick();

        Intent chat = shadowOf(app).getNextStartedActivity();
        assertEquals(ChatPageActivity.class.getName(), chat.getComponent().getClassName());
        // Cancelling opens the chat by the payee's name and number, not by the stored _id.
        assertEquals("Rami", chat.getStringExtra("receiverName"));
        assertEquals(PAYEE_MSISDN, chat.getStringExtra("msisdn"));
        assertTrue(activity.isFinishing());
    }
}
