/*
 * Exercises ActJobDetailWy, opened with a job id extra, against the test backend. It covers the
 * detail texts and similar-job list, the commit button's two outcomes, the collect toggle and the
 * error page. One test registers this object on the default EventBus to catch the WyEventMsg the
 * screen posts. The collect icon's colour is read by drawing it into a bitmap, and Aria's private
 * connectivity flag is flipped through reflection to force the offline error page.
 */
package com.norvotec.eazyloan91.wuyou91.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import com.arialyy.aria.core.AriaConfig;
import com.norvotec.eazyloan91.BackendTest;
import com.norvotec.eazyloan91.R;
import com.norvotec.eazyloan91.base.AppConfig;
import com.norvotec.eazyloan91.ui.activity.MainActivity;
import com.norvotec.eazyloan91.ui.activity.WebActivity;
import com.norvotec.eazyloan91.utils.SpUtils;
import com.norvotec.eazyloan91.wuyou91.bean.JobDetailBean;
import com.norvotec.eazyloan91.wuyou91.bean.WyEventMsg;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/**
 * Native graphics mode makes drawables paint real pixels, which warmth relies on; without it the
 * bitmap would stay blank.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ActJobDetailWyTest extends BackendTest {

    /**
     * Collects every WyEventMsg posted while this object is registered; only
     * withoutPhoneTheButtonGoesHome registers it, so the list stays empty in the other tests.
     */
    private final List<Object> events = new ArrayList<>();

    /**
     * Public and annotated with Subscribe so that EventBus finds it when this object registers.
     */
    @Subscribe
    public void onEvent(WyEventMsg msg) {
        events.add(msg);
    }

    private static ActJobDetailWy openJob(String id) {
        return open(ActJobDetailWy.class, new Intent().putExtra("id", id));
    }

    /** Red minus blue at the centre of the icon: high for the orange "collected" icon, 0 for grey. */
    private static int warmth(ImageView icon) throws Exception {
        // The icon is only set once the detail has loaded, so the test waits for a drawable before
        // drawing it.
        waitFor(() -> icon.getDrawable() != null);
        Drawable drawable = icon.getDrawable();
        Bitmap bitmap = Bitmap.createBitmap(20, 20, Bitmap.Config.ARGB_8888);
        // Bounds must be set, or the drawable draws into an empty rectangle; at 20x20 it fills the
        // bitmap, so pixel 10,10 is the centre.
        drawable.setBounds(0, 0, 20, 20);
        drawable.draw(new Canvas(bitmap));
        int pixel = bitmap.getPixel(10, 10);
        // A pixel with red 255 and blue 0 gives 255, above the threshold of 100 the tests use;
        // grey has equal red and blue, so it gives 0.
        return Color.red(pixel) - Color.blue(pixel);
    }

    private static void setOnline(boolean online) throws Exception {
        // isConnectedNet is static, so set(null, ...) changes it for every screen in the process
        // until it is set back.
        Field state = AriaConfig.class.getDeclaredField("isConnectedNet");
        state.setAccessible(true);
        state.set(null, online);
    }

    @Test
    public void detailFillsAndOpensTheJobPage() throws Exception {
        // With a phone stored, the commit button offers enrollment; without one it reads 返回首页, as
        // the next test shows.
        SpUtils.put("phonenum", "13912345678");
        ActJobDetailWy screen = openJob("101");
        // Waits for the job title, which arrives with the detail response, before reading the
        // other fields.
        waitForText(screen.getWindow().getDecorView(), R.id.tv_job_task, "仓库分拣员");
        assertEquals("6000-8000元/月", screen.mTvJobTaskMoney.getText().toString());
        assertEquals("五险", screen.mTvTaskLimitThree.getText().toString());
        assertEquals("08:00-18:00", screen.mTvJobTimeDesc.getText().toString());
        assertEquals("深圳市宝安区", screen.mTvJobLocationDesc.getText().toString());
        assertEquals("平台担保，入职即返现", screen.mTvPromiseDesc.getText().toString());
        assertEquals("工作内容", screen.mTvJobDescribe.getText().toString());
        assertEquals("18-45岁，身体健康", screen.mTvDemandDesc.getText().toString());
        assertEquals("相似推荐", screen.mTvRecommendDesc.getText().toString());
        assertEquals("快递配送员", rowText(screen.mRecycleview, 0, R.id.tv_top));

        tap(row(screen.mRecycleview, 0));
        // Tapping a similar job opens this detail screen again with that job's id.
        assertEquals("102", started(screen).getStringExtra("id"));
        assertEquals(View.VISIBLE, labelAfterRecycle(screen.mRecycleview,
                JobDetailBean.DataBean.RecommendBean.ListsBean.class).getVisibility());

        // status 9 (not collected): the button opens the job's page
        assertEquals("马上报名", screen.mTvCommit.getText().toString());
        screen.mTvCommit.performClick();
        Intent page = started(screen);
        assertEquals(WebActivity.class.getName(), page.getComponent().getClassName());
        // The page URL is the base URL plus the job's own path.
        assertEquals(AppConfig.BASE_URL + "pages/job101.html", page.getStringExtra("webUrl"));
        assertEquals("马上报名", page.getStringExtra("webTitle"));
    }

    @Test
    public void withoutPhoneTheButtonGoesHome() throws Exception {
        // Registering lets onEvent record what the button posts; the finally block unregisters so
        // the default bus does not keep this object.
        EventBus.getDefault().register(this);
        try {
            ActJobDetailWy screen = openJob("201");
            waitForText(screen.getWindow().getDecorView(), R.id.tv_commit, "返回首页");
            screen.mTvCommit.performClick();
            // The button posts a WyEventMsg with code 100 and then starts MainActivity.
            assertEquals(100, ((WyEventMsg) events.get(0)).getCode());
            assertEquals(MainActivity.class.getName(), startedClass(screen));
        } finally {
            EventBus.getDefault().unregister(this);
        }
    }

    @Test
    public void collectTogglesTheIconAndTheServer() throws Exception {
        SpUtils.put("phonenum", "13800138000");
        ActJobDetailWy screen = openJob("301");
        waitForText(screen.getWindow().getDecorView(), R.id.tv_job_task, "线上客服");
        // Job 301 starts out collected, so its icon is orange.
        assertTrue(warmth(screen.mIvCancelCollection) > 100);

        // The tap removes the collection. Reopening the same id still shows a grey icon, so the
        // change reached the server and was not only drawn.
        tap(screen.mIvCancelCollection);
        waitFor(() -> "取消收藏".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(0, warmth(screen.mIvCancelCollection));
        ActJobDetailWy again = openJob("301");
        waitForText(again.getWindow().getDecorView(), R.id.tv_job_task, "线上客服");
        assertEquals(0, warmth(again.mIvCancelCollection));

        // Tapping again collects the job once more and turns the icon orange.
        tap(again.mIvCancelCollection);
        waitFor(() -> "收藏成功".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(warmth(again.mIvCancelCollection) > 100);
    }

    @Test
    public void errorPageRetriesAndGoesBack() throws Exception {
        SpUtils.put("phonenum", "13912345678");
        // Turning the flag off makes loading go straight to the error page; finally restores it so
        // a failed assert does not leave later tests offline.
        setOnline(false);
        ActJobDetailWy offline;
        try {
            offline = openJob("202");
            assertTrue(errorPage(offline) != null);
        } finally {
            setOnline(true);
        }
        // Tapping the error page retries, now online; the detail loads and the error view is
        // removed.
        errorPage(offline).performClick();
        waitForText(offline.getWindow().getDecorView(), R.id.tv_job_task, "超市收银员");
        assertEquals(null, errorPage(offline));

        // Id 999 gets no job from the backend, so the screen stays open on the error page until
        // its back image finishes it.
        ActJobDetailWy unknown = openJob("999");
        waitFor(() -> errorPage(unknown) != null);
        assertFalse(unknown.isFinishing());
        errorPage(unknown).findViewById(R.id.iv_back).performClick();
        assertTrue(unknown.isFinishing());
    }
}
