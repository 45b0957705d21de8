/*
 * Pairs the splash view's two callbacks with one request: loadSwitch ends in onSwitchResult with
 * the reply or in onError with the failure.
 */
package unnamed;

import com.norvotec.eazyloan91.base.mvp.MvpPresenter;
import com.norvotec.eazyloan91.base.mvp.MvpView;
import com.norvotec.eazyloan91.wuyou91.bean.SwithBean;

/**
 * Splash screen: asks the server's switch, which picks the native screens or the web page.
 */
public interface LaunchContract {
    interface View extends MvpView {
        void onSwitchResult(SwithBean swithBean);

        void onError(Throwable exception);
    }

    interface Presenter extends MvpPresenter<View> {
        void loadSwitch();
    }
}
