/*
 * Turns a scanned barcode result into an Observable of LinkTarget. A valid QR code with the fitapp
 * scheme is parsed locally by UriOnSubscribe, and any other QR text goes to ExternalIdOnSubscribe
 * for a server lookup. Both kinds subscribe on the io scheduler and deliver on the Android main
 * thread. An invalid scan yields an immediate null target.
 */
package velrato.android.virtuagym;

import android.net.Uri;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;

import velrato.android.virtuagym.db.VelratoDatabaseHelper;

import mobidapt.android.common.util.Logger;

import rx.Observable;
import rx.schedulers.Schedulers;
import rx.android.schedulers.AndroidSchedulers;

public abstract class QrCodeUtils {

    public static boolean isValidQrCode(Result rawResult) {
        return rawResult != null
                && rawResult.getBarcodeFormat() == BarcodeFormat.QR_CODE
                && rawResult.getText() != null;
    }

    /**
     * Drops the first character of the path and parses the rest as a long, so /42 gives 42. A null
     * path, a path shorter than 2 characters or a non-numeric rest all yield 0.
     */
    static long parseQrId(String uriPath) {
        long res = 0;

        if (uriPath != null && uriPath.length() >= 2) {
            try {
                res = Long.valueOf(uriPath.substring(1));
            } catch (NumberFormatException e) {
                Logger.error("QRCodeUtils", "getId: wrong number format " + "'" + uriPath + "'");
            }
        }

        return res;
    }

    public static Observable<LinkTarget> resolveQrCode(Result rawResult, VelratoDatabaseHelper db) {
        Observable<LinkTarget> result = null;

        if (QrCodeUtils.isValidQrCode(rawResult)) {
            String qrCodeStr = rawResult.getText();

            Uri qrUri = Uri.parse(qrCodeStr);

            if ("fitapp".equals(qrUri.getScheme())) {
                result = Observable.create(new UriOnSubscribe(qrUri))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread());
            } else {
                result = Observable.create(new ExternalIdOnSubscribe(qrCodeStr))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread());
            }
        } else {
            result = Observable.just((LinkTarget) null);
        }

        return result;
    }
}
