/*
 * Checks how ChannelUtils maps a channel name to a label, a switch string, an app key and the
 * AppConfig codes, which it keeps as static state. The first test reads the values already applied
 * at start from the test manifest. The other tests change the channel in one of two ways: by
 * rewriting the UMENG_CHANNEL meta-data, which the getters read on each call, or by calling
 * applyChannel, which rewrites the AppConfig fields.
 */
package com.norvotec.eazyloan91.utils;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;

import com.norvotec.eazyloan91.base.AppConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ChannelUtilsTest {

    private void setManifestChannel(String channel) {
        Application app = RuntimeEnvironment.getApplication();
        // Edits Robolectric's package info for the app in place, so later meta-data lookups see
        // the new channel without restarting the application.
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName())
                .applicationInfo.metaData.putString("UMENG_CHANNEL", channel);
    }

    @Test
    public void manifestChannelIsAppliedAtStart() {
        assertEquals("内测专用", ChannelUtils.getChannelLabel());
        assertEquals("switch13_1_91qsd", ChannelUtils.getChannelSwitch());
        assertEquals("YOUR_UMENG_APP_KEY", ChannelUtils.getAppKey());
        assertEquals("2", AppConfig.DEFAULT_STATE);
        assertEquals("4", AppConfig.SUB_CODE_SEVEN);
        assertEquals("53", AppConfig.MODE_CODE);
    }

    @Test
    public void labelAndSwitchFollowTheChannel() {
        setManifestChannel("vivo");
        assertEquals("VIVO", ChannelUtils.getChannelLabel());
        assertEquals("switch13_4_91qsd", ChannelUtils.getChannelSwitch());

        setManifestChannel("huawei");
        assertEquals("HUAWEI", ChannelUtils.getChannelLabel());
        assertEquals("switch3_1_sh", ChannelUtils.getChannelSwitch());

        // A channel with no entry falls back to the same label as the one applied at start.
        setManifestChannel("unknown");
        assertEquals("内测专用", ChannelUtils.getChannelLabel());
    }

    @Test
    public void lastAppliedChannelWins() {
        ChannelUtils.applyChannel("oppo");
        assertEquals("1", AppConfig.DEFAULT_STATE);
        assertEquals("6", AppConfig.SUB_CODE_SEVEN);
        assertEquals("57", AppConfig.MODE_CODE);

        // Applying an unknown channel after oppo restores DEFAULT_STATE and SUB_CODE_SEVEN to
        // their start values, but MODE_CODE becomes 41 rather than the 53 seen at start.
        ChannelUtils.applyChannel("unknown");
        assertEquals("2", AppConfig.DEFAULT_STATE);
        assertEquals("4", AppConfig.SUB_CODE_SEVEN);
        assertEquals("41", AppConfig.MODE_CODE);
    }
}
