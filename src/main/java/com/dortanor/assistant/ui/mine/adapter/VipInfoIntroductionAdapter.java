/*
 * Renders the list passed to the constructor, one cell per OfficeDataBean, setting only the title
 * text. RechargeVipActivity refills that same list and then notifies the adapter.
 */
package com.dortanor.assistant.ui.mine.adapter;

import android.app.Activity;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dortanor.assistant.R;
import com.dortanor.assistant.bean.OfficeDataBean;

import java.util.List;

/**
 * One membership right per item_vip_introduction cell: its title under its icon.
 */
public class VipInfoIntroductionAdapter extends BaseQuickAdapter<OfficeDataBean, BaseViewHolder> {
    private Activity activity;

    public VipInfoIntroductionAdapter(int layoutResId, @Nullable List<OfficeDataBean> data, Activity activity) {
        // The layout is always item_vip_introduction, whatever layoutResId is passed.
        super(R.layout.item_vip_introduction, data);
        this.activity = activity;
    }

    @Override
    protected void convert(BaseViewHolder helper, OfficeDataBean item) {
        helper.setText(R.id.tv_item_vip_introduction_title, item.getTitle());
    }
}
