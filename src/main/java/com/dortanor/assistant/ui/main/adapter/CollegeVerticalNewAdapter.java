/*
 * Binds each OfficeDataBean to a row of R.layout.item_word_vertical_new: convert hands the adapter
 * position and the item to setItemValues, which sets only the material name and loads the cover
 * via Glide, with no view count. The shared options field styles all cover loads. Two helpers take
 * one frame from a video URL with MediaMetadataRetriever and give null when that fails.
 */
package com.dortanor.assistant.ui.main.adapter;

import android.app.Activity;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.os.Build;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dortanor.assistant.R;
import com.dortanor.assistant.bean.OfficeDataBean;
import com.dortanor.assistant.global.MyApplication;

import java.util.HashMap;
import java.util.List;

public class CollegeVerticalNewAdapter extends BaseQuickAdapter<OfficeDataBean, BaseViewHolder> {
    /**
     * Memory caching stays on, a colour placeholder shows while the cover loads, a default icon on
     * error, there is no fade-in, and centre-crop covers the ImageView.
     */
    RequestOptions options = new RequestOptions().skipMemoryCache(false).dontAnimate()
            .placeholder(R.color.alpha_color)
            .error(R.drawable.icon_default_more)
            .dontAnimate()
            .centerCrop();//进行缩放，图片是ImageView的大小或大于ImageView的大小。
    private Activity activity;

    public CollegeVerticalNewAdapter(int layoutResId, @Nullable List<OfficeDataBean> data, Activity activity) {
        super(R.layout.item_word_vertical_new, data);
        this.activity = activity;
    }

    @Override
    protected void convert(BaseViewHolder helper, OfficeDataBean item) {
        int position = getPosition(helper);
        setItemValues(helper, item, position);
    }

    private void setItemValues(BaseViewHolder helper, OfficeDataBean item, int position) {
        ImageView ivIcon = helper.getView(R.id.iv_item_word_video);
        TextView name = helper.getView(R.id.tv_item_video_college_title);
        name.setText(item.getMaterialName());
        // The request runs on MyApplication.context instead of the stored activity, and
        // thumbnail(0.5f) displays a half-size copy of the same cover until the full-size image is
        // ready.
        Glide.with(MyApplication.context).load(item.getMaterialCover())
                .thumbnail(0.5f)
                .apply(options)
                .into(ivIcon);
    }

    protected int getPosition(RecyclerView.ViewHolder holder) {
        return holder.getAdapterPosition();
    }

    /**
     * 获取网络视频第一帧图
     * @param url
     * @return
     */
    public Bitmap getNetVideoBitmap(String url) {
        // Stays null if setDataSource or getFrameAtTime throws, since all exceptions are swallowed
        // here, so whoever calls this must check for a null bitmap.
        Bitmap bitmap = null;
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            //根据视频url获取一帧图片
            retriever.setDataSource(url, new HashMap<String, String>());
            bitmap = retriever.getFrameAtTime();
        } catch (Exception e) {
        } finally {
            // Release runs in finally on both success and failure, and an exception thrown by
            // release is ignored.
            try {
                retriever.release();
            } catch (Exception e) {
            }
        }
        return bitmap;
    }



    private Bitmap createVideoThumbnail(String url, int width, int height) {
        Bitmap bitmap = null;
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            // The empty header map is passed from ICE_CREAM_SANDWICH on and the bare URL below it,
            // and a RuntimeException leaves the result null.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
                retriever.setDataSource(url, new HashMap());
            } else {
                retriever.setDataSource(url);
            }
            bitmap = retriever.getFrameAtTime();
        } catch (RuntimeException ex) {
        } finally {
            try {
                retriever.release();
            } catch (Exception ex) {
            }
        }


        return bitmap;
    }
}
