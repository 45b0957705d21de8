/*
 * Each loadTypes call builds one chain: the ApiClient request for the sign and type id, the shared
 * scheduler transformer and the view's lifecycle binding. A success consumer then casts the result
 * to TypeBean, and an error consumer handles failures.
 */
package unnamed;

import com.norvotec.eazyloan91.base.BasePresenter;
import com.norvotec.eazyloan91.net.ApiClient;
import com.norvotec.eazyloan91.net.RxSchedulers;
import com.norvotec.eazyloan91.utils.LogUtils2;
import com.norvotec.eazyloan91.wuyou91.bean.TypeBean;

import io.reactivex.functions.Consumer;

/**
 * Loads the list of one type and passes the whole TypeBean to the view.
 */
public class TypePresenter extends BasePresenter<TypeContract.View> implements TypeContract.Presenter {
    @Override
    public void loadTypes(String sign, String typeId) {
        ApiClient.getInstance()
                .getJobTypeLists(sign, typeId)
                .compose(RxSchedulers.applySchedulers())
                .compose(view.bindToLifecycle())
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        onResult((TypeBean) o);
                    }

                    public void onResult(TypeBean typeBean) throws Exception {
                        view.showTypes(typeBean);
                    }
                }, new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        onError((Throwable) o);
                    }

                    public void onError(Throwable e) throws Exception {
                        // Failures are only logged, so showTypes is not called and the view keeps
                        // its previous list.
                        LogUtils2.error(e + "FeedBackPresenter->onPostFeedBack");

                    }
                });
    }
}
