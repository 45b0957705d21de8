package unnamed;

import com.norvotec.eazyloan91.base.mvp.MvpPresenter;
import com.norvotec.eazyloan91.base.mvp.MvpView;
import com.norvotec.eazyloan91.wuyou91.bean.JobCollectStatusBean;
import com.norvotec.eazyloan91.wuyou91.bean.JobDetailBean;

/**
 * Job detail screen. Both requests take the sign, the phone and the job id, and each reports
 * errors through its own view callback.
 */
public interface JobDetailContract {
    interface View extends MvpView {
        void showJobDetail(JobDetailBean jobDetailBean);

        void showCollectStatus(JobCollectStatusBean jobCollectStatusBean);

        void showJobDetailError(Throwable e);

        void showCollectError(Throwable e);
    }

    interface Presenter extends MvpPresenter<View> {
        void loadJobDetail(String sign, String phone, String jobId);

        void setJobCollectStatus(String sign, String phone, String jobId);
    }
}
