package velrato.android.virtuagym;

import android.net.Uri;

import rx.Observable;
import rx.Subscriber;

final class UriOnSubscribe implements Observable.OnSubscribe<LinkTarget> {
    final Uri uri;

    UriOnSubscribe(Uri uri) {
        this.uri = uri;
    }

    @Override
    public void call(Subscriber<? super LinkTarget> subscriber) {
        // The host picks the target type, "activity" or "plan". Any other host emits null. The id
        // is 0 when the path does not parse.
        final String type = uri.getHost();
        LinkTarget res = null;

        if ("activity".equals(type)) {
            final long id = QrCodeUtils.parseQrId(uri.getPath());

            res = new LinkTarget("activity", id);

        } else if ("plan".equals(type)) {
            long id = QrCodeUtils.parseQrId(uri.getPath());

            res = new LinkTarget("plan", id);
        }

        subscriber.onNext(res);
    }

}
