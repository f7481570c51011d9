package com.lanrato.h5gamessdk.floatview;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.global.xddq.xddq_zbysx.R;
import com.lanrato.h5gamessdk.IGameSDK;
import com.lanrato.h5gamessdk.manager.InitConfigManager;
import com.lanrato.h5gamessdk.model.UserInformation;

/**
 * Manages a single floating ball view placed in the current activity's content frame. Tapping the
 * ball opens a FloatDialog. show builds the ball, or reuses it when it belongs to the same
 * activity. hide only makes it invisible, and destroy detaches it so the next show builds a new
 * one.
 */
public class FloatViewManager {

    private static FloatViewManager instance;
    private ImageView floatBall;

    public static FloatViewManager getInstance() {
        if (instance == null) {
            instance = new FloatViewManager();
        }
        return instance;
    }

    public void showFloatView(final Activity activity) {
        InitConfigManager config = InitConfigManager.getInstance();
        // The ball appears only when a user is logged in and the floatview config value is exactly
        // "1". Any other value, including a missing key, hides nothing and simply returns.
        if (!UserInformation.getInstance().isLogin()
                || !"1".equals(config.getConfig(IGameSDK.CONFIG_KEY_SDK_CONFIG_FLOATVIEW_IS_SHOW))) {
            return;
        }
        // A ball created for an earlier activity is removed first, so it is rebuilt on the
        // activity now passed in.
        if (floatBall != null && floatBall.getContext() != activity) {
            destroyFloatView();
        }
        if (floatBall == null) {
            int percent;
            try {
                // A missing key gives "", which fails to parse and falls back to 0, the top of the
                // screen.
                percent = Integer.parseInt(config.getConfig(IGameSDK.CONFIG_KEY_SDK_CONFIG_FLOATVIEW_VERTICAL_PERSENT));
            } catch (NumberFormatException e) {
                percent = 0;
            }
            int size = activity.getResources().getDimensionPixelSize(R.dimen.sq_float_ball_size);
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(size, size, Gravity.START | Gravity.TOP);
            // The multiplication happens before the division to keep precision. With a height of
            // 2000 px and 30 percent, the top margin is 600 px.
            params.topMargin = activity.getResources().getDisplayMetrics().heightPixels * percent / 100;
            floatBall = new ImageView(activity);
            floatBall.setId(R.id.sq_float_ball);
            floatBall.setImageResource(R.drawable.sq_float_ball);
            floatBall.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    FloatDialog dialog = new FloatDialog(activity, null);
                    dialog.updateTransitionState(true);
                    // The popup is anchored to the decor view's first child and centered. A new
                    // FloatDialog is built on every tap.
                    dialog.showAtLocation(((ViewGroup) activity.getWindow().getDecorView()).getChildAt(0),
                            Gravity.CENTER, 0, 0);
                }
            });
            ((ViewGroup) activity.findViewById(android.R.id.content)).addView(floatBall, params);
        }
        // Runs for both new and reused balls, so a ball hidden by hideFloatView shows again.
        floatBall.setVisibility(View.VISIBLE);
    }

    public void hideFloatView() {
        if (floatBall != null) {
            // GONE keeps the view attached, so a later show only has to change its visibility.
            floatBall.setVisibility(View.GONE);
        }
    }

    public void destroyFloatView() {
        if (floatBall == null) {
            return;
        }
        ViewGroup parent = (ViewGroup) floatBall.getParent();
        if (parent != null) {
            parent.removeView(floatBall);
        }
        // Clearing the field makes the next showFloatView build a fresh ball.
        floatBall = null;
    }
}
