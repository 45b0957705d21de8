/*
 * Declares a view and presenter pair: the load takes no arguments, and the view gets the whole
 * JobMoresBean.
 */
package unnamed;

import com.norvotec.eazyloan91.base.mvp.MvpPresenter;
import com.norvotec.eazyloan91.base.mvp.MvpView;
import com.norvotec.eazyloan91.wuyou91.bean.JobMoresBean;

public interface JobMoresContract {
    interface View extends MvpView {
        void showJobMores(JobMoresBean jobMoresBean);
    }

    interface Presenter extends MvpPresenter<View> {
        void loadJobMores();
    }
}
