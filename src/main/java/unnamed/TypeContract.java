package unnamed;

import com.norvotec.eazyloan91.base.mvp.MvpPresenter;
import com.norvotec.eazyloan91.base.mvp.MvpView;
import com.norvotec.eazyloan91.wuyou91.bean.TypeBean;

/**
 * Loads the list of one type by sign and type id.
 */
public interface TypeContract {
    interface View extends MvpView {
        void showTypes(TypeBean typeBean);
    }

    interface Presenter extends MvpPresenter<View> {
        void loadTypes(String sign, String typeId);
    }
}
