/*
 * Builds styled text for Android views: each static method joins its pieces into a SpannableString
 * or SpannableStringBuilder, then marks character ranges with color, bold, click or image spans
 * whose offsets come from the lengths or positions of those pieces. Colors are hex strings parsed
 * by Color.parseColor, so a malformed color string throws IllegalArgumentException. No state is
 * kept between calls.
 */
package com.zenroza.biosphere.utils;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.View;

import com.zenroza.biosphere.R;
import com.zenroza.biosphere.listener.SpanClickListener;
import com.zenroza.biosphere.widget.CenteredImageSpan;
import com.zenroza.biosphere.widget.MyClickSpan;

public class SpanUtils {

    /**
     * 给中间片段设置指定颜色
     */
    public static SpannableString genSpanString(String start, String mid, String end, String color_str){
        SpannableString spannableString = new SpannableString(start + mid + end);
        // The range covers only mid: start "共", mid "12", end "人" colors offsets 1 to 3.
        spannableString.setSpan(new ForegroundColorSpan(Color.parseColor(color_str)), start.length(), start.length() + mid.length(),
                Spanned.SPAN_INCLUSIVE_INCLUSIVE);

        return  spannableString;
    }

    /**
     * 人数部分设置成FB7139
     */
    public static SpannableString setSignUserSpanText(int signUser, String text){
        // The count is turned into text first so its length bounds the orange span; 128 becomes
        // "128" and offsets 0 to 3 are colored.
        String userCount = signUser + "";
        SpannableString spannableString = new SpannableString(userCount + text);
        spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#FB7139")),0,userCount.length(),Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        return spannableString;
    }
    public static SpannableString setSignUserSpanText(String signUser, String text){
        SpannableString spannableString = new SpannableString(signUser + text);
        spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#FB7139")),0,signUser.length(),Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        return spannableString;
    }
    /**
     * 分类标签 + 标题: the category, in brackets and coloured, leads the title
     */
    public static SpannableString setSpanText(String cateName, String title){
        // A null or empty category gives an empty prefix, so the span below covers zero characters
        // and the title stays uncolored; a null title becomes empty rather than the text "null".
        String cate = TextUtils.isEmpty(cateName) ? "" : "[" + cateName + "] ";
        SpannableString spannableString = new SpannableString(cate + (title == null ? "" : title));
        spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#2b98fa")),0,cate.length(),Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        return spannableString;
    }
    /**
     * 回复用户名：
     */
    public static SpannableString setReplyUserNameSpan(String username){
        String user = username + ":";
        SpannableString spannableString = new SpannableString(user);
        // Colors only the name, not the trailing colon: "abc" gives "abc:" with offsets 0 to 3
        // blue.
        spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#2b98fa")),0,username.length(),Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        return spannableString;
    }


    /**
     * 试题结果 0错误1正确
     */
    public static SpannableString setTestResultSpan(String name, int result){
        SpannableString spannableString = new SpannableString(name);
        // Any result other than 0 or 1 returns the text with no color.
        if (result == 1){
            spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#3EC75A")),0,name.length(),Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        }else if(result == 0){
            spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#EF3D3D")),0,name.length(),Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        }
        return spannableString;
    }


    /**
     * 回复标签 + 可点击的用户名
     */
    public static SpannableString setReplySpanLabel(Context context, String reply, String replyName, SpanClickListener listener){
        String user = reply + replyName + ": ";
        SpannableString spannableString = new SpannableString(user);
        // The color and the click span below share the range reply.length() to reply.length() +
        // replyName.length(), so only the name is blue and clickable, not the reply prefix or the
        // trailing ": ".
        spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#2b98fa")),reply.length(),reply.length() + replyName.length(),Spanned.SPAN_INCLUSIVE_INCLUSIVE);

        // The anonymous span captures listener, and onClick calls it without a null check, so
        // listener must be non-null when the name is clicked.
        MyClickSpan clickableSpan = new MyClickSpan(context, R.color.color_2b98fa) {
            @Override
            public void onClick(View widget) {
                listener.onUsernameClick();
            }
        };
        //设置点击监听
        spannableString.setSpan(clickableSpan, reply.length(), reply.length() + replyName.length(),Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        return spannableString;
    }

    public static SpannableString setCourseTeacherReply(String reply){
        SpannableString spannableString = new SpannableString(reply);
        spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#333333")),0,reply.length(),Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        //设置字体加粗
        spannableString.setSpan(new StyleSpan(Typeface.BOLD),0,reply.length(),Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableString;
    }


    public static SpannableStringBuilder createImageSpannable(String text, Drawable drawable) {
        // The six characters of "bitmap" are placeholder text: the image span over offsets 0 to 6
        // draws the drawable in their place, and the two appended spaces separate it from text.
        SpannableStringBuilder spannable_builder = new SpannableStringBuilder("bitmap");
        CenteredImageSpan imageSpan = new CenteredImageSpan(drawable);
        spannable_builder.setSpan(imageSpan, 0, 6, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);// 用占位文字承载图片
        spannable_builder.append("  ").append(text);
        return spannable_builder;
    }

    public static SpannableString countDownTimer(String user, String time) {
        String startStr = "还差 ";
        String midStr = " 人成团，仅剩 ";
        String endStr = " 结束";
        String result = startStr + user + midStr + time + endStr;
        SpannableString spannableString = new SpannableString(result);
        // Spans are placed by searching result: user "3" and time "02:10:00" give "还差 3 人成团，仅剩
        // 02:10:00 结束", coloring offsets 3 to 4 and 12 to 20.
        spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#FB7139")), result.indexOf(user), result.indexOf(user) + user.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#FB7139")), result.indexOf(time), result.indexOf(time) + time.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        return spannableString;
    }

    public static SpannableStringBuilder createImageSpan(Drawable drawable) {
        // Same placeholder technique as createImageSpannable but with no trailing text, so the
        // result shows only the image.
        SpannableStringBuilder spannable_builder = new SpannableStringBuilder("bitmap");
        CenteredImageSpan imageSpan = new CenteredImageSpan(drawable);
        spannable_builder.setSpan(imageSpan, 0, 6, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);// 用占位文字承载图片
        return spannable_builder;
    }
    public static SpannableStringBuilder genColorSpan(String msg, String color){
        SpannableStringBuilder spannableStringBuilder=new SpannableStringBuilder(msg);
        // Colors the whole message; an empty msg gives a zero-length span.
        spannableStringBuilder.setSpan(new ForegroundColorSpan(Color.parseColor(color)), 0, msg.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        return spannableStringBuilder;
    }
}
