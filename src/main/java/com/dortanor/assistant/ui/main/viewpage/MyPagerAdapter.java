/*
 * Supplies the pages of a FragmentPagerAdapter from a fixed array of drawable ids. getItem builds
 * a MyFragment for each position, and that fragment inflates an image-only layout, or for the last
 * position a layout with an image and a button. The button opens MainActivity and finishes the
 * activity stored through setForActivity, which sits in a static field shared by every fragment.
 * Images are loaded with Glide through the application context, using each fragment's own
 * RequestOptions.
 */
package com.dortanor.assistant.ui.main.viewpage;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.dortanor.assistant.R;
import com.dortanor.assistant.global.MyApplication;
import com.dortanor.assistant.ui.main.activity.MainActivity;

/**
 * ViewPager适配器
 * 每个页面添加两个内容：1.背景 2.按钮（只有最后一个有）
 */
public class MyPagerAdapter extends FragmentPagerAdapter {

    /**
     * 启动页面的静态图加载id
     */
    private static final int[] IMAGES = new int[]{R.drawable.icon_back};

    /**
     * 页面个数
     */
    public static int sum = IMAGES.length;

    /**
     * Static so the nested static fragments can reach it; setForActivity must have run before the
     * last page's button is tapped, since the click handler builds its Intent from this activity
     * and then finishes it.
     */
    private static Activity activity;

    public MyPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    public void setForActivity(Activity ac) {
        activity = ac;
    }

    public Activity getForActivity() {
        return activity;
    }

    @Override
    public int getCount() {
        // With the single entry in IMAGES this returns 1, so position 0 is also the last page and
        // gets the button layout.
        return IMAGES.length;
    }

    @Override
    public Fragment getItem(int position) {
        // A new fragment is made per position; the position becomes its base index.
        return MyFragment.newInstance(position);
    }

    public static class MyFragment extends Fragment {

        /**
         * Set by newInstance through setBaseIndex; it picks both the image from IMAGES and which
         * layout onCreateView inflates.
         */
        private int mBaseIndex;
        /**
         * Keeps the memory cache on, turns off the fade-in, shows the alpha_color colour while
         * loading and crops the image to fill the ImageView.
         */
        RequestOptions options = new RequestOptions().skipMemoryCache(false).dontAnimate()
                .placeholder(R.color.alpha_color)
                .centerCrop();

        static MyFragment newInstance(int position) {
            MyFragment f = new MyFragment();
            f.setBaseIndex(position);
            return f;
        }

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);

        }

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            // Only the final position gets the button layout; every earlier position just shows
            // its image.
            if (getBaseIndex() == IMAGES.length - 1) {
                return initForButton(inflater);
            } else {
                return showImages(inflater);
            }
        }

        public void setBaseIndex(int baseIndex) {
            this.mBaseIndex = baseIndex;
        }

        public int getBaseIndex() {
            return mBaseIndex;
        }

        /**
         * 给最后的按钮添加样式
         *
         * @param inflater
         * @return
         */
        public View initForButton(LayoutInflater inflater) {
            View v = inflater.inflate(R.layout.item_two, null);
            Button button = v.findViewById(R.id.button);
            ImageView imageView = v.findViewById(R.id.imageView);
            // thumbnail(0.5f) first shows a copy at half the target size while the full image
            // loads.
            Glide.with(MyApplication.context).load(IMAGES[getBaseIndex()]).thumbnail(0.5f).apply(options)
                    .into(imageView);
            button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //点击按钮的跳转监听
                    Intent intent = new Intent(activity, MainActivity.class);
                    // Starts MainActivity from this fragment, then finishes the stored activity so
                    // back navigation does not come back to these pages.
                    startActivity(intent);
                    activity.finish();
                }
            });
            return v;
        }

        /**
         * 直接展示图片就好了
         *
         * @param inflater
         * @return
         */
        public View showImages(LayoutInflater inflater) {
            int index = getBaseIndex();
            View v = inflater.inflate(R.layout.item_one, null);
            ImageView im = v.findViewById(R.id.imageView);
            // index must lie within IMAGES; getCount keeps the positions in 0..IMAGES.length-1.
            Glide.with(MyApplication.context).load(IMAGES[index]).thumbnail(0.5f).apply(options)
                    .into(im);
            return v;

        }
    }
}
