package unnamed;

import com.google.gson.JsonObject;
import com.norvotec.eazyloan91.base.BasePresenter;
import com.norvotec.eazyloan91.base.mvp.MvpView;
import com.norvotec.eazyloan91.net.ApiClient;
import com.norvotec.eazyloan91.net.RxSchedulers;
import com.norvotec.eazyloan91.utils.LogUtils2;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;

/**
 * Sends the login, send-code and register requests. A failed request reaches the view as a reply
 * without a code, which the view treats as a network error.
 */
public class LoginPresenter extends BasePresenter<LoginContract.View> implements LoginContract.Presenter {
    @Override
    public void login(String phone, String platform) {
        request(view, ApiClient.getPlainInstance().login(phone, platform), view::onLoginResult);
    }

    @Override
    public void register(String phone, String code, String platform, String name) {
        request(view, ApiClient.getPlainInstance().register(phone, code, platform, name), view::onRegisterResult);
    }

    @Override
    public void sendCode(String phone, String platform) {
        request(view, ApiClient.getPlainInstance().sendCode(phone, platform), view::onSendCodeResult);
    }

    /**
     * Sends a raw-JSON request for the view (RegisterPresenter's too) and hands the reply to
     * result; a failure hands over a reply without a code.
     */
    static void request(MvpView view, Observable<JsonObject> call, final Consumer<JsonObject> result) {
        call.compose(RxSchedulers.<JsonObject>applySchedulers())
                .compose(view.<JsonObject>bindToLifecycle())
                .subscribe(new ErrorSafeConsumer() {
                    @Override
                    public void accept(Object o) throws Exception {
                        result.accept((JsonObject) o);
                    }
                }, new ErrorSafeConsumer() {
                    @Override
                    public void accept(Object o) throws Exception {
                        LogUtils2.error(o + "---LoginPresenter");
                        result.accept(new JsonObject());
                    }
                });
    }
}
