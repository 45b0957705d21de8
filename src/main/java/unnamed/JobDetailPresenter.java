/*
 * Runs the job detail load and the collect-status request through the same chain: scheduler
 * transformer, view lifecycle binding, then a cast of the result to its bean. Each error is passed
 * to its own view callback and also logged, so the screen can react to a failure.
 */
package unnamed;

import com.norvotec.eazyloan91.base.BasePresenter;
import com.norvotec.eazyloan91.net.ApiClient;
import com.norvotec.eazyloan91.net.RxSchedulers;
import com.norvotec.eazyloan91.utils.LogUtils2;
import com.norvotec.eazyloan91.wuyou91.bean.JobCollectStatusBean;
import com.norvotec.eazyloan91.wuyou91.bean.JobDetailBean;

import io.reactivex.functions.Consumer;

public class JobDetailPresenter extends BasePresenter<JobDetailContract.View> implements JobDetailContract.Presenter {
    @Override
    public void loadJobDetail(String sign, String phone, String jobId) {
        // Each call issues a fresh request, and the view must be attached because it is read here
        // to bind the lifecycle.
        ApiClient.getInstance()
                .getJobDetails(sign, phone, jobId)
                .compose(RxSchedulers.applySchedulers())
                .compose(view.bindToLifecycle())
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        onResult((JobDetailBean) o);
                    }

                    public void onResult(JobDetailBean jobDetailBean) throws Exception {
                        view.showJobDetail(jobDetailBean);
                    }
                }, new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        onError((Throwable) o);
                    }

                    public void onError(Throwable e) throws Exception {
                        // The view is told first, then the error is logged; it receives the raw
                        // Throwable, whether from the request or from the cast above.
                        view.showJobDetailError(e);
                        LogUtils2.error(e + "FeedBackPresenter->onPostFeedBack");

                    }
                });
    }

    /**
     * 设置收藏状态
     */
    @Override
    public void setJobCollectStatus(String sign, String phone, String jobId) {
        // Sends only the sign, phone and job id with no desired state, and shows whatever
        // JobCollectStatusBean comes back, so the view learns the resulting state from the
        // response.
        ApiClient.getInstance()
                .getJobSetStatus(sign, phone, jobId)
                .compose(RxSchedulers.applySchedulers())
                .compose(view.bindToLifecycle())
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        onResult((JobCollectStatusBean) o);
                    }

                    public void onResult(JobCollectStatusBean jobCollectStatusBean) throws Exception {
                        view.showCollectStatus(jobCollectStatusBean);

                    }
                }, new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        onError((Throwable) o);
                    }

                    public void onError(Throwable e) throws Exception {
                        // Collect failures use their own callback, kept apart from detail-load
                        // failures.
                        view.showCollectError(e);
                        LogUtils2.error(e + "FeedBackPresenter->onPostFeedBack");

                    }
                });
    }
}
