/*
 * Computes, once per screen size, the pixel sizes and per-slot margins of video tiles in a grid
 * for 1 to 9 users, for both orientations and two tile shapes. initViewSize must run first: it
 * fills the portrait fields with the long side as height, then the landscape fields with the long
 * side as width, and leaves isPortrait false. getStyle picks the style for a user count and resets
 * the shared isPortrait flag from the current orientation. The inner UserViewStyle getters read
 * that outer flag to choose portrait or landscape values, and SortType chooses the tile shape.
 */
package com.elmerex.trtc.ui;

import com.blankj.utilcode.util.ScreenUtils;

public class UserViewParams {
    /**
     * In every UserViewStyle getter, joinRoomTimeSort selects the second tile shape (a third of
     * the parent with a 1.2 ratio). Any other value, null included, selects the first.
     */
    public enum SortType {
        default_sort, //默认排序
        joinRoomTimeSort, //进入房间时间排序
    }

    /**
     * Index number-1 holds the layout for number users. The entries stay null until initViewSize
     * runs.
     */
    private UserViewStyle[] styles = new UserViewStyle[9];
    private int parentWidth, parentHeight;
    /**
     * Shared by every UserViewStyle getter and written by initViewSize and getStyle, so a style's
     * getters return values for whichever orientation was set last.
     */
    private boolean isPortrait = true;
    //hw_scale，第二种界面的长宽比
    private float hwScale_model2 = 1.2f;

    /**
     * Holds the sizes and margins for one user count. The margin arrays are indexed by slot, 0 to
     * number-1, and slots beyond number stay 0. The class is non-static so its getters can read
     * the outer isPortrait.
     */
    public class UserViewStyle {
        private int itemWidth_portrait, itemHeight_portrait,
                itemWidth_landscape, itemHeight_landscape,

                itemWidth_portrait_model2, itemHeight_portrait_model2,
                itemWidth_landscape_model2, itemHeight_landscape_model2;

        private int topMargin_landscape[] = new int[9], topMargin_portrait[] = new int[9];
        private int leftMargin_landscape[] = new int[9], leftMargin_portrait[] = new int[9];

        private int topMargin_landscape_model2[] = new int[9], topMargin_portrait_model2[] = new int[9];
        private int leftMargin_landscape_model2[] = new int[9], leftMargin_portrait_model2[] = new int[9];

        public int getWidth(SortType sortType) {
            if (sortType == SortType.joinRoomTimeSort) {
                return isPortrait ? itemWidth_portrait_model2 : itemWidth_landscape_model2;
            } else {
                return isPortrait ? itemWidth_portrait : itemWidth_landscape;
            }
        }

        public int getHeight(SortType sortType) {
            if (sortType == SortType.joinRoomTimeSort) {
                return isPortrait ? itemHeight_portrait_model2 : itemHeight_landscape_model2;
            } else {
                return isPortrait ? itemHeight_portrait : itemHeight_landscape;
            }
        }

        /**
         * Here number is a zero-based slot index, unlike getStyle's one-based user count. Values
         * up to 8 stay inside the 9-slot arrays.
         */
        public int getLeftMargin(int number, SortType sortType) {
            if (sortType == SortType.joinRoomTimeSort) {
                return isPortrait ? leftMargin_portrait_model2[number] : leftMargin_landscape_model2[number];
            } else {
                return isPortrait ? leftMargin_portrait[number] : leftMargin_landscape[number];
            }
        }

        public int getTopMargin(int number, SortType sortType) {
            if (sortType == SortType.joinRoomTimeSort) {
                return isPortrait ? topMargin_portrait_model2[number] : topMargin_landscape_model2[number];
            } else {
                return isPortrait ? topMargin_portrait[number] : topMargin_landscape[number];
            }
        }

    }

    private static UserViewParams userViewParams;

    /**
     * Creates the shared static instance lazily with a double check. It starts empty, so getStyle
     * returns null until initViewSize has run.
     */
    public static UserViewParams singleInstance() {
        if (userViewParams == null) {
            synchronized (UserViewParams.class) {
                if (userViewParams == null) {
                    userViewParams = new UserViewParams();
                }
            }
        }

        return userViewParams;
    }

    /**
     * 初始化View的尺寸
     */
    public void initViewSize() {
        // Both orientations come from the same two screen numbers: the longer side becomes the
        // height for portrait and the width for landscape. For example, 1080×1920 gives 1080 wide
        // by 1920 high for portrait and 1920 wide by 1080 high for landscape.
        int screenWidth = ScreenUtils.getScreenWidth();
        int screenHeight = ScreenUtils.getScreenHeight();
        // initStyle writes only the fields of the orientation isPortrait names, so the flag is set
        // before each initialize() pass. It is left false when this method returns.
        isPortrait = true;
        //竖屏
        if (screenWidth > screenHeight) {
            parentHeight = screenWidth;
            parentWidth = screenHeight;
        } else {
            parentHeight = screenHeight;
            parentWidth = screenWidth;
        }
        initialize();
        //横屏
        isPortrait = false;
        if (screenHeight > screenWidth) {
            parentHeight = screenWidth;
            parentWidth = screenHeight;
        } else {
            parentHeight = screenHeight;
            parentWidth = screenWidth;
        }
        initialize();
    }

    /**
     * 根据用户数量获取View的尺寸
     */
    public UserViewStyle getStyle(int number) {
        // Refreshing the flag here lets one precomputed table serve both orientations. number must
        // be 1 to 9 or the array index fails.
        isPortrait = ScreenUtils.isPortrait();//每次都应该根据横竖屏获取才对
        return styles[number - 1];
    }

    /**
     * Each style is created on first use and reused afterwards, so the second pass fills the other
     * orientation's fields of the same objects.
     */
    private void initialize() {
        for (int i = 1; i <= styles.length; i++) {
            if (styles[i - 1] == null)
                styles[i - 1] = new UserViewStyle();
            initStyle(i);
        }
    }

    private void initStyle(int number) {
        int row, column;
        // Grid by user count: 1–4 users use 2×2, 5–6 use 2 rows of 3, and 7–9 use 3×3.
        if (number < 5) {
            row = column = 2;
        } else {
            row = number < 7 ? 2 : 3;
            column = 3;
        }
        UserViewStyle userViewStyle = styles[number - 1];
        if (isPortrait) {
            //竖屏
            //第一种界面模式
            {
                //默认以列划分
                userViewStyle.itemWidth_portrait = parentWidth / column;
                // In portrait, shape one uses 9:16 tiles, first sized to fill the width. For
                // example, 1080×1920 with 5 users gives tiles 360 wide and 640 high.
                userViewStyle.itemHeight_portrait = userViewStyle.itemWidth_portrait * 16 / 9;

                int topOffect = 0, leftOffset = 0;

                // If the stacked rows would be taller than the parent, the tiles are sized by
                // height and centered horizontally; otherwise the spare height centers them
                // vertically. In the 5-user example, 2×640 fits, leaving 640 and a top offset of
                // 320.
                if (userViewStyle.itemHeight_portrait * row > parentHeight) {//默认以列划分装载不下，此时以行划分
                    userViewStyle.itemHeight_portrait = parentHeight / row;
                    userViewStyle.itemWidth_portrait = userViewStyle.itemHeight_portrait * 9 / 16;
                    int mod = parentWidth - userViewStyle.itemWidth_portrait * column;
                    leftOffset = mod > 0 ? mod / 2 : 0;
                } else {//默认以列划分可以装的下
                    int mod = parentHeight - userViewStyle.itemHeight_portrait * row;
                    topOffect = mod > 0 ? mod / 2 : 0;
                }

                // One user is centered both ways. Two users sit side by side and are vertically
                // centered, ignoring topOffect.
                if (number == 1) {
                    userViewStyle.leftMargin_portrait[0] = (parentWidth - userViewStyle.itemWidth_portrait) / 2;
                    userViewStyle.topMargin_portrait[0] = (parentHeight - userViewStyle.itemHeight_portrait) / 2;
                } else if (number == 2) {
                    userViewStyle.leftMargin_portrait[0] = leftOffset;
                    userViewStyle.leftMargin_portrait[1] = leftOffset + userViewStyle.itemWidth_portrait;
                    userViewStyle.topMargin_portrait[0] = (parentHeight - userViewStyle.itemHeight_portrait) / 2;
                    userViewStyle.topMargin_portrait[1] = userViewStyle.topMargin_portrait[0];
                } else {
                    // Slots fill row by row, at column i % column and row i / column. mod counts
                    // the tiles in a partial last row, which shift right by half the missing
                    // width. For 5 users in 3 columns mod is 2, so slots 3 and 4 move from left 0
                    // and 360 to 180 and 540, at top 960.
                    int mod = number % column;
                    for (int i = 0; i < number; i++) {
                        userViewStyle.leftMargin_portrait[i] = leftOffset + (i == 0 ? 0 : userViewStyle.itemWidth_portrait * (i % column));
                        userViewStyle.topMargin_portrait[i] = topOffect + (i < column ? 0 : userViewStyle.itemHeight_portrait * (i / column));
                        //最后一行不满体，需要居中
                        if (i >= column && mod != 0 && number - i <= mod) {
                            userViewStyle.leftMargin_portrait[i] += (column - mod) * userViewStyle.itemWidth_portrait / 2;
                        }
                    }
                }
            }

            //第二种界面模式
            {
                //hw_scale
                userViewStyle.itemWidth_portrait_model2 = parentWidth / 3;
                // In portrait, shape two always uses a third of the parent width, whatever the
                // column count, and a height of that width times hwScale_model2, truncated. For
                // example, 1080 wide gives 360×432.
                userViewStyle.itemHeight_portrait_model2 = (int) (userViewStyle.itemWidth_portrait_model2 * hwScale_model2);

                // The leftover space centers the grid both ways; when the grid is larger than the
                // parent the leftover is negative and the offset becomes 0. For example, 4 users
                // in 1080×1920: 1080-720=360 gives left offset 180, and 1920-864=1056 gives top
                // offset 528.
                int mod_w = parentWidth - userViewStyle.itemWidth_portrait_model2 * column;
                int mod_h = parentHeight - userViewStyle.itemHeight_portrait_model2 * row;

                int topOffect = mod_h > 0 ? mod_h / 2 : 0;
                int leftOffset = mod_w > 0 ? mod_w / 2 : 0;

                if (number == 1) {
                    userViewStyle.leftMargin_portrait_model2[0] = (parentWidth - userViewStyle.itemWidth_portrait_model2) / 2;
                    userViewStyle.topMargin_portrait_model2[0] = (parentHeight - userViewStyle.itemHeight_portrait_model2) / 2;
                } else if (number == 2) {
                    userViewStyle.leftMargin_portrait_model2[0] = leftOffset;
                    userViewStyle.leftMargin_portrait_model2[1] = leftOffset + userViewStyle.itemWidth_portrait_model2;
                    userViewStyle.topMargin_portrait_model2[0] = (parentHeight - userViewStyle.itemHeight_portrait_model2) / 2;
                    userViewStyle.topMargin_portrait_model2[1] = userViewStyle.topMargin_portrait_model2[0];
                } else {
                    int mod = number % column;
                    for (int i = 0; i < number; i++) {
                        userViewStyle.leftMargin_portrait_model2[i] = leftOffset + (i == 0 ? 0 : userViewStyle.itemWidth_portrait_model2 * (i % column));
                        userViewStyle.topMargin_portrait_model2[i] = topOffect + (i < column ? 0 : userViewStyle.itemHeight_portrait_model2 * (i / column));
                        //最后一行不满体，需要居中
                        if (i >= column && mod != 0 && number - i <= mod) {
                            userViewStyle.leftMargin_portrait_model2[i] += (column - mod) * userViewStyle.itemWidth_portrait_model2 / 2;
                        }
                    }
                }
            }
        } else {
            //横屏,默认以行划分
            //第一种
            {
                //默认以行划分
                userViewStyle.itemHeight_landscape = parentHeight / row;
                // In landscape, shape one mirrors portrait, using 16:9 tiles first sized to fill
                // the height. For example, 1920×1080 with 4 users gives tiles 540 high and 960
                // wide, which fill the width exactly with no offset.
                userViewStyle.itemWidth_landscape = userViewStyle.itemHeight_landscape * 16 / 9;

                int topOffect = 0, leftOffset = 0;

                // If the row would be wider than the parent, the tiles are sized by width and
                // centered vertically; otherwise they are centered horizontally.
                if (userViewStyle.itemWidth_landscape * column > parentWidth) {//默认以行划分装载不下，此时以列划分
                    userViewStyle.itemWidth_landscape = parentWidth / column;
                    userViewStyle.itemHeight_landscape = userViewStyle.itemWidth_landscape * 9 / 16;
                    int mod = parentHeight - userViewStyle.itemHeight_landscape * row;
                    topOffect = mod > 0 ? mod / 2 : 0;
                } else {//默认以行划分可以装的下
                    int mod = parentWidth - userViewStyle.itemWidth_landscape * column;
                    leftOffset = mod > 0 ? mod / 2 : 0;
                }

                if (number == 1) {
                    userViewStyle.leftMargin_landscape[0] = (parentWidth - userViewStyle.itemWidth_landscape) / 2;
                    userViewStyle.topMargin_landscape[0] = (parentHeight - userViewStyle.itemHeight_landscape) / 2;
                } else if (number == 2) {
                    userViewStyle.leftMargin_landscape[0] = leftOffset;
                    userViewStyle.leftMargin_landscape[1] = leftOffset + userViewStyle.itemWidth_landscape;
                    userViewStyle.topMargin_landscape[0] = (parentHeight - userViewStyle.itemHeight_landscape) / 2;
                    userViewStyle.topMargin_landscape[1] = userViewStyle.topMargin_landscape[0];
                } else {
                    int mod = number % column;
                    for (int i = 0; i < number; i++) {
                        userViewStyle.leftMargin_landscape[i] = leftOffset + (i == 0 ? 0 : userViewStyle.itemWidth_landscape * (i % column));
                        userViewStyle.topMargin_landscape[i] = topOffect + (i < column ? 0 : userViewStyle.itemHeight_landscape * (i / column));
                        //最后一行不满体，需要居中
                        if (i >= column && mod != 0 && number - i <= mod) {
                            userViewStyle.leftMargin_landscape[i] += (column - mod) * userViewStyle.itemWidth_landscape / 2;
                        }
                    }
                }
            }
            //第二种
            {
                //hw_scale
                userViewStyle.itemHeight_landscape_model2 = parentHeight / 3;
                // In landscape, shape two uses a third of the parent height, and its width is that
                // height times hwScale_model2, so 1.2 is width over height here. For example, 1080
                // high gives 360 high by 432 wide.
                userViewStyle.itemWidth_landscape_model2 = (int) (userViewStyle.itemHeight_landscape_model2 * hwScale_model2);

                int mod_w = parentWidth - userViewStyle.itemWidth_landscape_model2 * column;
                int mod_h = parentHeight - userViewStyle.itemHeight_landscape_model2 * row;

                int leftOffset = mod_w > 0 ? mod_w / 2 : 0;
                int topOffect = mod_h > 0 ? mod_h / 2 : 0;

                if (number == 1) {
                    userViewStyle.leftMargin_landscape_model2[0] = (parentWidth - userViewStyle.itemWidth_landscape_model2) / 2;
                    userViewStyle.topMargin_landscape_model2[0] = (parentHeight - userViewStyle.itemHeight_landscape_model2) / 2;
                } else if (number == 2) {
                    userViewStyle.leftMargin_landscape_model2[0] = leftOffset;
                    userViewStyle.leftMargin_landscape_model2[1] = leftOffset + userViewStyle.itemWidth_landscape_model2;
                    userViewStyle.topMargin_landscape_model2[0] = (parentHeight - userViewStyle.itemHeight_landscape_model2) / 2;
                    userViewStyle.topMargin_landscape_model2[1] = userViewStyle.topMargin_landscape_model2[0];
                } else {
                    int mod = number % column;
                    for (int i = 0; i < number; i++) {
                        userViewStyle.leftMargin_landscape_model2[i] = leftOffset + (i == 0 ? 0 : userViewStyle.itemWidth_landscape_model2 * (i % column));
                        userViewStyle.topMargin_landscape_model2[i] = topOffect + (i < column ? 0 : userViewStyle.itemHeight_landscape_model2 * (i / column));
                        //最后一行不满体，需要居中
                        if (i >= column && mod != 0 && number - i <= mod) {
                            userViewStyle.leftMargin_landscape_model2[i] += (column - mod) * userViewStyle.itemWidth_landscape_model2 / 2;
                        }
                    }
                }
            }
        }
    }
}
