/*
 * Static helpers for phone number input and display: digit-only normalisation, length-based
 * validity checks keyed on a country code, masking, grouping with spaces or dashes, and an
 * EditText length cap that can show a toast. Formatting is based only on string length and
 * positions, not on any numbering plan beyond the +86 and +1 rules in isPhoneNumber.
 */
package com.syremex.base.utils;

import android.content.Context;
import android.text.InputFilter;
import android.text.Spanned;
import android.widget.EditText;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

public class PhoneNumberTools {

    /**
     * 判断手机号
     */
    public static boolean isPhoneNumber(String cc,String num){
        // The length checks below count every character of num, since only the country code is
        // reduced to digits. Example: ("+86", "12345678901") passes because "+86" becomes 86 and
        // the number has 11 characters starting with 1.
        if(num==null||num.isEmpty()){
            return false;
        }
        if(cc==null||cc.isEmpty()){
            return num.length()>6&&num.length()<16;
        }
        int code=-1;
        cc=toIntString(cc);
        try {
            if(!cc.isEmpty()){
                code=StringUtils.toInt(cc,0);
            }
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        if(code==86){
            return num.length()==11&&num.startsWith("1");
        }
        else if(code==1){
            return num.length()==10;
        }
        return num.length()>6&&num.length()<16;
    }

    public static String toIntString(String str){
        // Strips every non-digit, so "+86" becomes "86" and "abc" becomes an empty string.
        return (str==null||str.isEmpty())?"":Pattern.compile("[^0-9]").matcher(str).replaceAll("").trim();
    }

    public static String formatWithSpace(String num){
        if(num==null||num.length()<=3)
            return num;
        // Example: "123-4567-8901" becomes the digits "12345678901", then "123 45678901", then
        // "123 4567 8901"; the second insert at 8 lands after seven digits because of the first
        // space.
        StringBuilder sb=new StringBuilder(toIntString(num));
        if(sb.length()>3){
            sb.insert(3,' ');
            if(sb.length()>8){
                sb.insert(8,' ');
            }
        }
        return sb.toString();
    }
    /**
     * 隐藏手机号中间4位
     */
    public static String hideCenter(String cc,String num,boolean include_cc){
        if(num==null)
            return "";
        int len=num.length();
        if(len<6)
            return num;
        // Keeps (len - 4) / 2 leading characters. Example: 11 characters keep 3, mask 4 and show
        // the last 4; 10 characters keep 3, mask 4 and show the last 3.
        len=(len-4)/2;
        return (include_cc&&(cc!=null&&!cc.equals("+86"))?cc+" ":"")+num.substring(0,len)+"****"+num.substring(len+4);
    }

    /**
     * 给手机号添加分隔线
     */
    public static String addDividingLine(String num){
        if(num==null)
            return "";
        int len=num.length();
        if(len<6)
            return num;
        // Lengths other than 10 and 11 are returned unchanged.
        switch (len){
            case 11:
                //11位 3-4-4
                num=num.substring(0,3)+"-"+num.substring(3,7)+"-"+num.substring(7,11);
                break;
            case 10:
                //10位 3-3-4
                num=num.substring(0,3)+"-"+num.substring(3,6)+"-"+num.substring(6,10);
                break;
        }
        return num;
    }

    /**
     * 长度过滤器
     */
    public static void lengthFilter(EditText editText,int max_length){
        lengthFilter(null,editText,max_length,null);
    }

    /**
     * 长度过滤器,携带文字提示
     * @param context 上下文
     * @param editText EditText
     * @param max_length 最大长度
     * @param err_msg 错误提示
     */
    public static void lengthFilter(final Context context,EditText editText, final int max_length,final String err_msg){
        // Existing LengthFilters are removed so repeated calls replace the cap instead of stacking
        // it, while other filters keep their order.
        InputFilter[] old_filters=editText.getFilters();
        final List<InputFilter> filter_list=new ArrayList<>();
        if(old_filters!=null&&old_filters.length>0){
            for(InputFilter ft:old_filters){
                if(!(ft instanceof InputFilter.LengthFilter)){
                    filter_list.add(ft);
                }
            }
        }
        filter_list.add(new InputFilter.LengthFilter(max_length){
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                // Estimates the new length as current text minus the replaced range plus the
                // inserted text. Example: max 11 with 11 characters present and one typed: 1 + 11
                // - 0 = 12, so the toast shows and the inherited filter rejects the insert.
                if(context!=null&&err_msg!=null&&(source.length()+dest.length()-Math.abs(dstart-dend)>max_length)){
                    ToastUtil.showToast(context,err_msg);
                }
                return super.filter(source, start, end, dest, dstart, dend);
            }
        });
        editText.setFilters(filter_list.toArray(new InputFilter[filter_list.size()]));
    }
}
