/*
 * Static helpers that build and start a standard intent to compose an email through a chooser,
 * open the dialer with a number, or view a URL.
 */
package velrato.android.virtuagym.ui;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/**
 * Helper class for sending default Intent (e.g. opening a link) instances without having to recreate the Intent every time.
 */
public class IntentHelper {

    public static void sendEmail(Context context, String email) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("plain/text");
        intent.putExtra(Intent.EXTRA_EMAIL, new String[]{email});
        context.startActivity(Intent.createChooser(intent, ""));
    }

    public static void dialNumber(Context context, String phoneNumber) {
        String uri = "tel: " + phoneNumber;
        // ACTION_DIAL only prefills the number in the dialer; the user still places the call.
        Intent intent = new Intent(Intent.ACTION_DIAL).setData(Uri.parse(uri));
        context.startActivity(intent);
    }

    public static void openLink(Context context, String url) {
        Uri uri = Uri.parse(url);
        if (uri.getScheme() == null) {
            uri = Uri.parse("http://" + url);
        }
        // startActivity throws ActivityNotFoundException when no app can view the URI; nothing
        // here catches it.
        context.startActivity(new Intent(Intent.ACTION_VIEW).setData(uri));
    }

}
