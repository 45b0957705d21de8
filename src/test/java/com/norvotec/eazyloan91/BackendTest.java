/*
 * Base for Robolectric screen tests: each test starts a Backend, points AppConfig.BASE_URL at the
 * URL that start returns, and stops it afterwards. The main looper is driven by hand, so queued
 * main-thread work, replies handed back included, runs only when a helper idles it. waitFor polls
 * with real sleeps, runClock moves the app's clock in steps, and the row helpers lay a list out at
 * phone size before reading it. Taps should go through tap so they are spaced as ButterKnife's
 * click debouncing expects.
 */
package com.norvotec.eazyloan91;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.google.gson.Gson;
import com.norvotec.eazyloan91.R;
import com.norvotec.eazyloan91.base.AppConfig;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Arrays;
import java.util.concurrent.Callable;

import server.Backend;
import unnamed.BaseListAdapter;
import unnamed.ItemViewHolder;

/**
 * Screens against the replacement backend of stubs/server, started for each test.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class BackendTest {

    protected Backend backend;

    @Before
    public void startBackend() throws Exception {
        backend = new Backend();
        // Set before any screen opens, so the app's requests during the test go to this backend.
        AppConfig.BASE_URL = backend.start(0);
    }

    @After
    public void stopBackend() throws Exception {
        // ButterKnife takes taps again once the main looper runs; left queued, its static flag
        // would swallow the next test's first tap
        shadowOf(Looper.getMainLooper()).idle();
        backend.stop();
    }

    protected static <A extends Activity> A open(Class<A> screen, Intent extras) {
        // new Intent(extras) copies the caller's intent, which stays unchanged; setClass then
        // points the copy at the screen.
        Intent intent = new Intent(extras).setClass(RuntimeEnvironment.getApplication(), screen);
        // setup() drives the activity through create, start, post-create, resume and visible, so
        // the screen returned is already resumed.
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** Runs the main looper until the condition holds; fails after 10 s. */
    protected static void waitFor(Callable<Boolean> condition) throws Exception {
        // Real time, not the looper's clock, because the backend answers in real time.
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.call()) {
                return;
            }
            assertTrue("timed out", System.currentTimeMillis() < end);
            Thread.sleep(20);
        }
    }

    /** Lets the app's clock run, e.g. past a countdown, with the backend's replies let in. */
    public static void runClock(long ms) throws InterruptedException {
        // Each step idles 100 ms of app time, then sleeps 20 ms so replies can arrive;
        // runClock(1000) takes ten steps, and runClock(150) rounds up to two steps, 200 ms.
        for (long t = 0; t < ms; t += 100) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
    }

    protected static void waitForText(View screen, int id, String text) throws Exception {
        waitFor(() -> text.equals(((TextView) screen.findViewById(id)).getText().toString()));
    }

    protected static void waitForToast(String text) throws Exception {
        waitFor(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    /** The rows a list shows, laid out on a phone-sized screen. */
    protected static int rows(RecyclerView list) {
        shadowOf(Looper.getMainLooper()).idle();
        // Exactly 1080 px wide and at most 5000 px high, so a short list measures to its content
        // and up to 5000 px of rows are attached.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        return list.getChildCount();
    }

    protected static View row(RecyclerView list, int row) {
        rows(list);
        return list.getChildAt(row);
    }

    protected static String rowText(RecyclerView list, int row, int id) {
        return ((TextView) row(list, row).findViewById(id)).getText().toString();
    }

    /** A tap a frame after the last one, as a person taps (ButterKnife drops taps in one frame). */
    protected static void tap(View view) {
        shadowOf(Looper.getMainLooper()).idle();
        view.performClick();
    }

    /**
     * Gives the list's adapter an item with no labels and one with a label, binds a row to the
     * first and then, as a recycled row, to the second, and returns that row's label view.
     */
    @SuppressWarnings("unchecked")
    protected static View labelAfterRecycle(RecyclerView list, Class<?> itemType) {
        BaseListAdapter<Object, ItemViewHolder> adapter = (BaseListAdapter<Object, ItemViewHolder>) list.getAdapter();
        Gson gson = new Gson();
        adapter.setData(Arrays.asList(gson.fromJson("{\"label\":{\"num\":0,\"label\":[]}}", itemType),
                gson.fromJson("{\"label\":{\"num\":1,\"label\":[\"包吃\"]}}", itemType)));
        ItemViewHolder holder = adapter.onCreateViewHolder(list, 0);
        adapter.onBindViewHolder(holder, 0);
        // Binding the second item into the same holder is what a recycled row goes through; the
        // label view returned should then be visible.
        adapter.onBindViewHolder(holder, 1);
        return holder.getView(R.id.tv_mid);
    }

    /** The LoadSir error page while it shows over the screen, else null. */
    protected static View errorPage(Activity screen) {
        View retry = screen.findViewById(R.id.tv_retry);
        // The retry view's grandparent is taken as the page root, following the error layout's
        // nesting.
        return retry == null || !retry.isShown() ? null : (View) retry.getParent().getParent();
    }

    protected static Intent started(Activity screen) {
        // Each call takes the next started intent off the shadow's queue, so two calls report two
        // different starts.
        return shadowOf(screen).getNextStartedActivity();
    }

    protected static String startedClass(Activity screen) {
        Intent intent = started(screen);
        return intent == null ? null : intent.getComponent().getClassName();
    }
}
