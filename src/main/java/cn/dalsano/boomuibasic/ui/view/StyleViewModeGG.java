/*
 * Builds grid layouts for 0 to 25 streams on a 60-unit square. Equal square tiles are placed row
 * by row, and both the block of used rows and a short last row are centred. getLayouts computes
 * all 26 through getLayout, and getPullStreamType asks for the mid stream type when four or fewer
 * streams are shown.
 */
package cn.dalsano.boomuibasic.ui.view;

import android.content.Context;

import cn.dalsano.boommeeting.sdk.BMConstants;
import cn.dalsano.logcat.BMLogCat;

import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.List;

public class StyleViewModeGG extends BaseStyleViewMode {


    public StyleViewModeGG(Context context) {
        super(context);
    }

    @Override
    protected List<float[][]> getLayouts() {
        List<float[][]> layout = new ArrayList<>();
        for (int i = 0; i <= 25; i++) {
            layout.add(getLayout(i));
        }
        return layout;
    }

    /**
     * 获取每个view的四个边框的坐标
     */
    private float[][] getLayout(int totalPeople) {
        float[][] layout = (float[][]) Array.newInstance(float.class, totalPeople, 4);
        // rows is the smallest i with i*i >= totalPeople, so 5 gives 3. For 0 the loop stops at
        // i=0, and rows is then forced to 1, which yields an empty array.
        int rows = 0;// 行
        for (int i = 0; i <= totalPeople; i++) {
            if (i * i >= totalPeople) {
                rows = i;
                break;
            }
        }
        if (rows == 0) rows = 1;
        int unitWH = (int) (getWH()/rows);// 一个占得的最大宽高
        int i = 0;// float数组下标
        // Example for 5: unitWH is 20 and mrows is 2 filled rows. rowsY is (3-2)*60/6 = 10 and
        // rowsX is (6-5)*60/6 = 10. The top row spans x 0..60 at y 10..30, and the last two tiles
        // sit at x 10..30 and 30..50. rowsY uses integer division, so 10 streams give 60/8 = 7.
        int mrows = (int) Math.ceil((double) totalPeople / rows);
        int rowsY = (int) ((rows-mrows)*getWH()/(rows*2));
        int rowsX = (int) ((mrows*rows-totalPeople)*getWH()/(rows*2.0f));// 最后一行居中，往右移的个数
        int positionX = 0;// 坐标的X轴 position
        int positionY = rowsY;// 坐标的Y轴 position
        while (i<totalPeople) {
            layout[i][0] = positionX;
            layout[i][1] = positionY;
            layout[i][2] = positionX = positionX + unitWH;
            layout[i][3] = positionY + unitWH;
            i++;
            if (i%rows==0) {// 如果换行了
                positionY = positionY + unitWH;
                // Once at most rows tiles remain, the next row starts at rowsX. When the count
                // fills its last row exactly, rowsX is 0.
                positionX = (totalPeople-i) <=rows ? rowsX : 0;// 重置0 坐标
            }
        }
        return layout;
    }

    @Override
    public BMConstants.PullStreamType getPullStreamType(int pos, int total) {
        BMLogCat.d("=====>BaseStyleViewMode-->isPullMainStream()-->pos:" + pos + "-->total" + total);
        if (total <= 4) {
            return BMConstants.PullStreamType.MID_STREAM_TYPE;
        }
        return super.getPullStreamType(pos, total);
    }

    @Override
    protected float getWH() {
        return 60;
    }
}
