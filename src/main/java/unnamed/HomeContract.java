package unnamed;

import com.google.gson.JsonObject;
import com.norvotec.eazyloan91.base.mvp.MvpPresenter;
import com.norvotec.eazyloan91.base.mvp.MvpView;
import com.norvotec.eazyloan91.wuyou91.bean.HomeWuyouBean;

/**
 * Home screen: the home infos for a sign and a phone, plus a separate location request.
 */
public interface HomeContract {
    interface View extends MvpView {
        void showHomeInfos(HomeWuyouBean wuyouBean);

        void showLocation(JsonObject location);
    }

    interface Presenter extends MvpPresenter<View> {
        void loadHomeInfos(String sign, String phone);

        void loadLocation();
    }
}
