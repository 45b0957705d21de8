/*
 * Requests the switch from ApiClient.getInstance() with the value of
 * ChannelUtils.getChannelSwitch(). It applies RxSchedulers.applySchedulers() and the view's
 * bindToLifecycle() before subscribing. The success consumer casts the reply to SwithBean for
 * onSwitchResult; the error consumer passes the throwable on unchanged.
 */
package unnamed;

import com.norvotec.eazyloan91.base.BasePresenter;
import com.norvotec.eazyloan91.net.ApiClient;
import com.norvotec.eazyloan91.net.RxSchedulers;
import com.norvotec.eazyloan91.utils.ChannelUtils;
import com.norvotec.eazyloan91.wuyou91.bean.SwithBean;

import io.reactivex.functions.Consumer;

/**
 * Asks the switch for the current channel and hands the reply or the failure to the view.
 */
public class LaunchPresenterImpl extends BasePresenter<LaunchContract.View> implements LaunchContract.Presenter {
    @Override
    public void loadSwitch() {
        ApiClient.getInstance()
                .getSwitchs(ChannelUtils.getChannelSwitch())
                .compose(RxSchedulers.applySchedulers())
                .compose(view.bindToLifecycle())
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        onResult((SwithBean) o);
                    }

                    public void onResult(SwithBean swithBean) throws Exception {
                        view.onSwitchResult(swithBean);
                    }
                }, new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        // Every failure reaches the view as the raw Throwable, with no logging
                        // here; what to show is left to the splash view.
                        onError((Throwable) o);
                    }

                    public void onError(Throwable e) throws Exception {
                        view.onError(e);
                    }
                });
    }
}
