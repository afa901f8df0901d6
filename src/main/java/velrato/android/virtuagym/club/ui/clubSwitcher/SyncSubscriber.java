package velrato.android.virtuagym.club.ui.clubSwitcher;

import rx.Subscriber;

/**
 * Waits for the club app settings download and then leaves the switcher, as the switcher does at
 * once when no download is needed.
 */
class SyncSubscriber extends Subscriber<Long> {
    final ClubSwitcher switcher;

    SyncSubscriber(ClubSwitcher switcher) {
        this.switcher = switcher;
    }

    @Override
    public void onNext(Long duration) {
        switcher.getActivity().getSupportFragmentManager().popBackStackImmediate();
    }

    @Override
    public void onCompleted() {
    }

    @Override
    public void onError(Throwable e) {
        e.printStackTrace();
        switcher.getActivity().getSupportFragmentManager().popBackStackImmediate();
    }
}
