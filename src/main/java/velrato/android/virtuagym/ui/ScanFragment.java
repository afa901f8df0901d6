/*
 * Barcode scanner fragment shown over the front page. While started it sets
 * frontPage.qrScanDisabled and refreshes the options menu, clearing the flag again on stop. Its
 * view hands the front page the header image and snackbar container that QrCodeScanHandler uses
 * for its errors.
 */
package velrato.android.virtuagym.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import velrato.android.virtuagym.pro.shreddedlife.R;

public class ScanFragment extends com.welcu.android.zxingfragmentlib.BarCodeScannerFragment {
    FrontPageFragmentsHolder frontPage;

    /**
     * For the framework, which makes the scanner anew when the activity is recreated; onCreateView
     * then finds the front page as the target fragment.
     */
    public ScanFragment() {
    }

    ScanFragment(FrontPageFragmentsHolder frontPage) {
        this.frontPage = frontPage;
        setTargetFragment(frontPage, 0);
    }

    @Override
    public void onStart() {
        super.onStart();
        this.frontPage.qrScanDisabled = true;
        this.getActivity().supportInvalidateOptionsMenu();
    }

    @Override
    public void onStop() {
        super.onStop();
        this.frontPage.qrScanDisabled = false;
        this.getActivity().supportInvalidateOptionsMenu();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Only an instance built with the no-arg constructor reaches here with a null front page;
        // it then recovers it from the target fragment and makes its own QrCodeScanHandler as
        // result callback.
        if (frontPage == null) {
            frontPage = (FrontPageFragmentsHolder) getTargetFragment();
            setmCallBack(new QrCodeScanHandler(frontPage, getFragmentManager(), this));
        }
        // A clickable root consumes touches so they do not fall through to views beneath the
        // scanner.
        view.setClickable(true);
        this.frontPage.headerImage = (ImageView) view.findViewById(R.id.unknown_qrcode);
        this.frontPage.contentLayout = (RelativeLayout) view.findViewById(R.id.snackbar_container);
        return view;
    }
}
