/*
 * Lays out groups of OfficeDataBean items. Each outer row is one list, shown under a fixed section
 * title chosen by its position and rendered through a nested VipWordItemAdapter. Tapping an item
 * in a nested list checks the login token and VIP flags held in MyApplication, then opens the
 * item's preview in WebDetailsActivity, the login screen or the VIP recharge screen. The class
 * also carries Glide request options and two helpers that read a single frame from a video with
 * MediaMetadataRetriever.
 */
package com.dortanor.assistant.ui.main.adapter;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.os.Build;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dortanor.assistant.R;
import com.dortanor.assistant.bean.OfficeDataBean;
import com.dortanor.assistant.global.MyApplication;
import com.dortanor.assistant.ui.main.activity.WebDetailsActivity;
import com.dortanor.assistant.ui.mine.activity.LoginActivity;
import com.dortanor.assistant.ui.mine.activity.RechargeVipActivity;

import java.util.HashMap;
import java.util.List;

public class VipWordAdapter extends BaseQuickAdapter<List<OfficeDataBean>, BaseViewHolder> {
    private Activity activity;
    public VipWordAdapter(int layoutResID, List<List<OfficeDataBean>> data, Activity act) {
        super(R.layout.item_vip_word, data);
        activity = act;
    }

    /**
     * 自定义图片设置参数
     */
    RequestOptions options = new RequestOptions()
            .skipMemoryCache(false)
            .dontAnimate()
            .placeholder(R.color.alpha_color)
            .error(R.drawable.icon_default_more)
            .dontAnimate()
            .centerCrop();

    @Override
    protected void convert(BaseViewHolder helper, List<OfficeDataBean> item) {
        setItemValues(helper,item,getPosition(helper));
    }



    /**
     * Rebuilt on each bind: the nested list gets a new vertical layout manager and a new adapter
     * over this row's items, so recycled rows never show another group's items.
     */
    private void setItemValues(BaseViewHolder helper, List<OfficeDataBean> dataBean, int position){
        TextView tvTitle = helper.getView(R.id.tv_item_video_college_title);
        RecyclerView rvVipWord = helper.getView(R.id.rv_item_vip_word);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        rvVipWord.setLayoutManager(linearLayoutManager);
        VipWordItemAdapter vipWordItemAdapter = new VipWordItemAdapter(R.layout.item_word_vertical,dataBean,activity);
        rvVipWord.setAdapter(vipWordItemAdapter);
        vipWordItemAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Checks run in order and the first match wins. Logged in and VIP opens the
                // preview; an empty token opens login; logged in, not VIP and getOpenVip false
                // still opens the preview; logged in, not VIP and getOpenVip true opens recharge.
                // For example, a non-empty token with getVip false and getOpenVip true falls
                // through to the recharge screen.
                if (!MyApplication.access_token.equals("")&&MyApplication.getVip()) {
                    // The preview screen receives the item's preview as "url", its name as "title"
                    // and its content as "down_path".
                    Intent intent = new Intent(activity, WebDetailsActivity.class);
                    intent.putExtra("url", dataBean.get(position).getMaterialPreview());
                    intent.putExtra("title", dataBean.get(position).getMaterialName());
                    intent.putExtra("down_path", dataBean.get(position).getMaterialContent());
                    activity.startActivity(intent);
                } else if (MyApplication.access_token.equals("")){
                    activity.startActivity(new Intent(activity, LoginActivity.class));
                }else if (!MyApplication.getOpenVip()) {
                    Intent intent = new Intent(activity, WebDetailsActivity.class);
                    intent.putExtra("url", dataBean.get(position).getMaterialPreview());
                    intent.putExtra("title", dataBean.get(position).getMaterialName());
                    intent.putExtra("down_path", dataBean.get(position).getMaterialContent());
                    activity.startActivity(intent);
                }else if (!MyApplication.getVip()){
                    activity.startActivity(new Intent(activity, RechargeVipActivity.class));
                }

            }
        });

        // Section titles are tied to outer positions 0 through 6, so the order of groups in the
        // data must match this sequence; any other position sets no title text here.
        if (position==0){
            tvTitle.setText("词汇与结构");
        }else if (position==1){
            tvTitle.setText("交际用语");
        }else if (position==2){
            tvTitle.setText("完形填空");
        }else if (position==3){
            tvTitle.setText("写作");
        }else if (position==4){
            tvTitle.setText("阅读理解");
        }else if (position==5){
            tvTitle.setText("大学英语B400核心词汇");
        }else if (position==6){
            tvTitle.setText("词汇与结构：基本语法总结");
        }



    }

    /**
     * getAdapterPosition gives the holder's current index in the adapter, which picks the section
     * title above.
     */
    protected int getPosition(RecyclerView.ViewHolder holder){
        return holder.getAdapterPosition();
    }

    /**
     * 获取网络视频第一帧图片
     * @param url 网络视频的url
     */
    public Bitmap getNetVideoBitmap(String url) {
        // Returns null if setting the source or reading the frame throws. The empty header map
        // selects the setDataSource overload meant for network URLs, and getFrameAtTime with no
        // argument asks for a frame at no particular time.
        Bitmap b = null;
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            // 根据url获取网络视频
            retriever.setDataSource(url, new HashMap());
            b = retriever.getFrameAtTime();
        } catch (Exception e) {
        } finally {
            // release runs in finally so the retriever is freed on both success and failure; its
            // own exceptions are swallowed so the result is still returned.
            try {
                retriever.release();
            } catch (Exception ex) {
            }
        }
        return b;
    }

    /**
     * 获取网络视频的一帧图片
     * @param videoPath 视频url
     * @param width 宽度
     * @param height 高度
     */
    private Bitmap createVideoThumbnail(String videoPath, int width, int height) {
        // Unlike getNetVideoBitmap, only RuntimeException is caught here, so null is returned only
        // for such failures.
        Bitmap bitmap = null;
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            // On API 14 and above the header-map overload is used for the source; below that the
            // path-only overload is used.
            if (Build.VERSION.SDK_INT >= 14) {
                retriever.setDataSource(videoPath, new HashMap<String, String>());
            } else {
                retriever.setDataSource(videoPath);
            }
            bitmap = retriever.getFrameAtTime();
        } catch (RuntimeException e) {
        } finally {
            try {
                retriever.release();
            } catch (Exception e) {
            }
        }
        return bitmap;
    }
}
