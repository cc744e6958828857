/*
 * Binds each OfficeDataBean to a row of R.layout.item_word: convert passes the holder's adapter
 * position and the item to setItemValues, which writes the view count and material name and loads
 * the cover with Glide. Every cover load is styled by the shared options field. Two helpers read
 * one frame from a video URL with MediaMetadataRetriever and return null if that fails.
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

public class CollegeAdapter extends BaseQuickAdapter<OfficeDataBean, BaseViewHolder> {
    /**
     * Memory caching stays on, a colour placeholder shows while loading, a default icon on error,
     * there is no fade-in, and centre-crop fills the ImageView.
     */
    RequestOptions options = new RequestOptions().skipMemoryCache(false).dontAnimate()
            .placeholder(R.color.alpha_color)
            .error(R.drawable.icon_default_more)
            .dontAnimate()
            .centerCrop();//进行缩放，图片是ImageView的大小或大于ImageView的大小。
    private Activity activity;

    public CollegeAdapter(int layoutResId, @Nullable List<OfficeDataBean> data, Activity activity) {
        super(R.layout.item_word, data);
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
        TextView tvUser = helper.getView(R.id.tv_item_video_college_user);
        // Appends 人观看 to the click volume, so 120 becomes 120人观看.
        tvUser.setText(item.getMaterialClickVolume() + "人观看");
        name.setText(item.getMaterialName());
        // Uses MyApplication.context rather than the stored activity, and thumbnail(0.5f) shows a
        // half-size copy while the full image loads.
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
        // Stays null if setDataSource or getFrameAtTime throws, because every exception is
        // swallowed, so callers must check for null.
        Bitmap bitmap = null;
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            //根据视频url获取一帧图片
            retriever.setDataSource(url, new HashMap<String, String>());
            bitmap = retriever.getFrameAtTime();
        } catch (Exception e) {
        } finally {
            // Release sits in finally so it runs on success and failure alike, and an error from
            // release itself is ignored.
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
            // The header-map form of setDataSource is used from ICE_CREAM_SANDWICH on, the plain
            // URL form below it, and a RuntimeException leaves the result null.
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
