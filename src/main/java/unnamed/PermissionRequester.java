/*
 * Wraps a runtime permission request in an Observable that emits one Boolean and then completes.
 * Nothing is checked until someone subscribes; then only the permissions not yet granted go to
 * PermissionHelper, whose callback decides the result. If every permission is already granted, or
 * none is given, it emits true at once with no prompt.
 */
package unnamed;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.support.v4.content.ContextCompat;

import com.norvotec.eazyloan91.utils.PermissionHelper;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

/**
 * Asks for runtime permissions; the Observable gives true when all of them are granted.
 */
public class PermissionRequester {
    /**
     * One fixed code for every request this class sends to PermissionHelper.
     */
    private static final int REQUEST_CODE = 200;
    private final Activity activity;

    public PermissionRequester(Activity activity) {
        this.activity = activity;
    }

    public Observable<Boolean> request(final String... permissions) {
        return Observable.create(new ObservableOnSubscribe<Boolean>() {
            @Override
            public void subscribe(final ObservableEmitter<Boolean> emitter) {
                // For example, asking for camera and storage with camera already granted prompts
                // only for storage, and the result is true only if onGranted follows.
                List<String> missing = new ArrayList<>();
                for (String permission : permissions) {
                    if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                        missing.add(permission);
                    }
                }
                if (missing.isEmpty()) {
                    emitter.onNext(true);
                    emitter.onComplete();
                    return;
                }
                PermissionHelper.requestPermissions(activity, missing.toArray(new String[0]), REQUEST_CODE,
                        new PermissionHelper.PermissionCallback() {
                            @Override
                            public void onGranted() {
                                emitter.onNext(true);
                                emitter.onComplete();
                            }

                            @Override
                            public void onDenied() {
                                emitter.onNext(false);
                                emitter.onComplete();
                            }
                        });
            }
        });
    }
}
