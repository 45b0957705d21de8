package unnamed;

import com.norvotec.eazyloan91.base.mvp.MvpPresenter;
import com.norvotec.eazyloan91.base.mvp.MvpView;
import com.norvotec.eazyloan91.wuyou91.bean.TypeBean;

/**
 * Loads one page of a type list by type id and page number, both passed as strings.
 */
public interface TypeContract {
    interface View2 extends MvpView {
        void showTypes(TypeBean typeBean);
    }

    interface Presenter extends MvpPresenter<View2> {
        void loadTypes(String typeId, String pageNum);
    }
}
