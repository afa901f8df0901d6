/*
 * Keeps a single AppComponent in a static field, so code anywhere can fetch it; getComponent
 * returns null until setComponent runs.
 */
package velrato.android.common.structure.injection;

import velrato.android.common.structure.injection.component.AppComponent;

public class ComponentHolder {
    private static AppComponent component;

    static public void setComponent(AppComponent appComponent) {
        component = appComponent;
    }

    static public AppComponent getComponent() {
        return component;
    }
}
