/*
 * Groups input checks, time conversions and small UI helpers. The checks compile their regular
 * expression on each call, and some log their result; isPhoneNumber also shows a toast for empty
 * or wrong-length input. Time helpers convert between Unix seconds, milliseconds and formatted
 * strings. formatDate and parseToUnixSeconds fix the zone at GMT+08, while the others use the
 * device's default zone.
 */
package com.norvotec.eazyloan91.utils;

import android.annotation.SuppressLint;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.Log;
import android.widget.TextView;

import com.norvotec.eazyloan91.MyApplication;

import java.sql.Timestamp;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Random;
import java.util.TimeZone;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ValidationUtils {

    public static boolean isResidentId( String idNumber){
        String regex = "^([1-9]{1})(\\d{14}|\\d{16}(\\d|X|x))$";

        Pattern p = Pattern.compile(regex);
        // Spaces are stripped first. The rest must be a nonzero digit followed by 14 more digits,
        // or by 16 digits and a final digit, X or x. A null idNumber throws NullPointerException.
        Matcher m = p.matcher(idNumber.replaceAll(" ", ""));
        return m.matches();
    }

    public static int randomInt(int Max,int Min){
        Random random = new Random();
        // Needs Max >= Min, or nextInt throws. For Max=10 and Min=5, nextInt gives 0..5, and
        // adding 5 gives 5..10, each as likely.
        return random.nextInt(Max - Min + 1) + Min;
    }

    /**
     * 手机号码验证
     *
     * @param str_to_check String
     * @return boolean
     */
    public static boolean isPhoneNumber(String str_to_check) {
        // Null or empty input, then any length other than 11, is rejected with a toast before the
        // pattern runs.
        if (TextUtils.isEmpty(str_to_check)) {
            ToastUtils.showToast("手机号码不能为空");
            return false;
        } else if (str_to_check.length() != 11) {
            ToastUtils.showToast("手机号码位数不正确");
            return false;
        }
        Pattern pattern = Pattern.compile("^(13[0-9]|14[0-9]|15[0-9]|166|17[0-9]|18[0-9]||199)\\d{8}$");
        Matcher matcher = pattern.matcher(str_to_check); //判断正则表达式
        Log.e("手机号码正则判断==", "" + matcher.matches());
        return matcher.matches();
    }

    /**
     * 验证身份证有效性
     */
    public static boolean isIdCardNumber(String str_to_check) {
        // Accepts exactly 15 digits, 18 digits, or 17 digits followed by X or x. Unlike
        // isResidentId, it keeps spaces and allows a leading 0.
        Pattern pattern = Pattern.compile("(^\\d{15}$)|(^\\d{18}$)|(^\\d{17}(\\d|X|x)$)");
        Matcher matcher = pattern.matcher(str_to_check); //判断正则表达式
        Log.e("身份证号正则判断==", "" + matcher.matches());
        return matcher.matches();
    }

    /**
     * 验证中文姓名
     */
    public static boolean isChineseName(String name) {
        String regex = "^[\u4e00-\u9fa5]+$";
        Pattern p = Pattern.compile(regex);
        Matcher m = p.matcher(name.replaceAll(" ", ""));
        // The pattern is checked on the name with spaces removed, but the length on the original.
        // So "张 " passes with length 2, while "张" fails.
        return m.matches() && name.length() > 1;
    }


    public static boolean isEmail(String strEmail) {
        String regex = "\\w+([-+.]\\w+)*@\\w+([-.]\\w+)*\\.\\w+([-.]\\w+)*";
        return strEmail.matches(regex);
    }

    /**
     * 判断字符串是否含有数字
     */
    public static boolean containsDigit(String s) {
        boolean containsDigit = Pattern.compile(".*\\d+.*").matcher(s).matches();
        Log.e("hasNum==", "" + containsDigit);
        return containsDigit;
    }

    /**
     * unix时间戳转DataTime格式
     */
    public static String formatUnixTime(int timeStamp, String formatStr) {
        // The cast to long comes before the multiplication, so large values do not overflow int:
        // 2000000000 seconds becomes 2000000000000 ms. The result is formatted in the device zone.
        Timestamp timestamp = new Timestamp(((long) timeStamp * 1000));
        DateFormat formatter = new SimpleDateFormat(formatStr);
        // Only formatting is inside the try. If it throws, the result is an empty string, while an
        // invalid pattern throws from the constructor above.
        String timeStampDate = "";
        try {
            timeStampDate = formatter.format(timestamp);
            System.out.println(timeStampDate);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return timeStampDate;
    }

    /**
     * 毫秒数转时间戳String
     */
    public static String formatMillis(long timeM, String formatStr) {
        Date date = new Date(timeM);
        return new SimpleDateFormat(formatStr).format(date);
    }

    public static String formatDate(Date time, String formatStr) {//"yyyy-MM-dd HH:mm:ss"
        // A null or empty formatStr falls back to "yyyy-MM-dd". In GMT+08 the epoch Date(0)
        // formats as "1970-01-01", since it is 08:00 there.
        String format = "yyyy-MM-dd";
        if (formatStr != null && !formatStr.isEmpty()) {
            format = formatStr;
        }
        SimpleDateFormat sdf = new SimpleDateFormat(format);
        sdf.setTimeZone(TimeZone.getTimeZone("GMT+08"));
        return sdf.format(time);
    }

    /**
     * DataTime格式转unix时间戳
     */
    public static long parseToUnixSeconds(String dataTime, String formatStr) {//"yyyy-MM-dd HH:mm:ss"
        // Returns 0 when the pattern or the parse fails. Input is read as GMT+08, so "1970-01-01
        // 08:00:00" with "yyyy-MM-dd HH:mm:ss" also gives 0.
        long result = 0;
        //通过date类自定义格式转成时间戳
        try {
            SimpleDateFormat time = new SimpleDateFormat(formatStr);
            time.setTimeZone(TimeZone.getTimeZone("GMT+08"));

            Date date = time.parse(dataTime);
            result = date.getTime() / 1000;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    public static long parseDateToSeconds(String time, String timeFormat) {
        // The formatter is built outside the try, so an invalid timeFormat throws
        // IllegalArgumentException rather than returning 0.
        SimpleDateFormat sdf = new SimpleDateFormat(timeFormat);
        // Returns 0 when parsing fails, as parseToUnixSeconds does. Unlike parseToUnixSeconds, it
        // uses the device time zone.
        Date d = new Date(0);
        try {
            d = sdf.parse(time);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return d.getTime() / 1000;
    }

    public static String timeAgo(int timeStamp) {
        StringBuffer sb = new StringBuffer();
        long delta = System.currentTimeMillis() - timeStamp * 1000L;
        // Each unit is long division followed by a float division, then ceil. For 90 s ago, delta
        // is 90000, so minute is ceil(1.5)=2, hour ceil(0.025)=1 and day 1, which gives "2分钟前".
        long minute = (long) Math.ceil(delta / 60L / 1000.0f);
        long hour = (long) Math.ceil(delta / 60L / 60L / 1000.0f);
        long day = (long) Math.ceil(delta / 24L / 60L / 60L / 1000.0f);
        // A unit is shown only when its ceil exceeds 1. So under a minute gives "刚刚", as do future
        // timestamps, whose delta is negative. At 23.5 h, day is still 1 but hour rounds up to 24,
        // so the result is "1天前".
        if (day - 1 > 0) {
            sb.append(day + "天");
        } else if (hour - 1 > 0) {
            if (hour >= 24) {
                sb.append("1天");
            } else {
                sb.append(hour + "小时");
            }
        } else if (minute - 1 > 0) {
            if (minute == 60) {
                sb.append("1小时");
            } else {
                sb.append(minute + "分钟");
            }
        } else {
            sb.append("刚刚");
        }
        if (!sb.toString().equals("刚刚")) {
            sb.append("前");
        }
        return sb.toString();
    }

    //微信是否安装检测
    public static boolean isWeChatInstalled() {
        final PackageManager pm = MyApplication.getContext().getPackageManager();
        final List<PackageInfo> packageInfo = pm.getInstalledPackages(0);
        // Walks every installed package and returns true on the first case-insensitive match of
        // "com.tencent.mm"; a null list gives false.
        if (null != packageInfo) {
            for (int i = 0; i < packageInfo.size(); i++) {
                String pn = packageInfo.get(i).packageName;
                if (pn.equalsIgnoreCase("com.tencent.mm")) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * 通用倒计时
     *
     * @param textView     文本变量
     * @param countTime    总倒计时时间
     * @param countDownInterval 倒计时间隔
     * @param finishedText 完成期望显示文本
     */
    public static void startCountDown(final TextView textView
            , long countTime, long countDownInterval
            , final String finishedText) {
        // The view is disabled before the timer starts and is enabled again only in onFinish, so
        // it cannot be triggered again while counting.
        textView.setEnabled(false);
        CountDownTimer downTimer = new CountDownTimer(countTime, countDownInterval) {
            @SuppressLint("SetTextI18n")
            @Override
            public void onTick(long l) {
                // l is the remaining time in ms, and integer division truncates it, so 59500 ms
                // shows "59S后再次获取".
                textView.setText(l / 1000 + "S后再次获取");
            }

            @Override
            public void onFinish() {
                textView.setEnabled(true);
                textView.setText(finishedText);
            }
        };
        downTimer.start();
    }

}
