/*
 * Delayed task that hides the front page's QR error header image again, doing nothing if that
 * image reference is null.
 */
package velrato.android.virtuagym.ui;

import android.view.View;

class HideQrImageRunnable implements Runnable {
    final QrCodeScanHandler handler;

    HideQrImageRunnable(QrCodeScanHandler handler) {
        this.handler = handler;
    }

    @Override
    public void run() {
        if (this.handler.frontPage.headerImage != null) {
            this.handler.frontPage.headerImage.setVisibility(View.GONE);
        }

    }
}
