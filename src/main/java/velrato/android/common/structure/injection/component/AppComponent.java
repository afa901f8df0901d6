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
 * Go by the return type, not the method name: FirstDependencyFactory takes WeightUnit from
 * getStudioRepository and SecondDependencyFactory takes LengthUnit from getClassRepository.
 */
public interface AppComponent {

    Context getContext();

    Bus getAnalytics();

    SubscriptionPlan getUserRepository();

    WeightMeasure getClubRepository();

    HeightMeasure getSessionRepository();

    BodyMeasure getBookingRepository();

    LengthUnit getClassRepository();

    WeightUnit getStudioRepository();

    SQLiteDatabase getDatabase();

    OkHttpClient getHttpClient();

    ObservableSource getDataStore();

    BluetoothAdapter getBluetoothAdapter();

}
