/*
 * Provides a hidden debug trigger. Each key press goes into a fixed four-key sequence matcher, and
 * when the latest four keys equal that sequence, a dialog asks for comma-separated user IDs.
 * Confirming the dialog sends the IDs as a JSON array under startDumpRemoteUserVideoData to the
 * core SDK's experimental API. The matcher is one static instance, so every caller of
 * debugDumpRemoteUserVideoData shares its rolling key buffer.
 */
package cn.dalsano.boomuibasic.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.util.Log;
import android.widget.EditText;
import android.widget.Toast;

import cn.dalsano.boomcore.BCConstant;
import cn.dalsano.boommeeting.sdk.BoomCoreAPI;
import cn.dalsano.logcat.BMLogCat;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.Arrays;

public class DebugUtil {
    private static final String TAG = "DebugUtil";

    private DebugUtil() {
    }

    /**
     * Created once when the class loads and shared across all activities that forward keys here.
     */
    static StartDumpRemoteUserVideoData startDumpRemoteUserVideoData = new StartDumpRemoteUserVideoData();

    /**
     * 按键序列匹配后弹出输入框，输入用户ID，开始录制远端用户的视频数据
     */
    public static void debugDumpRemoteUserVideoData(int keyCode, Activity activity) {
        // isMatch stores the key before comparing, so every key event, matching or not, shifts the
        // buffer.
        if (startDumpRemoteUserVideoData.isMatch(keyCode)) {
            // Zeroing the buffer means the whole sequence must be typed again before the dialog
            // reopens.
            startDumpRemoteUserVideoData.clear();
            final EditText inputUserIds = new EditText(activity);
            AlertDialog.Builder builder = new AlertDialog.Builder(activity)
                    .setTitle("请输入需要录制用户的ID，用 \",\" 号分隔。")
                    .setView(inputUserIds)
                    .setNegativeButton("取消", null)
                    .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            String mUid = inputUserIds.getText().toString();
                            Toast.makeText(activity, mUid, Toast.LENGTH_SHORT).show();
                            BMLogCat.d("DebugUtil-->startDumpRemoteUserVideoData-->输入的用户ID：" + mUid);

                            // split keeps spaces and drops only trailing empty strings, so "a, b,"
                            // gives ["a", " b"], and an empty input gives one empty ID.
                            String[] uidArr = mUid.split(",");

                            JsonArray arrayUserIdList = new JsonArray();
                            for (int i1 = 0; i1 < uidArr.length; i1++) {
                                String s = uidArr[i1];
                                arrayUserIdList.add(s);
                                BMLogCat.d("DebugUtil-->startDumpRemoteUserVideoData-->arrayUserIdList："+ s);
                            }

                            JsonObject jsonObject = new JsonObject();
                            // Produces a body such as {"startDumpRemoteUserVideoData":["a"," b"]}.
                            jsonObject.add("startDumpRemoteUserVideoData",arrayUserIdList);

                            BMLogCat.d("DebugUtilcallExperimentalAPI :"+jsonObject.toString());
                            // Sent through the core SDK singleton under the BRTC experimental
                            // embed method; no return value is checked.
                            BoomCoreAPI.getInstance().callExperimentalAPI(BCConstant.BCEmbedMethod.BC_EMBED_METHOD_BRTC_EXPERIMENTAL,jsonObject.toString());
                        }
                    });
            builder.create()
                    .show();
        }
    }


    /**
     * 遥控器按键存储,
     */
    public static class BaseKeyCodeRAM {
        /**
         * Number of keys added since the last clear; matching never reads it.
         */
        int count;
        /**
         * Target sequence, with the oldest key first.
         */
        int[] stock;
        /**
         * Rolling window of the most recent keys, the same length as stock, with the newest key at
         * the last index; it starts zero-filled.
         */
        int[] stockInput;

        public BaseKeyCodeRAM(int... v) {
            // The array is assigned as given, so a subclass that passes a static array shares that
            // same array object.
            this.stock = v;
            this.stockInput = new int[v.length];
        }

        private boolean matchInner() {
            // Compares every position of the window with the sequence and fails on the first
            // difference.
            for (int i = 0; i < stock.length; i++) {
                if (stockInput[i] != stock[i]) {
                    return false;
                }
            }
            return true;
        }

        private void addKeyCode(int keyCode) {
            count++;
            int maxIndex = stockInput.length;
            Log.d(TAG, "addKeyCode: ---------------------------------------->");
            Log.d(TAG, "addKeyCode: -->stockInput:" + Arrays.toString(stockInput));
            // Shifts each key one slot left and drops the oldest. For example, window [0,8,7,9]
            // plus key 11 becomes [8,7,9,11], which matches the subclass sequence.
            for (int i = 0; i < stockInput.length; i++) {
                if (i < maxIndex - 1) {
                    stockInput[i] = stockInput[i + 1];
                }
            }
            stockInput[maxIndex - 1] = keyCode;
            Log.d(TAG, "addKeyCode: -->stockInput:" + Arrays.toString(stockInput));
            Log.d(TAG, "addKeyCode: ---------------------------------------->");
        }

        /**
         * True only when the last stock.length keys equal the sequence, in order.
         */
        public boolean isMatch(int keyCode) {
            addKeyCode(keyCode);
            return matchInner();
        }

        public void clear() {
            // Resets the window and the counter; stock stays unchanged.
            Arrays.fill(stockInput, 0);
            count = 0;
        }
    }

    /**
     * 开始录制远端用户的视频数据的触发按键序列
     */
    public static class StartDumpRemoteUserVideoData extends BaseKeyCodeRAM {

        /**
         * The keys must arrive in exactly this order, with 11 as the last one pressed.
         */
        static int[] remoteUserVideoData = new int[]{8,
                7,
                9,
                11};

        public StartDumpRemoteUserVideoData() {
            super(remoteUserVideoData);
        }
    }

}
