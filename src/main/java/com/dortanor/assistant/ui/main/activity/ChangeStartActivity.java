/*
 * Screen where the user picks one of three levels and enters a major, both stored through
 * PreferenceUtils. initView restores the saved level by calling the same click handler a tap would
 * call. As a result, each handler both repaints the three options and writes "user_level" at once.
 * The major is written only by clickStart. ChangeStartActivity_ViewBinding fills the annotated
 * fields and wires the clicks.
 */
package com.dortanor.assistant.ui.main.activity;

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
 * 1、切换学历
 * 2、设置专业
 */
public class ChangeStartActivity extends BaseActivity {
    /**
     * Each option has a row, a check icon and a background icon. After initView, exactly one
     * option shows the pressed images.
     */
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
    /**
     * Set by each option handler; "normal" matches the first option, which is the default
     * selection.
     */
    private String type = "normal";

    @Override
    public int getLayoutId() {
        return R.layout.activity_start;
    }

    @Override
    public void initPresenter() {

    }

    /**
     * The saved "user_level" is shown selected; with none saved, the first option is chosen. The
     * major field is filled from the saved "user_major", or left empty if none is saved.
     */
    @Override
    public void initView() {
        StatusBarUtil.setStatusBarMode(this,
                true, R.color.white);
        // The strings compared here must match exactly what the three handlers write. A saved
        // value that matches neither falls through to the first option.
        String level = PreferenceUtils.getString(this, "user_level", "专科");
        if (level.equals("本科")) {
            // Calling a handler writes "user_level" again. For an unrecognized saved value, this
            // replaces it with "专科", so merely opening the screen persists a level.
            changeTwoIcon();
        } else if (level.equals("研究生")) {
            changeThreeIcon();
        } else {
            changeOneIcon();
        }
        etMajor.setText(PreferenceUtils.getString(this, "user_major", ""));

    }

    @OnClick({R.id.rl_activity_start_one})
    public void changeOneIcon() {
        // All six images are set, not just the chosen pair, because the previous selection could
        // be either of the other options. The level is saved here, not in clickStart.
        type = "normal";
        ivbgOne.setImageResource(R.drawable.icon_switch_press_bg_one);
        ivbgTwo.setImageResource(R.drawable.icon_transparent_image);
        ivbgThree.setImageResource(R.drawable.icon_transparent_image);
        ivOne.setImageResource(R.drawable.icon_switch_press_bg_right);
        ivTwo.setImageResource(R.drawable.icon_transparent_image);
        ivThree.setImageResource(R.drawable.icon_transparent_image);
        PreferenceUtils.putString(this, "user_level", "专科");
    }

    @OnClick({R.id.rl_activity_start_two})
    public void changeTwoIcon() {
        // Same pattern as changeOneIcon, with the second option pressed and "本科" stored.
        type = "bachelor";
        ivbgTwo.setImageResource(R.drawable.icon_switch_press_bg_one);
        ivbgOne.setImageResource(R.drawable.icon_transparent_image);
        ivbgThree.setImageResource(R.drawable.icon_transparent_image);
        ivTwo.setImageResource(R.drawable.icon_switch_press_bg_right);
        ivOne.setImageResource(R.drawable.icon_transparent_image);
        ivThree.setImageResource(R.drawable.icon_transparent_image);
        PreferenceUtils.putString(this, "user_level", "本科");
    }

    @OnClick({R.id.rl_activity_start_three})
    public void changeThreeIcon() {
        // Same pattern as changeOneIcon, with the third option pressed and "研究生" stored.
        type = "doctor";
        ivbgThree.setImageResource(R.drawable.icon_switch_press_bg_one);
        ivbgTwo.setImageResource(R.drawable.icon_transparent_image);
        ivbgOne.setImageResource(R.drawable.icon_transparent_image);
        ivThree.setImageResource(R.drawable.icon_switch_press_bg_right);
        ivTwo.setImageResource(R.drawable.icon_transparent_image);
        ivOne.setImageResource(R.drawable.icon_transparent_image);
        PreferenceUtils.putString(this, "user_level", "研究生");
    }

    @OnClick({R.id.iv_activity_login_back})
    public void back() {
        // Text typed into etMajor is discarded, but a level tapped earlier on this screen stays
        // saved.
        finish();
    }

    @OnClick({R.id.btn_activity_start})
    public void clickStart() {
        // Trimming first makes whitespace-only input count as empty. For example, "   " becomes ""
        // and is rejected with a toast, leaving the screen open, while " math " is stored as
        // "math".
        String major = etMajor.getText().toString().trim();
        if (major.equals("")) {
            ToastUitl.showShort("专业内容不能为空");
            return;
        }
        PreferenceUtils.putString(this, "user_major", major);
        finish();
    }
}
