package unnamed;

import com.norvotec.eazyloan91.base.BasePresenter;
import com.norvotec.eazyloan91.net.ApiClient;

/**
 * Sends the send-code and code login requests. A failed request reaches the view as a reply
 * without a code, which the view treats as a network error.
 */
public class RegisterPresenter extends BasePresenter<RegisterContract.View> implements RegisterContract.Presenter {
    @Override
    public void login(String phone, String code, String platform, String name) {
        LoginPresenter.request(view, ApiClient.getPlainInstance().codeLogin(phone, code, platform, name), view::onLoginResult);
    }

    @Override
    public void sendCode(String phone, String platform) {
        LoginPresenter.request(view, ApiClient.getPlainInstance().sendCode(phone, platform), view::onSendCodeResult);
    }
}
