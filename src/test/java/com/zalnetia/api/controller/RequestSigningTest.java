/*
 * Checks request signing against an independent SHA-256 written here. sha256Hex is the reference.
 * The second test swaps RetrofitAPI for a proxy that records each call's headers, then rebuilds
 * the expected signature from the recorded timestamp.
 */
package com.zalnetia.api.controller;

import static org.junit.Assert.assertEquals;

import com.zalnetia.api.interfaces.RetrofitAPI;
import com.zalnetia.api.utils.DigestsKt;

import java.lang.reflect.Proxy;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.HashMap;
import java.util.Map;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;
import org.junit.Test;

/**
 * The signing rule: X-Liquid-Signature is the lowercase hex SHA-256 of
 * X-Liquid-Timestamp + the call's signature source + salt.
 */
public class RequestSigningTest {

    /**
     * Hex-encodes the digest two digits per byte, high nibble first. The & 0xf drops the sign a
     * negative byte carries: for the byte 0xBA, which Java holds as -70, b >> 4 is -5 and & 0xf
     * turns that into 11, written as b. Character.forDigit gives lowercase letters.
     */
    private static String sha256Hex(String text) throws Exception {
        byte[] digest = MessageDigest.getInstance("SHA-256").digest(text.getBytes(StandardCharsets.UTF_8));
        StringBuilder hex = new StringBuilder();
        for (byte b : digest) {
            hex.append(Character.forDigit((b >> 4) & 0xf, 16)).append(Character.forDigit(b & 0xf, 16));
        }
        return hex.toString();
    }

    @Test
    public void digestIsLowercaseHexSha256() throws Exception {
        // A fixed input and its expected digest check that the output is 64 lowercase hex digits.
        assertEquals("ba7816bf8f01cfea414140de5dae2223b00361a396177a9cb410ff61f20015ad", DigestsKt.getSHA256Digest("abc"));
        assertEquals(sha256Hex("2025-01-31T12:34:56.789Zu1" + "salt"), DigestsKt.getSHA256Digest("2025-01-31T12:34:56.789Zu1salt"));
    }

    @Test
    public void callsAreSignedWithTimestampSourceAndSalt() throws Exception {
        Map<String, Map<String, String>> sent = new HashMap<>();
        RetrofitAPI api = (RetrofitAPI) Proxy.newProxyInstance(RetrofitAPI.class.getClassLoader(),
                new Class[]{RetrofitAPI.class}, (proxy, method, args) -> {
                    @SuppressWarnings("unchecked")
                    Map<String, String> headers = (Map<String, String>) args[args.length - 1];
                    sent.put(method.getName(), headers);
                    return null;
                });
        LiquidBarcodeServiceImpl service = new LiquidBarcodeServiceImpl(api, "test-salt");

        service.sendPinToUser("u1", "4712345678");
        service.verifyPromoCode("u1", 7, "CODE");

        Map<String, String> pin = sent.get("sendPinToUser");
        String timestamp = pin.get("X-Liquid-Timestamp");
        // The timestamp must parse as a time in UTC.
        assertEquals(DateTimeZone.UTC, DateTime.parse(timestamp).getZone());
        assertEquals(sha256Hex(timestamp + "u1" + "4712345678" + "test-salt"), pin.get("X-Liquid-Signature"));
        assertEquals("application/json", pin.get("Content-Type"));

        // userId, then code, then offer id in decimal
        Map<String, String> promo = sent.get("verifyPromoCode");
        assertEquals(sha256Hex(promo.get("X-Liquid-Timestamp") + "u1" + "CODE" + "7" + "test-salt"), promo.get("X-Liquid-Signature"));
    }
}
