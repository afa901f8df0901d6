// Stand-in for zxing-fragment-lib (com.welcu.android.zxingfragmentlib.BarCodeScannerFragment):
// the camera is a device, so this plain fragment scans nothing. Its view is the app's "capture"
// layout when the app has one (the library's layout name), else an empty FrameLayout.
package com.welcu.android.zxingfragmentlib;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.google.zxing.Result;

public class BarCodeScannerFragment extends Fragment {

    public interface IResultCallback {
        void result(Result lastResult);
    }

    private IResultCallback mCallBack;

    public void setmCallBack(IResultCallback callBack) {
        mCallBack = callBack;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        int layout = inflater.getContext().getResources()
                .getIdentifier("capture", "layout", inflater.getContext().getPackageName());
        if (layout != 0) {
            return inflater.inflate(layout, container, false);
        }
        return new FrameLayout(inflater.getContext());
    }
}
