package velrato.android.common.structure.injection;

import android.content.Context;
import android.util.Log;

import com.squareup.otto.Bus;
import com.squareup.otto.ThreadEnforcer;

import velrato.android.common.Api;
import velrato.android.common.structure.data.source.ObservableSource;
import velrato.android.common.structure.domain.plan.SubscriptionPlan;

/**
 * Provides the context, the event bus, the subscription plan and the data source.
 */
public class AppModule {

    private Context context;

    public AppModule(Context context) {
        this.context = context;
    }

    Context getContext() {
        return context;
    }

    /**
     * A new event bus is built on every call; nothing here keeps it.
     */
    Bus provideEventBus() {
        return new Bus(ThreadEnforcer.ANY);
    }

    SubscriptionPlan provideSubscriptionType() {
        // The preference is read again on each call, so a changed subscription shows on the next
        // request.
        if (Api.settings.isPro()) {
            return SubscriptionPlan.PRO;
        } else {
            return SubscriptionPlan.STANDARD;
        }
    }

    ObservableSource provideObservableSource() {
        return createObservableSource();
    }

    /**
     * Subclasses supply the data source; this base version logs an error and returns null.
     */
    protected ObservableSource createObservableSource() {
        // The null returned here makes AppModuleDataSubscriptionTypeFactory throw a
        // NullPointerException.
        Log.e(getClass().getSimpleName(), "Should be overridden");
        return null;
    }
}
