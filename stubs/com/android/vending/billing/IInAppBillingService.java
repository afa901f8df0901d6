// Stand-in for the Play Store's in-app billing service (the AIDL interface
// com.android.vending.billing.IInAppBillingService, billing API v3), with the calls the app's IabHelper
// makes. The store app is not here and billing is not rebuilt: Stub.asInterface answers with an
// in-process store that supports billing, lists no products for this app and sells nothing (every
// purchase answers "item unavailable"), so the user always stays unpaid.
package com.android.vending.billing;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.RemoteException;

import java.util.ArrayList;

public interface IInAppBillingService {

    int isBillingSupported(int apiVersion, String packageName, String type) throws RemoteException;

    Bundle getSkuDetails(int apiVersion, String packageName, String type, Bundle skusBundle) throws RemoteException;

    Bundle getBuyIntent(int apiVersion, String packageName, String sku, String type, String developerPayload)
            throws RemoteException;

    abstract class Stub extends Binder implements IInAppBillingService {

        /** The store behind the bound service; the in-process stand-in store when no store app answers. */
        public static IInAppBillingService asInterface(IBinder service) {
            if (service instanceof IInAppBillingService) {
                return (IInAppBillingService) service;
            }
            return new Store();
        }
    }

    /** A store that sells nothing. */
    class Store implements IInAppBillingService {

        static final int RESULT_OK = 0;
        static final int RESULT_ITEM_UNAVAILABLE = 4;

        @Override
        public int isBillingSupported(int apiVersion, String packageName, String type) {
            return RESULT_OK;
        }

        @Override
        public Bundle getSkuDetails(int apiVersion, String packageName, String type, Bundle skusBundle) {
            Bundle result = new Bundle();
            result.putInt("RESPONSE_CODE", RESULT_OK);
            result.putStringArrayList("DETAILS_LIST", new ArrayList<String>());
            return result;
        }

        @Override
        public Bundle getBuyIntent(int apiVersion, String packageName, String sku, String type, String developerPayload) {
            Bundle result = new Bundle();
            result.putInt("RESPONSE_CODE", RESULT_ITEM_UNAVAILABLE);
            return result;
        }
    }
}
