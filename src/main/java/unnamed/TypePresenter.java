package unnamed;

import com.norvotec.eazyloan91.base.BasePresenter;
import com.norvotec.eazyloan91.net.ApiClient;
import com.norvotec.eazyloan91.net.RxSchedulers;
import com.norvotec.eazyloan91.utils.LogUtils2;
import com.norvotec.eazyloan91.wuyou91.bean.TypeBean;

/**
 * Loads one page of a type list and passes the whole TypeBean to the view.
 */
public class TypePresenter extends BasePresenter<TypeContract.View2> implements TypeContract.Presenter {
    @Override
    public void loadTypes(String kindId, String pageNum) {
        // kindId is the contract's typeId, forwarded with pageNum as strings.
        ApiClient.getInstance()
                .getJobTypeLists(kindId, pageNum)
                .compose(RxSchedulers.applySchedulers())
                .compose(view.bindToLifecycle())
                .subscribe(new ErrorSafeConsumer() {
                    @Override
                    public void accept(Object o) throws Exception {
                        // The response must be a TypeBean, or the cast throws ClassCastException.
                        onResult((TypeBean) o);
                    }

                    public void onResult(TypeBean typeBean) throws Exception {
                        view.showTypes(typeBean);
                    }
                }, new ErrorSafeConsumer() {
                    @Override
                    public void accept(Object o) throws Exception {
                        onError((Throwable) o);
                    }

                    // Failures are only logged, and showTypes is not called.
                    public void onError(Throwable e) throws Exception {
                        LogUtils2.error(e + "FeedBackPresenter->onPostFeedBack");

                    }
                });
    }
}
