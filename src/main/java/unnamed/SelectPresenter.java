/*
 * Loads the job list for the current channel switch value with the same scheduler transformer and
 * lifecycle binding as the other presenters, and passes the SelectBean to showJobs.
 */
package unnamed;

import com.norvotec.eazyloan91.base.BasePresenter;
import com.norvotec.eazyloan91.net.ApiClient;
import com.norvotec.eazyloan91.net.RxSchedulers;
import com.norvotec.eazyloan91.utils.ChannelUtils;
import com.norvotec.eazyloan91.utils.LogUtils2;
import com.norvotec.eazyloan91.wuyou91.bean.SelectBean;

import io.reactivex.functions.Consumer;

public class SelectPresenter extends BasePresenter<SelectContract.View> implements SelectContract.Presenter {
    @Override
    public void loadJobs() {
        ApiClient.getInstance()
                .jobLists(ChannelUtils.getChannelSwitch())
                .compose(RxSchedulers.applySchedulers())
                .compose(view.bindToLifecycle())
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        // A response that is not a SelectBean throws ClassCastException here, and
                        // RxJava routes it to the error consumer below.
                        onResult((SelectBean) o);
                    }

                    public void onResult(SelectBean selectBean) throws Exception {
                        view.showJobs(selectBean);
                    }
                }, new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        onError((Throwable) o);
                    }

                    public void onError(Throwable e) throws Exception {
                        // Errors are only logged, so the view is not told.
                        LogUtils2.error(e + "FeedBackPresenter->onPostFeedBack");
                    }
                });
    }
}
