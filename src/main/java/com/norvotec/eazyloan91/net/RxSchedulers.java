/*
 * Threading transformer meant for Observable.compose on the api calls.
 */
package com.norvotec.eazyloan91.net;

import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class RxSchedulers {

    /**
     * Requests run on the io threads; replies come back on the main thread, where views are set.
     */
    public static <T> ObservableTransformer<T, T> applySchedulers() {
        // subscribeOn chooses where the request runs and observeOn where the callbacks run. A new
        // stateless transformer is returned on each call.
        return upstream -> upstream.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
