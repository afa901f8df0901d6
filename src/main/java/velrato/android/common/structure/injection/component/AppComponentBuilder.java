/*
 * Collects the modules that AppComponentImpl needs and checks them before a component is made.
 * Each setter rejects null and returns this builder so calls can be chained. build() throws
 * IllegalStateException for a missing required module and supplies default UnitsModule and
 * HttpClientHolder instances when those are unset. The fields are package-private because
 * AppComponentImpl.initialize reads them directly.
 */
package velrato.android.common.structure.injection.component;

import velrato.android.common.structure.injection.AppModule;
import velrato.android.common.structure.injection.BluetoothModule;
import velrato.android.common.structure.injection.DatabaseHolder;
import velrato.android.common.structure.injection.DomainServices;
import velrato.android.common.structure.injection.HttpClientHolder;
import velrato.android.common.structure.injection.UnitsModule;

public final class AppComponentBuilder {
  AppModule applicationModule;

  DomainServices brandingModule;

  UnitsModule serviceModule;

  DatabaseHolder databaseModule;

  BluetoothModule bluetoothModule;

  HttpClientHolder httpModule;

  /**
   * Package-private, so outside code obtains a builder through AppComponentImpl.builder().
   */
  AppComponentBuilder() {
  }

  /**
   * The application, branding, database and Bluetooth modules are required. No setter takes
   * serviceModule, so unless code in this package assigns that field, build() creates a new
   * UnitsModule for it.
   */
  public AppComponent build() {
    if (applicationModule == null) {
      throw new IllegalStateException("applicationModule must be set");
    }
    if (brandingModule == null) {
      throw new IllegalStateException("brandingModule must be set");
    }
    if (serviceModule == null) {
      this.serviceModule = new UnitsModule();
    }
    if (databaseModule == null) {
      throw new IllegalStateException("databaseModule must be set");
    }
    if (bluetoothModule == null) {
      throw new IllegalStateException("bluetoothModule must be set");
    }
    if (httpModule == null) {
      this.httpModule = new HttpClientHolder();
    }
    // Every call makes a new AppComponentImpl from this builder's current modules. Two builds from
    // one builder therefore share the same module objects but hold separate providers.
    return new AppComponentImpl(this);
  }

  public AppComponentBuilder setApplicationModule(AppModule applicationModule) {
    if (applicationModule == null) {
      throw new NullPointerException("applicationModule");
    }
    this.applicationModule = applicationModule;
    return this;
  }

  public AppComponentBuilder setBrandingModule(DomainServices brandingModule) {
    if (brandingModule == null) {
      throw new NullPointerException("brandingModule");
    }
    this.brandingModule = brandingModule;
    return this;
  }

  public AppComponentBuilder setDatabaseModule(DatabaseHolder databaseModule) {
    if (databaseModule == null) {
      throw new NullPointerException("databaseModule");
    }
    this.databaseModule = databaseModule;
    return this;
  }

  public AppComponentBuilder setBluetoothModule(BluetoothModule bluetoothModule) {
    if (bluetoothModule == null) {
      throw new NullPointerException("bluetoothModule");
    }
    this.bluetoothModule = bluetoothModule;
    return this;
  }

  public AppComponentBuilder setHttpModule(HttpClientHolder httpModule) {
    if (httpModule == null) {
      throw new NullPointerException("httpModule");
    }
    this.httpModule = httpModule;
    return this;
  }
}
