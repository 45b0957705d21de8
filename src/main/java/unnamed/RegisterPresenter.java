/*
 * Sends two requests on ApiClient.getPlainInstance(), codeLogin and sendCode, each with the shared
 * schedulers and the view's lifecycle binding. Success passes the JsonObject to onLoginResult or
 * onSendCodeResult. Failure logs with a tag and calls that same method with an empty JsonObject,
 * so success and failure both end in one callback. The view must check for a missing "code".
 */
package unnamed;

import com.google.gson.JsonObject;
import com.norvotec.eazyloan91.base.BasePresenter;
import com.norvotec.eazyloan91.net.ApiClient;
import com.norvotec.eazyloan91.net.RxSchedulers;
import com.norvotec.eazyloan91.utils.LogUtils2;

import io.reactivex.functions.Consumer;

/**
 * Sends the send-code and code login requests. A failed request reaches the view as a reply
 * without a code, which the view treats as a network error.
 */
public class RegisterPresenter extends BasePresenter<RegisterContract.View> implements RegisterContract.Presenter {
    @Override
    public void login(String phone, String code, String platform, String name) {
        // Unlike LoginPresenter.login, this sends the SMS code and the name in the login request
        // itself, so no separate register step follows.
        ApiClient.getPlainInstance()
                .codeLogin(phone, code, platform, name)
                .compose(RxSchedulers.applySchedulers())
                .compose(view.bindToLifecycle())
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        onResult((JsonObject) o);
                    }

                    public void onResult(JsonObject result) throws Exception {
                        view.onLoginResult(result);
                    }
                }, new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        onError((Throwable) o);
                    }

                    // Logged, then handed on as a reply without a code.
                    public void onError(Throwable e) throws Exception {
                        // The tag names this presenter, apart from LoginPresenter's tags.
                        LogUtils2.error(e + "---RegisterPresenter---login");
                        view.onLoginResult(new JsonObject());
                    }
                });
    }

    @Override
    public void sendCode(String phone, String platform) {
        // The same ApiClient sendCode request as LoginPresenter.sendCode; only the view callback
        // and the log tag differ.
        ApiClient.getPlainInstance()
                .sendCode(phone, platform)
                .compose(RxSchedulers.applySchedulers())
                .compose(view.bindToLifecycle())
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        onResult((JsonObject) o);
                    }

                    public void onResult(JsonObject result) throws Exception {
                        view.onSendCodeResult(result);
                    }
                }, new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        onError((Throwable) o);
                    }

                    // Logged, then handed on as a reply without a code.
                    public void onError(Throwable e) throws Exception {
                        LogUtils2.error(e + "---RegisterPresenter---sendCode");
                        view.onSendCodeResult(new JsonObject());
                    }
                });
    }
}
