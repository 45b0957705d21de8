/*
 * Requests the JobMoresBean with the value from ChannelUtils.getChannelSwitch, runs it through the
 * shared scheduler transformer and the view's lifecycle binding, and hands the result to
 * showJobMores.
 */
package unnamed;

import com.norvotec.eazyloan91.base.BasePresenter;
import com.norvotec.eazyloan91.net.ApiClient;
import com.norvotec.eazyloan91.net.RxSchedulers;
import com.norvotec.eazyloan91.utils.ChannelUtils;
import com.norvotec.eazyloan91.utils.LogUtils2;
import com.norvotec.eazyloan91.wuyou91.bean.JobMoresBean;

import io.reactivex.functions.Consumer;

public class JobMoresPresenter extends BasePresenter<JobMoresContract.View> implements JobMoresContract.Presenter {
    @Override
    public void loadJobMores() {
        ApiClient.getInstance()
                .jobMores(ChannelUtils.getChannelSwitch())
                .compose(RxSchedulers.applySchedulers())
                .compose(view.bindToLifecycle())
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        onResult((JobMoresBean) o);
                    }

                    public void onResult(JobMoresBean jobMoresBean) throws Exception {
                        view.showJobMores(jobMoresBean);

                    }
                }, new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        onError((Throwable) o);
                    }

                    public void onError(Throwable e) throws Exception {
                        // A failure is only logged, so showJobMores is not called and the view
                        // gets no signal that the load failed.
                        LogUtils2.error(e + "FeedBackPresenter->onPostFeedBack");

                    }
                });
    }
}
