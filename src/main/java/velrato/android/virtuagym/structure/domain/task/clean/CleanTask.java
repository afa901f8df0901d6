/*
 * Base type of the clean tasks, each implementing RxJava's OnSubscribe call.
 */
package velrato.android.virtuagym.structure.domain.task.clean;

import rx.Observable.OnSubscribe;

public abstract class CleanTask implements OnSubscribe<Long> {

}
