package velrato.android.virtuagym.ui;

import android.view.View;

class DismissClickListener implements View.OnClickListener {
    final FrontPageFragmentsHolder frontPage;

    DismissClickListener(FrontPageFragmentsHolder frontPage) {
        this.frontPage = frontPage;
    }

    @Override
    public void onClick(View v) {
        // The FAB menu's close(false) is called before the QR scanner is toggled.
        this.frontPage.fabMenu.close(false);
        this.frontPage.toggleQrScanner();
    }
}
