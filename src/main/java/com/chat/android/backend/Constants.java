/*
 * Holds string constants for the backend package: most are keys whose value repeats the constant's
 * own name, alongside a few fixed values. They are public static finals, so the compiler inlines
 * them into callers.
 */
package com.chat.android.backend;

public class Constants {

    /**
     * Like the other name-valued keys here, renaming the constant leaves its string value
     * unchanged, and the reverse also holds.
     */
    public static final String NewPassword = "NewPassword";
    public static final String Salty = "SALT_PLACEHOLDER";

    public static final String Verification = "Verification";
    /**
     * A fixed identifier string in the 8-4-4-4-12 hexadecimal layout.
     */
    public static final String TestingIMEI = "5ad34f0b-2634-4190-94f7-1f5551839e32";

    public static final String Login = "Login";

    public static final String RegisterMobileUser = "RegisterMobileUser";

    public static final String CashPLusUpdateUserProfile = "CashPLusUpdateUserProfile";

    public static final String GetContacts = "GetContacts";

    public static final String SaveContact = "SaveContact";


    public static final String GetContactPaymentMethod = "GetContactPaymentMethod";

    public static final String CashPayoutLocations = "CashPayoutLocations";

    public static final String BankPayoutLocations = "BankPayoutLocations";

    public static final String Branches = "Branches";

    public static final String Cities = "Cities";

    public static final String Destinations = "Destinations";

    public static final String SendingReasons = "SendingReasons";

    public static final String IDTypes = "IDTypes";

    public static final String OccupationTypes = "OccupationTypes";


    public static final String GetPriceOffer = "GetPriceOffer";


    public static final String ProcessTransactions = "ProcessTransactions";

    public static final String UpdateMeetupPostData = "UpdateMeetupPostData";


    public static final String GetNearByMeetups = "GetNearByMeetups";
    /**
     * A fixed phone number string in international form with a leading plus sign.
     */
    public static final String LebononPhone = "+96170000000";

    /**
     * Unlike the keys above, this value differs from the constant's name.
     */
    public static final String myChat = "chatApp";


}
