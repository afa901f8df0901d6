/*
 * Test helpers for the social screens. asSam and asDemo send JSON requests with HTTP Basic auth to
 * the ApiServer's v0 API and return the reply's result member. waitUntil advances the Robolectric
 * main looper while polling a condition, and text searches a view tree for exact text. Tests
 * combine them: act in the UI, wait until a text appears or disappears, then check the server over
 * HTTP.
 */
package velrato.android.virtuagym.ui;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.robolectric.shadows.ShadowLooper;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.Scanner;
import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

import velrato.server.ApiServer;
import velrato.server.SocialApi;

/** Helpers of the social tests: the other account on the API stand-in, and waits that let delayed posts run. */
final class SocialTesting {

    private SocialTesting() {
    }

    /** Calls the stand-in's API v0 as the second account (Sam); returns "result". */
    static JsonElement asSam(ApiServer server, String method, String path, String body) throws Exception {
        return call(server, SocialApi.SECOND_EMAIL, SocialApi.SECOND_PASSWORD, method, path, body);
    }

    /**
     * Same as asSam, but with ApiServer's demo credentials.
     */
    static JsonElement asDemo(ApiServer server, String method, String path, String body) throws Exception {
        return call(server, ApiServer.DEMO_EMAIL, ApiServer.DEMO_PASSWORD, method, path, body);
    }

    private static JsonElement call(ApiServer server, String email, String password, String method, String path,
                                    String body) throws Exception {
        // The path goes after /api/v0/, so callers pass it without a leading slash; for example
        // "user/2" becomes root + "/api/v0/user/2".
        HttpURLConnection connection = (HttpURLConnection) new URL(server.getRoot() + "/api/v0/" + path).openConnection();
        connection.setRequestMethod(method);
        // Basic auth: "email:password" encoded as UTF-8 bytes, then Base64.
        connection.setRequestProperty("Authorization", "Basic " + Base64.getEncoder()
                .encodeToString((email + ":" + password).getBytes(StandardCharsets.UTF_8)));
        // A null body sends no request body. setDoOutput must come before getOutputStream, and the
        // stream is closed before the reply is read.
        if (body != null) {
            connection.setDoOutput(true);
            try (OutputStream out = connection.getOutputStream()) {
                out.write(body.getBytes(StandardCharsets.UTF_8));
            }
        }
        // getInputStream throws an IOException on an HTTP error status, which fails the calling
        // test. The \A delimiter makes next() return the whole reply as one token.
        try (InputStream in = connection.getInputStream(); Scanner scanner = new Scanner(in, "UTF-8")) {
            JsonObject reply = new JsonParser().parse(scanner.useDelimiter("\\A").next()).getAsJsonObject();
            // Null when the reply has no "result" member.
            return reply.get("result");
        }
    }

    /** Runs the main thread, the clock moving on 100 ms a step, until done or 10 s have passed. */
    static void waitUntil(Callable<Boolean> done) throws Exception {
        // At most 100 rounds, with the condition checked before each round, so a condition already
        // true returns at once. Thread.sleep lets other threads run in real time while the looper
        // clock moves on 100 ms. A timeout ends the loop without any error.
        for (int i = 0; i < 100 && !done.call(); i++) {
            Thread.sleep(100);
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        }
    }

    /** The shown TextView under root with exactly this text, or null. */
    static TextView text(View root, String text) {
        // Only VISIBLE passes: INVISIBLE or GONE views, and everything under them, count as
        // absent.
        if (root == null || root.getVisibility() != View.VISIBLE) {
            return null;
        }
        // Matches the full text exactly, case included.
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            return (TextView) root;
        }
        if (root instanceof ViewGroup) {
            // Searches depth first in child order, and the first match wins.
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView found = text(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
