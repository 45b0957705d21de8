/*
 * Stand-in for Walle's WalleChannelReader (Meituan's channel reader). Walle reads the channel
 * from the APK's signing block; this host runs no APK, so there is none to read and the given
 * default comes back, as Walle returns for an APK without a channel.
 */
package com.meituan.android.walle;

import android.content.Context;

public final class WalleChannelReader {

    private WalleChannelReader() {
    }

    public static String getChannel(Context context, String defaultChannel) {
        return defaultChannel;
    }
}
