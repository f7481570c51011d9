package com.lanrato.h5gamessdk.floatview;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.global.xddq.xddq_zbysx.R;
import com.lanrato.h5gamessdk.manager.UrlManager;

/**
 * Popup menu built from the sq_user_center_items string array. Each entry opens the float-view URL
 * for its center type in the SDK web view, using the entry text as the page title.
 */
public class FloatDialog extends PopupWindow {

    public FloatDialog(final Activity activity, PopupWindow.OnDismissListener dismissListener) {
        // Both dimensions wrap the content, so the popup is sized by its list of items.
        super(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        LinearLayout content = new LinearLayout(activity);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setBackgroundResource(R.color.sq_background);
        String[] items = activity.getResources().getStringArray(R.array.sq_user_center_items);
        for (int i = 0; i < items.length; i++) {
            // item i is USER_CENTER_TYPE i + 1
            final int centerType = i + 1;
            // The title is copied into a final local so the click listener can pass it on as the
            // web page title.
            final String title = items[i];
            TextView itemView = new TextView(activity);
            itemView.setText(title);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    UrlManager.getInstance().startWebView(activity,
                            UrlManager.getInstance().getFloatViewURL(activity, centerType), title, new Bundle());
                    // The popup dismisses itself after starting the web view, which also fires any
                    // dismiss listener set below.
                    dismiss();
                }
            });
            content.addView(itemView);
        }
        setContentView(content);
        setFocusable(true);
        // A null listener is simply not installed.
        if (dismissListener != null) {
            setOnDismissListener(dismissListener);
        }
    }

    public void updateTransitionState(boolean animate) {
        // Style 0 turns off popup animations. true applies SQFloatDialogAnimation.
        setAnimationStyle(animate ? R.style.SQFloatDialogAnimation : 0);
    }
}
