/*
 * Binds the fragment's RecyclerView field to the view with id my_device_list, failing if that view
 * is absent or is not a RecyclerView. It clears the field on reset, which the fragment triggers in
 * onDestroyView.
 */
package velrato.android.virtuagym.structure.presentation.screen.device.mydevices.view;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.Injector;

import velrato.android.virtuagym.pro.shreddedlife.R;

public class MyDevicesFragment$$ViewInjector<T extends velrato.android.virtuagym.structure.presentation.screen.device.mydevices.view.MyDevicesFragment> implements Injector<T> {
    @Override public void inject(Finder finder, T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.my_device_list, "field 'mMyDevice'");
        target.mMyDevice = (RecyclerView) finder.castView(view, R.id.my_device_list, "field 'mMyDevice'");
    }

    @Override public void reset(T target) {
        target.mMyDevice = null;
    }
}
