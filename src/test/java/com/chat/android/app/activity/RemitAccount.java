/*
 * Creates and logs in remittance accounts by posting JSON straight to Constants.BASE_IP, in the
 * same order the activation screens use. Registering returns a pin. Verifying with that pin
 * returns a generated password, and the MD5 of that password logs in. The resulting token then
 * sets the password the caller chose. An instance only carries the phone and the password. await
 * is the polling loop that the UI tests share for replies that arrive on other threads.
 */
package com.chat.android.app.activity;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.chat.android.core.service.Constants;

import org.json.JSONObject;

import java.io.InputStream;
import java.io.OutputStream;
import java.math.BigInteger;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.concurrent.ThreadLocalRandom;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

/** A remittance (Cashplus) account on the stand-in, set up the way the activation screens do it. */
final class RemitAccount {
    final String phone;
    final String password;

    private RemitAccount(String phone, String password) {
        this.phone = phone;
        this.password = password;
    }

    static String newPhone() {
        // Eight random digits follow the prefix; the upper bound is exclusive. Random numbers let
        // repeated runs register new accounts.
        return "+961" + ThreadLocalRandom.current().nextLong(10000000L, 99999999L);
    }

    /** Register, verify with the pin and set a password: RegisterMobileUser, VerifyMobileUser, Login, SetUserPassword. */
    static RemitAccount create(String password) throws Exception {
        String phone = newPhone();
        String pin = register(phone);
        // Verification is sent as query parameters, and "+" is escaped as %2B so it is not read as
        // a space.
        JSONObject verified = post("/api3/Agents/VerifyMobileUser?MobileNumber=" + phone.replace("+", "%2B")
                + "&IMEI=YOUR_CASHPLUS_APP_ID&PinCode=" + pin + "&Company=myChat", new JSONObject());
        // The password from the verify reply is hashed with MD5 before it is sent to Login.
        String token = login(phone, md5(verified.getString("pWD")));
        post("/api3/Agents/SetUserPassword", new JSONObject().put("UserName", phone).put("token", token).put("NewPassword", password));
        return new RemitAccount(phone, password);
    }

    /** The pin the stand-in sends to the phone. */
    static String register(String phone) throws Exception {
        return post("/api3/Agents/RegisterMobileUser", new JSONObject().put("MobileNumber", phone).put("IMEI", "YOUR_CASHPLUS_APP_ID")).getString("pinCode");
    }

    static String login(String phone, String password) throws Exception {
        JSONObject login = post("/api3/Agents/Login", new JSONObject().put("UserName", phone).put("Password", password).put("RefreshToken", true));
        // An errorCode of "0" means success; otherwise the whole reply becomes the failure
        // message.
        assertTrue(login.toString(), "0".equals(login.getString("errorCode")));
        return login.getString("token");
    }

    static String md5(String text) throws Exception {
        byte[] hash = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
        // The signum of 1 keeps the number positive, and "%032x" pads it to 32 hex digits, so
        // hashes that start with zero bytes keep their full length.
        return String.format("%032x", new BigInteger(1, hash));
    }

    static JSONObject post(String path, JSONObject body) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(Constants.BASE_IP + path).openConnection();
        connection.setRequestMethod("POST");
        connection.setDoOutput(true);
        connection.setRequestProperty("Content-Type", "application/json");
        // The body is written and its stream closed first; getInputStream then reads the reply.
        try (OutputStream os = connection.getOutputStream()) {
            os.write(body.toString().getBytes(StandardCharsets.UTF_8));
        }
        // A non-success status makes getInputStream throw, so a failed call ends the test with an
        // exception; the connection is closed either way.
        try (InputStream in = connection.getInputStream()) {
            return new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8));
        } finally {
            connection.disconnect();
        }
    }

    /** Runs the main looper until the condition holds (replies of the stand-in arrive on other threads). */
    static void await(String what, BooleanSupplier condition) throws InterruptedException {
        // Each wait gets 15 seconds before the test fails with the name of what it waited for.
        long end = System.currentTimeMillis() + 15000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out waiting for " + what, System.currentTimeMillis() < end);
            // Sleeping gives other threads time to post their replies, and idleFor moves the main
            // looper's clock forward 20 ms so that delayed messages also run.
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(20, TimeUnit.MILLISECONDS);
        }
    }
}
