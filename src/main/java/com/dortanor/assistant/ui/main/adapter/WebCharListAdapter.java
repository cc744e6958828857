/*
 * Lists OfficeDataBean items in a single RecyclerView, one row per item showing its material name.
 * Like the VIP word adapters, it carries Glide request options and two helpers that read one frame
 * from a video source with MediaMetadataRetriever and give back a Bitmap or null.
 */
package com.dortanor.assistant.ui.main.adapter;

import android.app.Activity;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.os.Build;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dortanor.assistant.R;
import com.dortanor.assistant.bean.OfficeDataBean;

import java.util.HashMap;
import java.util.List;

public class WebCharListAdapter extends BaseQuickAdapter<OfficeDataBean, BaseViewHolder> {
    private Activity activity;
    public WebCharListAdapter(int layoutResID, List<OfficeDataBean> data, Activity act) {
        super(R.layout.item_web_char_list, data);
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
    protected void convert(BaseViewHolder helper, OfficeDataBean item) {
        setItemValues(helper,item,getPosition(helper));
    }



    /**
     * The text is the item's material name; position is passed in but not read here.
     */
    private void setItemValues(BaseViewHolder helper, OfficeDataBean dataBean, int position){
        TextView tvTitle = helper.getView(R.id.tv_item_video_college_title);
        tvTitle.setText(dataBean.getMaterialName());
    }

    /**
     * getAdapterPosition reflects the holder's current place in the adapter, which can differ from
     * its layout position while updates are pending.
     */
    protected int getPosition(RecyclerView.ViewHolder holder){
        return holder.getAdapterPosition();
    }

    /**
     * 获取网络视频第一帧图片
     * @param url 网络视频的url
     */
    public Bitmap getNetVideoBitmap(String url) {
        // Any exception thrown while opening the source or decoding the frame leaves b null, so
        // callers must handle a null Bitmap.
        Bitmap b = null;
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            // 根据url获取网络视频
            retriever.setDataSource(url, new HashMap());
            b = retriever.getFrameAtTime();
        } catch (Exception e) {
        } finally {
            try {
                // Freed in finally so the retriever does not keep its resources after a failure;
                // an exception from release itself is dropped.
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
        // Only RuntimeException is caught, which covers the unchecked failures setDataSource and
        // getFrameAtTime raise.
        Bitmap bitmap = null;
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            // The SDK check picks the overload with a header map on API 14 and above, and the
            // plain path overload otherwise.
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
