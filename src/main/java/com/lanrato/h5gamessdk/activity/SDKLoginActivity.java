package com.lanrato.h5gamessdk.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import com.gamesdk.baselibs.utils.CommonUtils;
import com.global.xddq.xddq_zbysx.R;
import com.lanrato.h5gamessdk.BaseGameSDKCallback;
import com.lanrato.h5gamessdk.callback.CallbackManager;
import com.lanrato.h5gamessdk.manager.LoginManager;
import com.lanrato.h5gamessdk.manager.LoginTypeManager;

/**
 * Account login screen. It calls LoginManager, then reports the outcome through callbacks
 * registered in CallbackManager.
 */
public class SDKLoginActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.sq_login);
        final EditText accountView = (EditText) findViewById(R.id.sq_login_account);
        // Prefills the account field from the userName extra, but only when the hasLogin extra is
        // true.
        if (getIntent().getBooleanExtra("hasLogin", false)) {
            accountView.setText(getIntent().getStringExtra("userName"));
        }
        findViewById(R.id.sq_login_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String account = accountView.getText().toString().trim();
                // A blank or whitespace-only account shows a toast and keeps the screen open,
                // without logging in.
                if (account.isEmpty()) {
                    CommonUtils.showToast(SDKLoginActivity.this, "请输入账号");
                    return;
                }
                Bundle answer = LoginManager.getInstance().login(SDKLoginActivity.this, account);
                // The login type is set only after LoginManager.login returns, so it reflects a
                // completed login.
                LoginTypeManager.setLoginType("account");
                BaseGameSDKCallback callback = CallbackManager.getInstance().getCallback(2);
                // If no callback is registered in slot 2, the result is dropped, but the screen
                // still finishes.
                if (callback != null) {
                    callback.onSuccess(10000, answer);
                }
                finish();
            }
        });
    }

    @SuppressWarnings("deprecation")
    @Override
    public void onBackPressed() {
        // super.onBackPressed is not called, so slot 6 is told with code 10001, and finish() is
        // what closes the screen.
        BaseGameSDKCallback callback = CallbackManager.getInstance().getCallback(6);
        if (callback != null) {
            callback.onSuccess(10001, new Bundle());
        }
        finish();
    }
}
