/*
 * Declares a three-request login flow whose replies all come back as Gson JsonObjects; the view
 * reads "code" itself, and an empty object stands for a request that failed without a reply.
 */
package unnamed;

import com.google.gson.JsonObject;
import com.norvotec.eazyloan91.base.mvp.MvpPresenter;
import com.norvotec.eazyloan91.base.mvp.MvpView;

/**
 * Phone login in two steps: the phone alone, then, for a new phone, the SMS code and name that
 * register it. Replies are raw JSON with a "code".
 */
public interface LoginContract {
    interface View extends MvpView {
        void onLoginResult(JsonObject result);

        void onSendCodeResult(JsonObject result);

        void onRegisterResult(JsonObject result);
    }

    interface Presenter extends MvpPresenter<View> {
        void login(String phone, String platform);

        void register(String phone, String code, String platform, String name);

        void sendCode(String phone, String platform);
    }
}
