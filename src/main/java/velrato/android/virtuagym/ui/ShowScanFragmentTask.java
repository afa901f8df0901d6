/*
 * Runnable that swaps the given scanner fragment into the content container under the tag scan and
 * records the transaction on the back stack under the same name, so Back leaves the scanner.
 */
package velrato.android.virtuagym.ui;

import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import velrato.android.virtuagym.pro.shreddedlife.R;

class ShowScanFragmentTask implements Runnable {
    final FrontPageFragmentsHolder frontPage;
    final FragmentManager fragmentManager;
    final com.welcu.android.zxingfragmentlib.BarCodeScannerFragment scanFragment;

    ShowScanFragmentTask(FrontPageFragmentsHolder frontPage,
        FragmentManager fragmentManager,
        com.welcu.android.zxingfragmentlib.BarCodeScannerFragment scanFragment) {
        this.frontPage = frontPage;
        this.fragmentManager = fragmentManager;
        this.scanFragment = scanFragment;
    }

    @Override
    public void run() {
        FragmentTransaction ft = this.fragmentManager.beginTransaction();
        ft.setTransition(4097);
        ft.replace(R.id.content, this.scanFragment, "scan");
        ft.addToBackStack("scan");
        // commit schedules the transaction to run later on the main thread rather than applying it
        // at once.
        ft.commit();
    }
}
