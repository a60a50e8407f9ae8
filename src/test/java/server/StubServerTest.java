/*
 * Calls StubServer over raw HTTP with the JDK client and signs each call: it sends an ISO
 * timestamp header and a SHA-256 of the timestamp, the call's signed fields and the salt. The
 * first test shows an unsigned call refused with 401 and status code 2, and a wrong PIN answered
 * with code 12. The second follows a member through registration, content, a scan code and a shop
 * basket to its payment status. Each test gets its own server on a free port with the salt
 * "test-salt".
 */
package server;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.time.Instant;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The stand-in backend answers a signed call and refuses an unsigned one. */
public class StubServerTest {
    private StubServer server;

    /**
     * Port 0 lets the server take any free port, read back through port().
     */
    @Before public void start() { server = StubServer.start(0, "test-salt"); }

    @After public void stop() { server.stop(); }

    /**
     * signedSource is the concatenation of the fields signed for that path, or null to send no
     * signature headers.
     */
    private HttpResponse<String> post(String path, String body, String signedSource) throws Exception {
        return send(path, HttpRequest.BodyPublishers.ofString(body), signedSource);
    }

    private JsonObject get(String path, String signedSource) throws Exception {
        // No body publisher is passed, so the builder keeps its default GET.
        return JsonParser.parseString(send(path, null, signedSource).body()).getAsJsonObject();
    }

    private HttpResponse<String> send(String path, HttpRequest.BodyPublisher body, String signedSource) throws Exception {
        HttpRequest.Builder b = HttpRequest.newBuilder(URI.create("http://127.0.0.1:" + server.port() + "/api/" + path)).header("Content-Type", "application/json");
        if (body != null) b.POST(body);
        if (signedSource != null) {
            String ts = Instant.now().toString();
            // The hash covers timestamp + signed fields + salt, so the same timestamp string must
            // go into its own header.
            b.header("X-Liquid-Timestamp", ts).header("X-Liquid-Signature", StubServer.sha256(ts + signedSource + "test-salt"));
        }
        return HttpClient.newHttpClient().send(b.build(), HttpResponse.BodyHandlers.ofString());
    }

    @Test public void signedCallIsAnsweredAndUnsignedCallIsRefused() throws Exception {
        // app/initialize signs only the DeviceId.
        HttpResponse<String> ok = post("app/initialize", "{\"DeviceId\":\"device-1\",\"Culture\":\"en\"}", "device-1");
        assertEquals(200, ok.statusCode());
        JsonObject init = JsonParser.parseString(ok.body()).getAsJsonObject();
        // Issued user ids begin with "U".
        assertTrue(init.get("UserId").getAsString().startsWith("U"));
        // A new user's first consent starts in the NoConsent state.
        assertEquals("NoConsent", init.getAsJsonArray("Consents").get(0).getAsJsonObject().get("State").getAsString());

        HttpResponse<String> unsigned = post("app/initialize", "{\"DeviceId\":\"device-1\",\"Culture\":\"en\"}", null);
        assertEquals(401, unsigned.statusCode());
        assertEquals("2", JsonParser.parseString(unsigned.body()).getAsJsonObject().getAsJsonObject("Status").get("Code").getAsString());

        String userId = init.get("UserId").getAsString();
        post("user/pin", "{\"UserId\":\"" + userId + "\",\"Msn\":\"+4791234567\"}", userId + "+4791234567");
        // Signed over UserId + Pin; 0000 is not the issued PIN, so the answer carries status code
        // 12.
        HttpResponse<String> wrongPin = post("user/register", "{\"UserId\":\"" + userId + "\",\"Pin\":\"0000\",\"Msn\":\"+4791234567\",\"Culture\":\"en\"}", userId + "0000");
        assertEquals("12", JsonParser.parseString(wrongPin.body()).getAsJsonObject().getAsJsonObject("Status").get("Code").getAsString());
    }

    private static JsonObject json(HttpResponse<String> r) { return JsonParser.parseString(r.body()).getAsJsonObject(); }

    /** What the scan and shop screens send: an 8-digit scan code, the RetailPrice as basket total, InProcess while unpaid, the wash card in section Loyalty. */
    @Test public void scanCodeShopBasketAndWashCardMatchTheApp() throws Exception {
        String userId = json(post("app/initialize", "{\"DeviceId\":\"device-2\",\"Culture\":\"en\"}", "device-2")).get("UserId").getAsString();
        post("user/pin", "{\"UserId\":\"" + userId + "\",\"Msn\":\"+4791234568\"}", userId + "+4791234568");
        post("user/register", "{\"UserId\":\"" + userId + "\",\"Pin\":\"1234\",\"Msn\":\"+4791234568\",\"ApprovedConsents\":[102]}", userId + "1234");

        // GET content is signed over the user id alone; its first section has id 1 and holds a
        // Wash item.
        JsonObject loyalty = get("content/" + userId, userId).getAsJsonArray("Sections").get(0).getAsJsonObject();
        assertEquals(1, loyalty.get("Id").getAsInt());
        assertTrue(loyalty.getAsJsonArray("Content").toString().contains("\"Type\":\"Wash\""));

        // Signed over UserId + TransRef + Code.
        JsonObject used = json(post("usagecode", "{\"UserId\":\"" + userId + "\",\"TransRef\":\"t1\",\"Code\":\"20261001\"}", userId + "t1" + "20261001"));
        assertEquals("OK", used.get("SuccessCode").getAsString());

        JsonObject basket = json(post("shop/basket", "{\"UserId\":\"" + userId + "\",\"StoreId\":null,\"PaymentProviderId\":\"vipps\",\"TotalBasketValue\":149.0,"
                + "\"ShopOffers\":[{\"OfferInstanceId\":\"OI1001\",\"Amount\":1,\"OfferPromoCodeId\":\"\"}],\"ReturnUrl\":\"app://shop\"}", userId + "vipps" + 149.0 + "OI1001" + 1));
        assertEquals("OK", basket.get("SuccessCode").getAsString());
        String trId = basket.get("TransactionId").getAsString();
        // The same status call answers InProcess first and Fulfilled second, so these two requests
        // must stay in this order.
        assertEquals("InProcess", get("shop/" + userId + "/transaction/" + trId, userId + trId).get("SuccessCode").getAsString());
        assertEquals("Fulfilled", get("shop/" + userId + "/transaction/" + trId, userId + trId).get("SuccessMessage").getAsString());
    }
}
