/*
 * Declares a job list screen: the presenter loads with no arguments and the view receives the
 * whole SelectBean.
 */
package unnamed;

import com.norvotec.eazyloan91.base.mvp.MvpPresenter;
import com.norvotec.eazyloan91.base.mvp.MvpView;
import com.norvotec.eazyloan91.wuyou91.bean.SelectBean;

public interface SelectContract {
    interface View extends MvpView {
        void showJobs(SelectBean selectBean);
    }

    interface Presenter extends MvpPresenter<View> {
        void loadJobs();
    }
}
