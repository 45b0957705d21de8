/*
 * Checks the behaviour shared by screens built on BaseActivity. The presenter must be attached to
 * its screen whichever setup step creates it. The title bar must show the title and finish the
 * screen on back, and a screen without a title bar must still open. A list must replace its rows
 * when it is given new data. Screens are built directly through Robolectric, with no backend.
 */
package com.norvotec.eazyloan91.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.widget.RecyclerView;

import com.google.gson.Gson;
import com.norvotec.eazyloan91.R;
import com.norvotec.eazyloan91.ui.activity.SettingActivty;
import com.norvotec.eazyloan91.wuyou91.bean.TypeBean;
import com.norvotec.eazyloan91.wuyou91.ui.ActActionWy;
import com.norvotec.eazyloan91.wuyou91.ui.ActCoopareAndAboutWy;
import com.norvotec.eazyloan91.wuyou91.ui.ActJobDetailWy;
import com.norvotec.eazyloan91.wuyou91.ui.ActTypeDetailWy;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BaseActivityTest {

    /**
     * Builds and fully sets up the screen with a single string extra, which is the id or type that
     * the screen reads while it sets itself up.
     */
    private static <A extends Activity> A open(Class<A> screen, String key, String value) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen).putExtra(key, value);
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /**
     * The presenter counts as attached only when its view field is the very screen instance, not
     * merely a screen of the same class.
     */
    private static void assertAttached(BaseActivity<?> screen) {
        assertSame(screen, ((BasePresenter<?>) screen.mPresenter).view);
    }

    @Test
    public void presenterIsAttachedBeforeItsFirstUse() {
        // created in initPresenter, used in initData
        assertAttached(open(ActTypeDetailWy.class, "id", "1"));
        // created in initData, used in initView
        assertAttached(open(ActActionWy.class, "type", "0"));
        // created in initView, used in loadData
        assertAttached(open(ActJobDetailWy.class, "id", "1"));
    }

    @Test
    public void titleBarShowsTitleAndBackFinishes() {
        // SettingActivty has a fixed title, so its title bar is filled during the first setup.
        SettingActivty settings = Robolectric.buildActivity(SettingActivty.class).setup().get();
        assertEquals("设置", settings.titleTv.getText().toString());
        assertEquals(settings.getColor(R.color.white), ((ColorDrawable) settings.toolbar.getBackground()).getColor());
        // The back view's click has to finish the activity itself; the assert checks isFinishing
        // rather than a started screen.
        settings.backView.performClick();
        assertTrue(settings.isFinishing());

        // initToolbar runs again from its initData, once the title is known
        ActCoopareAndAboutWy about = Robolectric.buildActivity(ActCoopareAndAboutWy.class,
                new Intent().putExtra("type", true)).setup().get();
        assertEquals("关于我们", about.titleTv.getText().toString());
    }

    @Test
    public void screenWithoutTitleBarOpens() {
        ActActionWy action = open(ActActionWy.class, "type", "1");
        // Both fields stay null when the layout has no title bar, and setup must still succeed.
        assertNull(action.toolbar);
        assertNull(action.backView);
    }

    @Test
    public void listShowsTheNewDataInPlaceOfTheOld() {
        ActTypeDetailWy screen = open(ActTypeDetailWy.class, "id", "2");
        RecyclerView list = screen.findViewById(R.id.recycleview);
        Gson gson = new Gson();
        // A template for one list item; %s is filled with the item id, so each call to showTypes
        // gets distinct items.
        String item = "{\"id\":\"%s\",\"title\":\"岗位\",\"desc\":\"d\",\"rate\":\"r\",\"label\":{\"num\":0,\"label\":[]}}";
        screen.showTypes(gson.fromJson("{\"data\":{\"title\":\"招聘\",\"desc\":\"x\",\"lists\":["
                + String.format(item, "7") + "," + String.format(item, "8") + "]}}", TypeBean.class));
        assertEquals(2, list.getAdapter().getItemCount());

        // The second call sends one item after two. A count of 1 rather than 3 shows that the
        // adapter's old rows are replaced, not appended.
        screen.showTypes(gson.fromJson("{\"data\":{\"title\":\"招聘\",\"desc\":\"x\",\"lists\":["
                + String.format(item, "9") + "]}}", TypeBean.class));
        assertEquals(1, list.getAdapter().getItemCount());
    }
}
