package unnamed;

import com.norvotec.eazyloan91.base.mvp.MvpPresenter;
import com.norvotec.eazyloan91.base.mvp.MvpView;
import com.norvotec.eazyloan91.wuyou91.bean.JobCollectStatusBean;
import com.norvotec.eazyloan91.wuyou91.bean.JobDetailBean;

/**
 * Job detail screen. Both requests take an id, a user id and a token, and each reports errors
 * through its own view callback.
 */
public interface JobDetailContract {
    interface View2 extends MvpView {
        void showJobDetail(JobDetailBean jobDetailBean);

        void showCollectStatus(JobCollectStatusBean jobCollectStatusBean);

        void showJobDetailError(Throwable e);

        void showCollectError(Throwable e);
    }

    interface Presenter extends MvpPresenter<View2> {
        void loadJobDetail(String wuyouId, String userId, String token);

        void setJobCollectStatus(String wuyouId, String userId, String token);
    }
}
