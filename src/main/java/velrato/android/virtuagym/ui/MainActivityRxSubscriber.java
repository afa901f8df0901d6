package velrato.android.virtuagym.ui;

import rx.functions.Action1;

/**
 * Any event, whatever its type, shows the login screen through loginScreenNavigator.
 */
class MainActivityRxSubscriber implements Action1 {

    final MainActivity mainActivity;

    MainActivityRxSubscriber(MainActivity mainActivity) {
        this.mainActivity = mainActivity;
    }

    @Override
    public void call(Object event) {
        mainActivity.loginScreenNavigator.showLogin();
    }
}
