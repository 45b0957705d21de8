/*
 * login sends phone, SMS code, platform and name in one request, so sendCode must have delivered a
 * code first; both replies arrive as JsonObjects whose "code" the view reads.
 */
package unnamed;

import com.google.gson.JsonObject;
import com.norvotec.eazyloan91.base.mvp.MvpPresenter;
import com.norvotec.eazyloan91.base.mvp.MvpView;

/**
 * Phone and SMS code login. Replies are raw JSON with a "code".
 */
public interface RegisterContract {
    interface View extends MvpView {
        void onCheckPhoneResult(JsonObject message);

        void onSendCodeResult(JsonObject message);

        void onLoginResult(JsonObject message);
    }

    interface Presenter extends MvpPresenter<View> {
        void login(String phone, String code, String platform, String name);

        void sendCode(String phone, String platform);
    }
}
