/*
 * Each submitPartake call builds one RxJava chain: the ApiClient request, the shared scheduler
 * transformer, the view's lifecycle binding, then a success consumer and an error consumer.
 */
package unnamed;

import com.norvotec.eazyloan91.base.BasePresenter;
import com.norvotec.eazyloan91.net.ApiClient;
import com.norvotec.eazyloan91.net.RxSchedulers;
import com.norvotec.eazyloan91.utils.LogUtils2;
import com.norvotec.eazyloan91.wuyou91.bean.ActionBean;

import io.reactivex.functions.Consumer;

/**
 * Sends a take-part request for a sign and a phone, then shows the returned ActionBean.
 */
public class ActionPresenter extends BasePresenter<ActionContract.View> implements ActionContract.Presenter {
    @Override
    public void submitPartake(String sign, String phone) {
        ApiClient.getInstance()
                .getJobPartake(sign, phone)
                .compose(RxSchedulers.applySchedulers())
                .compose(view.bindToLifecycle())
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        // The raw Object is cast to ActionBean; in RxJava a ClassCastException
                        // thrown here goes to the error consumer below.
                        onResult((ActionBean) o);
                    }

                    public void onResult(ActionBean action) throws Exception {
                        view.showPartakeResult(action);
                    }
                }, new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        onError((Throwable) o);
                    }

                    public void onError(Throwable e) throws Exception {
                        // Errors are only logged, and no view callback runs on failure.
                        LogUtils2.error(e + "FeedBackPresenter->onPostFeedBack");
                    }
                });
    }
}
