package com.dortanor.assistant.ui.main.activity;

import android.content.Intent;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.jaydenxiao.common.base.BaseActivity;
import com.jaydenxiao.common.commonutils.ToastUitl;
import com.dortanor.assistant.R;
import com.dortanor.assistant.utils.PreferenceUtils;
import com.dortanor.assistant.utils.StatusBarUtil;

/**
 * First launch: the user picks a level and types a major, then the main screen opens. Later
 * launches skip this screen; ChangeStartActivity changes both afterwards.
 */
public class StartActivity extends BaseActivity {
    @BindView(R.id.rl_activity_start_one)
    RelativeLayout rlOne;
    @BindView(R.id.iv_activity_start_one)
    ImageView ivOne;
    @BindView(R.id.iv_activity_start_bg_one)
    ImageView ivbgOne;
    @BindView(R.id.rl_activity_start_two)
    RelativeLayout rlTwo;
    @BindView(R.id.iv_activity_start_two)
    ImageView ivTwo;
    @BindView(R.id.iv_activity_start_bg_two)
    ImageView ivbgTwo;
    @BindView(R.id.rl_activity_start_three)
    RelativeLayout rlThree;
    @BindView(R.id.iv_activity_start_three)
    ImageView ivThree;
    @BindView(R.id.iv_activity_start_bg_three)
    ImageView ivbgThree;
    @BindView(R.id.et_activity_start_major)
    EditText etMajor;

    @Override
    public int getLayoutId() {
        return R.layout.activity_start;
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void initView() {
        StatusBarUtil.setStatusBarMode(this, true, R.color.white);
        PreferenceUtils.putString(this, "user_level", "专科");
    }

    @OnClick({R.id.rl_activity_start_one})
    public void changeOneIcon() {
        select(ivbgOne, ivOne);
        PreferenceUtils.putString(this, "user_level", "专科");
    }

    @OnClick({R.id.rl_activity_start_two})
    public void changeTwoIcon() {
        select(ivbgTwo, ivTwo);
        PreferenceUtils.putString(this, "user_level", "本科");
    }

    @OnClick({R.id.rl_activity_start_three})
    public void changeThreeIcon() {
        select(ivbgThree, ivThree);
        PreferenceUtils.putString(this, "user_level", "研究生");
    }

    /**
     * Highlights the chosen option's pair of images and clears the other two pairs.
     */
    private void select(ImageView bg, ImageView mark) {
        ImageView[] bgs = {ivbgOne, ivbgTwo, ivbgThree};
        ImageView[] marks = {ivOne, ivTwo, ivThree};
        for (int i = 0; i < bgs.length; i++) {
            bgs[i].setImageResource(bgs[i] == bg ? R.drawable.icon_switch_press_bg_one : R.drawable.icon_transparent_image);
            marks[i].setImageResource(marks[i] == mark ? R.drawable.icon_switch_press_bg_right : R.drawable.icon_transparent_image);
        }
    }

    @OnClick({R.id.btn_activity_start})
    public void clickStart() {
        String major = etMajor.getText().toString().trim();
        if (major.equals("")) {
            ToastUitl.showShort("专业内容不能为空");
            return;
        }
        PreferenceUtils.putString(this, "user_major", major);
        PreferenceUtils.putBoolean(this, "first_start", false);
        startActivity(new Intent(this, MainActivity.class));
        finish();
    }
}
