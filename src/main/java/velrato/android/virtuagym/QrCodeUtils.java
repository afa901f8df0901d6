package velrato.android.virtuagym;

import android.net.Uri;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;

import velrato.android.virtuagym.db.DatabaseHelper;

import mobidapt.android.common.logging.Logger;

import rx.o;
import rx.schedulers.Schedulers;

public abstract class QrCodeUtils {

    /**
     * Accepts only a QR-format result that has non-null text.
     */
    public static boolean isValidQrCode(Result rawResult) {
        return rawResult != null
                && rawResult.getBarcodeFormat() == BarcodeFormat.QR_CODE
                && rawResult.getText() != null;
    }

    /**
     * Drops the first character of a path like "/42" and parses the rest, so "/42" gives 42.
     * Returns 0 for null, for paths shorter than two characters, or for text that is not a number.
     */
    static long parseQrId(String uriPath) {
        long res = 0;

        if (uriPath != null && uriPath.length() >= 2) {
            try {
                res = Long.valueOf(uriPath.substring(1));
            } catch (NumberFormatException e) {
                Logger.e("QRCodeUtils", "getId: wrong number format " + "'" + uriPath + "'");
            }
        }

        return res;
    }

    /**
     * Text with the "fitapp" scheme is resolved from its URI. Any other text is looked up as an
     * external id. Both lookups run on the io scheduler.
     */
    public static o<LinkTarget> resolveQrCode(Result rawResult, DatabaseHelper db) {
        o<LinkTarget> result = null;

        if (QrCodeUtils.isValidQrCode(rawResult)) {
            String qrCodeStr = rawResult.getText();

            Uri qrUri = Uri.parse(qrCodeStr);

            if ("fitapp".equals(qrUri.getScheme())) {
                result = o.a(new UriOnSubscribe(qrUri))
                        .b(Schedulers.io())
                        .a(rx.a.b.a_2.a());
            } else {
                result = o.a(new ExternalIdOnSubscribe(qrCodeStr))
                        .b(Schedulers.io())
                        .a(rx.a.b.a_2.a());
            }
        } else {
            // Invalid results still yield an observable that emits null, so callers never receive
            // a null observable.
            result = o.a((LinkTarget) null);
        }

        return result;
    }
}
