/*
 * Headline list fragment that behaves as HeadlineAllFragment except that getType returns 1, the
 * unread type.
 */
package com.syremex.home.headline;

/**
 * 头条未读列表Fragment
 */
public class HeadlineUnreadFragment extends HeadlineAllFragment {
    private static final int TYPE_UNREAD = 1;

    public static HeadlineUnreadFragment newInstance() {
        return new HeadlineUnreadFragment();
    }

    @Override
    protected int getType() {
        return TYPE_UNREAD;
    }
}
