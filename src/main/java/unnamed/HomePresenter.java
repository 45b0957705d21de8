/*
 * Feeds the home screen from two requests. Both pass through the same scheduler transformer and
 * are bound to the view's lifecycle before subscribing. Each result is cast to its expected type
 * and passed to the matching view method, and failures are only logged.
 */
package unnamed;

import com.google.gson.JsonObject;
import com.norvotec.eazyloan91.base.BasePresenter;
import com.norvotec.eazyloan91.net.ApiClient;
import com.norvotec.eazyloan91.net.RxSchedulers;
import com.norvotec.eazyloan91.utils.LogUtils2;
import com.norvotec.eazyloan91.wuyou91.bean.HomeWuyouBean;

import io.reactivex.functions.Consumer;

/**
 * Runs two independent requests: the home infos and a location lookup. Each has its own
 * callbacks.
 */
public class HomePresenter extends BasePresenter<HomeContract.View> implements HomeContract.Presenter {
    @Override
    public void loadHomeInfos(String sign, String phone) {
        // Uses the main ApiClient instance, while loadLocation uses getPlainInstance.
        ApiClient.getInstance()
                .getJobHinfos(sign, phone)
                .compose(RxSchedulers.applySchedulers())
                .compose(view.bindToLifecycle())
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        onResult((HomeWuyouBean) o);
                    }

                    public void onResult(HomeWuyouBean wuyouBean) throws Exception {
                        view.showHomeInfos(wuyouBean);
                    }
                }, new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        onError((Throwable) o);
                    }

                    public void onError(Throwable e) throws Exception {
                        // Only logs, so showHomeInfos is not called on failure and the view keeps
                        // what it showed before.
                        LogUtils2.error(e + "FeedBackPresenter->onPostFeedBack");

                    }
                });
    }

    @Override
    public void loadLocation() {
        // Uses getPlainInstance rather than getInstance, and the response is cast to a raw Gson
        // JsonObject rather than a bean, so the view reads its fields by name.
        ApiClient.getPlainInstance()
                .getLocation()
                .compose(RxSchedulers.applySchedulers())
                .compose(view.bindToLifecycle())
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        onResult((JsonObject) o);
                    }

                    public void onResult(JsonObject location) throws Exception {
                        view.showLocation(location);
                    }
                }, new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        onError((Throwable) o);
                    }

                    public void onError(Throwable e) throws Exception {
                        // A failed lookup is only logged, so the view may never receive a
                        // location.
                        LogUtils2.error(e + "---NewHomePresenter---getLocation");

                    }
                });
    }
}
