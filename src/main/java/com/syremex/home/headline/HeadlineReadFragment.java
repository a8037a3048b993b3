/*
 * Headline list fragment that behaves as HeadlineAllFragment except that getType returns 2, the
 * read type.
 */
package com.syremex.home.headline;

/**
 * 头条已读列表Fragment
 */
public class HeadlineReadFragment extends HeadlineAllFragment {
    private static final int TYPE_READ = 2;

    public static HeadlineReadFragment newInstance() {
        return new HeadlineReadFragment();
    }

    @Override
    protected int getType() {
        return TYPE_READ;
    }
}
