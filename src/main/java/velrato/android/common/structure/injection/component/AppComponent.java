/*
 * Declares the app-wide objects a component hands out, including Android services, an event bus,
 * domain measures and units, storage, networking and an observable source. AppComponentImpl
 * implements it by returning each value from its own provider.
 */
package velrato.android.common.structure.injection.component;

import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import velrato.android.common.structure.domain.measure.BodyMeasure;
import velrato.android.common.structure.domain.measure.HeightMeasure;
import velrato.android.common.structure.domain.measure.WeightMeasure;
import velrato.android.common.structure.domain.plan.SubscriptionPlan;
import velrato.android.common.structure.domain.unit.LengthUnit;
import velrato.android.common.structure.domain.unit.WeightUnit;
import velrato.android.common.structure.data.source.ObservableSource;

import okhttp3.OkHttpClient;
import com.squareup.otto.Bus;

/**
 * FirstDependencyFactory takes WeightUnit from
 * getWeightUnit and SecondDependencyFactory takes LengthUnit from getLengthUnit.
 */
public interface AppComponent {

    Context getContext();

    Bus getEventBus();

    SubscriptionPlan getSubscriptionPlan();

    /**
     * The getter name stands as written, while the return type is WeightMeasure. In
     * AppComponentImpl it comes from the provider built by AccountRepositoryFactory.
     */
    WeightMeasure getAccentColor();

    HeightMeasure getGradientStartColor();

    BodyMeasure getGradientEndColor();

    LengthUnit getLengthUnit();

    WeightUnit getWeightUnit();

    SQLiteDatabase getDatabase();

    OkHttpClient getHttpClient();

    ObservableSource getObservableSource();

    BluetoothAdapter getBluetoothAdapter();

}
