/*
 * Receives decoded barcodes from the scanner fragment and passes each to QrCodeUtils.resolveQrCode
 * against the app database, with QrResultSubscriber acting on the resolved link target. showError
 * briefly shows the front page's header image together with a long snackbar carrying the given
 * message.
 */
package velrato.android.virtuagym.ui;

import android.support.design.widget.Snackbar;
import android.support.v4.app.FragmentManager;
import android.view.View;

import velrato.android.virtuagym.QrCodeUtils;
import velrato.android.virtuagym.Virtuagym;
import com.google.zxing.Result;

class QrCodeScanHandler implements com.welcu.android.zxingfragmentlib.BarCodeScannerFragment.IResultCallback {
    final FrontPageFragmentsHolder frontPage;
    private final FragmentManager fragmentManager;
    private final com.welcu.android.zxingfragmentlib.BarCodeScannerFragment scanFragment;

    QrCodeScanHandler(FrontPageFragmentsHolder frontPage,
        FragmentManager fragmentManager,
        com.welcu.android.zxingfragmentlib.BarCodeScannerFragment scanFragment) {
        this.frontPage = frontPage;
        this.fragmentManager = fragmentManager;
        this.scanFragment = scanFragment;
    }

    @Override
    public void result(Result result) {
        QrCodeUtils.resolveQrCode(result, Virtuagym.database).subscribe(new QrResultSubscriber(this, result));
    }

    void showError(int messageId) {
        this.frontPage.headerImage.setVisibility(View.VISIBLE);
        // The image is hidden again after 2000 ms, that is two seconds, by HideQrImageRunnable.
        this.frontPage.headerImage.postDelayed(new HideQrImageRunnable(this), 2000L);

        // Exceptions from building or showing the snackbar are swallowed, so the error message may
        // silently not appear.
        try {
            Snackbar.make(this.frontPage.contentLayout, messageId, Snackbar.LENGTH_LONG).show();
        } catch (Exception ignored) {
        }

    }
}
