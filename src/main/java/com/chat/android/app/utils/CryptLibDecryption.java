/*
 * Holds two separate AES routines. encrypt hashes the key string with SHA-256 to get a 256-bit
 * key, encrypts with the provider's default AES mode and returns Base64 with line breaks. decrypt
 * reads a Base64 payload, skips its first 8 bytes, takes the next 8 as salt, and derives a 32-byte
 * key and 16-byte IV with GenerateKeyAndIV using MD5 and one round. It then decrypts the rest with
 * AES/CBC/PKCS5Padding.
 */
package com.chat.android.app.utils;

import android.util.Base64;

import java.io.UnsupportedEncodingException;
import java.nio.charset.StandardCharsets;
import java.security.DigestException;
import java.security.InvalidKeyException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class CryptLibDecryption {
    private static final String TAG = "CryptLibDecryption";
    private static final String HASH_ALGORITHM = "SHA-256";
    private static final String CHARSET = "UTF-8";

    public static String encrypt(String txtMessage, String key) throws NoSuchAlgorithmException, NoSuchPaddingException, InvalidKeyException, IllegalBlockSizeException, BadPaddingException, UnsupportedEncodingException {
        SecretKeySpec secKey = generateKey(key);
        Cipher aesCipher;
        // With no mode or padding named, the provider's default AES transformation is used.
        aesCipher = Cipher.getInstance("AES");
        aesCipher.init(Cipher.ENCRYPT_MODE, secKey);
        byte[] byteCipherText = aesCipher.doFinal(txtMessage.getBytes(StandardCharsets.UTF_8));
        return Base64.encodeToString(byteCipherText, Base64.DEFAULT);
    }

    public static String decrypt(String passphrase, String encryptedData) {
        try {
            // Text that starts with "{" and ends with "}" is treated as not encrypted and returned
            // as is.
            if (encryptedData != null && encryptedData.startsWith("{") && encryptedData.endsWith("}")) return encryptedData;
            byte[] ctBytes = Base64.decode(encryptedData, Base64.NO_WRAP);

            // Input shorter than 8 decoded bytes throws here, is logged below, and comes back
            // unchanged.
            byte[] saltBytes = Arrays.copyOfRange(ctBytes, 8, 16);
            final MessageDigest md = MessageDigest.getInstance("MD5");
            final byte[][] keyAndIV = GenerateKeyAndIV(32, 16, 1, saltBytes, passphrase.getBytes(CHARSET), md);
            SecretKeySpec KEY = new SecretKeySpec(keyAndIV[0], "AES");
            IvParameterSpec IV = new IvParameterSpec(keyAndIV[1]);
            // Everything after the 16-byte header and salt is ciphertext.
            byte[] encrypted_bytes = Arrays.copyOfRange(ctBytes, 16, ctBytes.length);

            try {
                Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
                cipher.init(Cipher.DECRYPT_MODE, KEY, IV);
                byte[] decryptedBytes = cipher.doFinal(encrypted_bytes);
                return new String(decryptedBytes, CHARSET);
            } catch (BadPaddingException ignored) {
            }
        } catch (Exception e) {
            MyLog.e(TAG, "decryptionWorking: ", e);
        }
        // Any failure returns the original string, so callers get the input back instead of an
        // error.
        return encryptedData;
    }

    public static byte[][] GenerateKeyAndIV(int keyLength, int ivLength, int iterations, byte[] salt, byte[] password, MessageDigest md) {
        int digestLength = md.getDigestLength();
        // Rounds up to whole digests. With MD5 (16 bytes), a 32-byte key and 16-byte IV need 48
        // bytes, exactly three rounds.
        int requiredLength = (keyLength + ivLength + digestLength - 1) / digestLength * digestLength;
        byte[] generatedData = new byte[requiredLength];
        int generatedLength = 0;
        try {
            md.reset();
            while (generatedLength < keyLength + ivLength) {
                // Each round after the first hashes the previous digest block, then the password,
                // then the salt.
                if (generatedLength > 0)
                    md.update(generatedData, generatedLength - digestLength, digestLength);
                md.update(password);
                // Only the first 8 salt bytes are used.
                if (salt != null) md.update(salt, 0, 8);
                md.digest(generatedData, generatedLength, digestLength);
                // Further iterations rehash the block in place; with iterations = 1 this loop does
                // not run.
                for (int i = 1; i < iterations; i++) {
                    md.update(generatedData, generatedLength, digestLength);
                    md.digest(generatedData, generatedLength, digestLength);
                }
                generatedLength += digestLength;
            }
            byte[][] result = new byte[2][];
            result[0] = Arrays.copyOfRange(generatedData, 0, keyLength);
            // With ivLength 0, result[1] stays null.
            if (ivLength > 0) result[1] = Arrays.copyOfRange(generatedData, keyLength, keyLength + ivLength);

            return result;
        } catch (DigestException e) {
            throw new RuntimeException(e);
        } finally {
            // The working buffer is zeroed even when an exception is thrown; the returned arrays
            // are separate copies.
            Arrays.fill(generatedData, (byte) 0);
        }
    }

    private static SecretKeySpec generateKey(String txtMessage) throws NoSuchAlgorithmException, UnsupportedEncodingException {
        MessageDigest sha = MessageDigest.getInstance(HASH_ALGORITHM);
        byte[] key = txtMessage.getBytes(StandardCharsets.UTF_8);
        sha.update(key, 0, key.length);
        // SHA-256 yields 32 bytes, so any key string becomes an AES-256 key.
        key = sha.digest();
        return new SecretKeySpec(key, "AES");
    }
}
