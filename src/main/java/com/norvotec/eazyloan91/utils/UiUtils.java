package com.norvotec.eazyloan91.utils;

import android.annotation.SuppressLint;
import android.os.CountDownTimer;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Date;

public class UiUtils {
    /**
     * ListView 高度自适应(在scrollview中)
     */
    public static void setListViewHeight(ListView listView) {
        // 获取 ListView 对应的 Adapter
        ListAdapter listAdapter = listView.getAdapter();

        if (listAdapter == null) {
            return;
        }

        int totalHeight = 0;
        for (int i = 0, len = listAdapter.getCount(); i < len; i++) { // listAdapter.getCount()返回数据项的数目
            // A passing convertView of null makes the adapter build a fresh view for each row.
            View listItem = listAdapter.getView(i, null, listView);
            if (null != listItem) {
                // A measure spec of 0 is UNSPECIFIED, so each item reports its natural height.
                listItem.measure(0, 0); // 计算子项 View 的宽、高
                totalHeight += listItem.getMeasuredHeight(); // 统计所有子项的总高度
            }
        }

        ViewGroup.LayoutParams params = listView.getLayoutParams();
        // Dividers sit only between rows. Three rows of 40 px with a 2 px divider give 120 + 2*2 =
        // 124; no rows give 0.
        params.height = totalHeight + (listView.getDividerHeight() * Math.max(listAdapter.getCount() - 1, 0));

        listView.setLayoutParams(params);
    }

    /**
     * countTime is the total length and countDownInterval the tick interval, both in ms. The view
     * stays disabled until onFinish.
     */
    public static void startCountDown(final TextView textView, long countTime, long countDownInterval, final String finishedText) {
        textView.setEnabled(false);
        CountDownTimer downTimer = new CountDownTimer(countTime, countDownInterval) {
            @SuppressLint("SetTextI18n")
            @Override
            public void onTick(long l) {
                // Integer division truncates, so 59,500 ms remaining shows "59S".
                textView.setText(l / 1000 + "S");
            }

            @Override
            public void onFinish() {
                textView.setEnabled(true);
                textView.setText(finishedText);
            }
        };
        downTimer.start();
    }

    private static String formatIp(int ipInt) {
        StringBuilder sb = new StringBuilder();
        sb.append(ipInt & 0xFF).append(".");
        sb.append((ipInt >> 8) & 0xFF).append(".");
        sb.append((ipInt >> 16) & 0xFF).append(".");
        sb.append((ipInt >> 24) & 0xFF);
        return sb.toString();
    }

    public static String formatTimestamp(String s, String format) {
        SimpleDateFormat sdf = new SimpleDateFormat(format);
        // Integer.parseInt limits s to the int range; other input throws NumberFormatException.
        return sdf.format(new Date(Integer.parseInt(s) * 1000L));
    }

}
