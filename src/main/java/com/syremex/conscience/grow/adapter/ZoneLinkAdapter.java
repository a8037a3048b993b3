/*
 * Binds quoted zone posts into item_zone_content_quote rows: divider, avatar, name, time and
 * content blocks built by ZoneAdapterHelper.makeContentViews. A debounced tap on the avatar opens
 * that user's info screen through the login context.
 */
package com.syremex.conscience.grow.adapter;

import android.view.View;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.syremex.base.base.network.repository.RepositoryFactory;
import com.syremex.base.model.grow.ItemZoneContentLink;
import com.blankj.utilcode.util.ClickUtils;
import com.syremex.base.widget.UserAvatar;
import com.syremex.conscience.R;

public class ZoneLinkAdapter extends BaseQuickAdapter<ItemZoneContentLink, BaseViewHolder> {

    public ZoneLinkAdapter() {
        super(R.layout.item_zone_content_quote);
    }


    @Override
    protected void convert(BaseViewHolder helper, ItemZoneContentLink item) {

        // indexOf returns the first equal item, so the divider is hidden on any row whose item
        // equals the first entry in mData.
        helper.getView(R.id.view_line).setVisibility(mData.indexOf(item) == 0 ? View.GONE : View.VISIBLE);
        UserAvatar userAvatar = helper.getView(R.id.iv_user);
        userAvatar.load(item.getUserId());
        helper.setText(R.id.tv_name, item.getUsername());
        helper.setText(R.id.tv_time, item.getPublishTime());
        ZoneAdapterHelper.makeContentViews(mContext, (LinearLayout) helper.getView(R.id.item_zone_quote_content), item.getContents());

        ClickUtils.applySingleDebouncing(userAvatar, v ->
                RepositoryFactory.getLoginContext(mContext).toUserInfoAct(item.getUserId())
        );
    }
}
