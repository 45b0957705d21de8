/*
 * Declares the view and presenter pair for a take-part request: the presenter sends a sign and
 * phone, and the view receives the resulting ActionBean.
 */
package unnamed;

import com.norvotec.eazyloan91.base.mvp.MvpPresenter;
import com.norvotec.eazyloan91.base.mvp.MvpView;
import com.norvotec.eazyloan91.wuyou91.bean.ActionBean;

public interface ActionContract {
    interface View extends MvpView {
        void showPartakeResult(ActionBean action);
    }

    interface Presenter extends MvpPresenter<View> {
        void submitPartake(String sign, String phone);
    }
}
