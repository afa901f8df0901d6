/*
 * Builds the app's dependency components. createApplicationComponent assembles the app-wide
 * component from several parts: a data helper, a domain module holding three color providers, the
 * writable database from Virtuagym.database, and Bluetooth and HTTP holders.
 * createServiceComponent builds a narrower fitness component on top of the application component
 * stored in ComponentHolder.
 */
package velrato.android.virtuagym.injection;

import android.content.Context;
import android.support.annotation.NonNull;

import velrato.android.common.structure.injection.ComponentHolder;
import velrato.android.common.structure.injection.component.AppComponent;
import velrato.android.common.structure.injection.component.AppComponentImpl;
import velrato.android.common.structure.injection.BluetoothModule;
import velrato.android.common.structure.injection.DatabaseHolder;
import velrato.android.common.structure.injection.DomainServices;
import velrato.android.common.structure.injection.HttpClientHolder;
import velrato.android.virtuagym.Virtuagym;
import velrato.android.virtuagym.module.VirtuagymDataHelper;

public class ComponentProvider {

    public static AppComponent createApplicationComponent(Virtuagym mApplication) {
        Context context = mApplication.getApplicationContext();

        // The data helper fills the application module slot and the domain services fill the
        // branding module slot.
        VirtuagymDataHelper dataHelper = createServiceModule(context);
        DomainServices domainModule = createDomainModule(context);

        return AppComponentImpl.builder().setApplicationModule(dataHelper)
                .setBrandingModule(domainModule)
                .setDatabaseModule(new DatabaseHolder(Virtuagym.database.getWritableDatabase()))
                .setBluetoothModule(new BluetoothModule(context))
                .setHttpModule(new HttpClientHolder())
                .build();
    }

    /**
     * Takes the application component from ComponentHolder, so that component must be set first.
     * Each call creates a new VirtuagymDataHelper.
     */
    public static GroupInjector createServiceComponent(Context context) {
        VirtuagymDataHelper dataHelper = createServiceModule(context);

        return FitnessComponent.createBuilder()
                .setApplicationComponent(ComponentHolder.getComponent())
                .setFitnessApplicationModule(dataHelper)
                .build();
    }

    @NonNull
    private static VirtuagymDataHelper createServiceModule(Context context) {
        return new VirtuagymDataHelper(context);
    }

    @NonNull
    private static DomainServices createDomainModule(Context context) {
        // Passes the accent, gradient start and gradient end color providers, in that order.
        return new DomainServices(new AppCodeProvider(context), new AppVersionProvider(context), new AppLevelProvider(context));
    }

}
