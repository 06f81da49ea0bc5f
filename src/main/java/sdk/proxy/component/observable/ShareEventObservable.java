/*
 * Wraps one ShareEventInfo so each subscription delivers it through a single onNext call, with no
 * completion or error signal.
 */
package sdk.proxy.component.observable;

import com.dratetor.event.Observable;

import sdk.proxy.component.model.ShareEventInfo;

/**
 * Emits one share to its observer.
 */
public class ShareEventObservable implements Observable.OnSubscribe<ShareEventInfo> {

    private final ShareEventInfo shareInfo;

    public ShareEventObservable(ShareEventInfo shareInfo) {
        this.shareInfo = shareInfo;
    }

    @Override
    public void call(Observable.Observer<? super ShareEventInfo> observer) {
        observer.onNext(shareInfo);
    }
}
