/*
 * Presenter for PlaceholderContract; all behavior comes from BasePresenter.
 */
package unnamed;

import com.norvotec.eazyloan91.base.BasePresenter;

public class PlaceholderPresenter extends BasePresenter<PlaceholderContract.View> implements PlaceholderContract.Presenter {
}
