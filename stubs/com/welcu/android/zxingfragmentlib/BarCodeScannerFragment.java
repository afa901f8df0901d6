// Stand-in for zxing-fragment-lib (com.welcu.android.zxingfragmentlib.BarCodeScannerFragment):
// the camera is a device, so this plain fragment has no preview. Its view is the app's "capture"
// layout when the app has one (the library's layout name), else an empty FrameLayout. What the
// camera sees is handed in as a picture (showToCamera); while the scanner is shown it decodes that
// picture with zxing core, in the formats that the default preferences turn on
// (preferences_decode_QR / _1D / _Data_Matrix), and passes a found code to the result callback.
package com.welcu.android.zxingfragmentlib;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.v4.app.Fragment;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.NotFoundException;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

public class BarCodeScannerFragment extends Fragment {

    public interface IResultCallback {
        void result(Result lastResult);
    }

    private static BarCodeScannerFragment shown;

    private IResultCallback mCallBack;

    public void setmCallBack(IResultCallback callBack) {
        mCallBack = callBack;
    }

    /**
     * What the camera sees: the shown scanner decodes it and reports a found code.
     *
     * @return true when a code was found and reported
     */
    public static boolean showToCamera(Bitmap picture) {
        return shown != null && shown.decode(picture);
    }

    boolean decode(Bitmap picture) {
        int width = picture.getWidth();
        int height = picture.getHeight();
        int[] pixels = new int[width * height];
        picture.getPixels(pixels, 0, width, 0, 0, width, height);
        Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
        hints.put(DecodeHintType.POSSIBLE_FORMATS, formats());
        try {
            Result result = new MultiFormatReader().decode(new BinaryBitmap(new HybridBinarizer(
                    new RGBLuminanceSource(width, height, pixels))), hints);
            if (mCallBack != null) {
                mCallBack.result(result);
            }
            return true;
        } catch (NotFoundException e) {
            return false;
        }
    }

    private List<BarcodeFormat> formats() {
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(getActivity());
        List<BarcodeFormat> formats = new ArrayList<>();
        if (preferences.getBoolean("preferences_decode_QR", true)) {
            formats.add(BarcodeFormat.QR_CODE);
        }
        if (preferences.getBoolean("preferences_decode_Data_Matrix", true)) {
            formats.add(BarcodeFormat.DATA_MATRIX);
        }
        if (preferences.getBoolean("preferences_decode_1D", true)) {
            formats.add(BarcodeFormat.EAN_13);
            formats.add(BarcodeFormat.CODE_128);
        }
        return formats;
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

    @Override
    public void onResume() {
        super.onResume();
        shown = this;
    }

    @Override
    public void onPause() {
        super.onPause();
        if (shown == this) {
            shown = null;
        }
    }
}
