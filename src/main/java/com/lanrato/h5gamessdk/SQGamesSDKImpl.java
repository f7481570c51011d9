/*
 * Implements the game-facing SDK calls: init, login, pay, role-data reports, logout, the user
 * center and web pages, lifecycle hooks and the exit confirmation. Most flows first register the
 * game's callback with CallbackManager under a fixed int key, then hand the work to a manager
 * singleton. The later result reaches the game through that registry, not through a return value.
 * State shared between calls lives in preferences (the stored app_pst token and account names), in
 * UserInformation's login flag and in the static payDataInfo. sdkInit sets up report caching,
 * config, third-party login and the delayed account init that the later flows read.
 */
package com.lanrato.h5gamessdk;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Base64;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.Toast;

import com.lanrato.gamessdk.modules.login.ThirdLoginManager;
import com.lanrato.h5gamessdk.activity.SDKLoginActivity;
import com.lanrato.h5gamessdk.callback.CallbackManager;
import com.lanrato.h5gamessdk.event.SQEventManager;
import com.lanrato.h5gamessdk.floatview.FloatDialog;
import com.lanrato.h5gamessdk.floatview.FloatViewManager;
import com.lanrato.h5gamessdk.manager.AccountManager;
import com.lanrato.h5gamessdk.manager.AntiAddictionManager;
import com.lanrato.h5gamessdk.manager.DataReportManager;
import com.lanrato.h5gamessdk.manager.InitConfigManager;
import com.lanrato.h5gamessdk.manager.LoginManager;
import com.lanrato.h5gamessdk.manager.LoginTypeManager;
import com.lanrato.h5gamessdk.manager.NoticeManager;
import com.lanrato.h5gamessdk.manager.PayManager;
import com.lanrato.h5gamessdk.manager.SDKAppManager;
import com.lanrato.h5gamessdk.manager.SDKTrackerManager;
import com.lanrato.h5gamessdk.manager.ThirdDataReportManager;
import com.lanrato.h5gamessdk.manager.UpdateManager;
import com.lanrato.h5gamessdk.manager.UrlManager;
import com.lanrato.h5gamessdk.manager.report.ReportCacheManager;
import com.lanrato.h5gamessdk.model.UserInformation;
import com.lanrato.h5gamessdk.view.SQAlertDialog;
import com.gamesdk.baselibs.images.FileUtils;
import com.gamesdk.baselibs.notch.NotchScreenManager;
import com.gamesdk.baselibs.utils.ApplicationPrefUtils;
import com.gamesdk.baselibs.utils.CommonUtils;
import com.gamesdk.baselibs.utils.GameDurationTimer;
import com.gamesdk.baselibs.utils.Logger;
import com.gamesdk.baselibs.utils.ResourceMan;
import com.gamesdk.baselibs.utils.SDKUtil;
import com.gamesdk.baselibs.utils.StringVerifyUtil;
import com.sqgame.face.recognition.manager.FaceRecognitionManager;

import org.json.JSONObject;

public class SQGamesSDKImpl implements IGameSDK {

    public static final String TAG = SQGamesSDKImpl.class.getSimpleName();
    /**
     * Latest pay string from sdkGamePay: the inner paydata field when the argument is JSON with
     * that key, else the raw argument; static, so it is shared by every instance.
     */
    protected static String payDataInfo;
    /**
     * Rebuilt on each openUserCenterFloatMenu call and set to null by sdkRealLogout.
     */
    private FloatDialog floatDialog = null;

    /**
     * First child of the activity's decor view; the user-center dialog is shown centered over it.
     */
    private ViewGroup mParentView;

    /**
     * SDK初始化
     */
    public void sdkInit(Activity activity, BaseGameSDKCallback callback) {
        CallbackManager.getInstance().setCallback(1, callback);

        ReportCacheManager.getInstance().init(activity.getApplication());
        SDKTrackerManager.getInstance(activity).init();
        // Init success with code 10000 is sent before config, third-party reporting, login and
        // notch setup below run, so the game hears success before those steps have happened.
        callback.onSuccess(10000, new Bundle());
        SQEventManager.enableEvent();

        InitConfigManager.getInstance().init(activity);
        //　统计数据上报的第三方SDK初始化
        ThirdDataReportManager.getInstance().init(activity);

        SDKAppManager.getInstance().initThirdLoginCallback(activity.getApplication());
        // Only WeChat mode 1 counts as WeChat model here; modes 0 and 2 both pass false to
        // ThirdLoginManager.init.
        boolean isWechatModel = AccountManager.getInstance().getWechatModel() == IGameSDK.SDK_UI_STYLE_WECHAT_MODEL_FX;
        ThirdLoginManager.getInstance().init(activity.getApplication(), isWechatModel);

        // A notch check failure is printed and swallowed, so init continues.
        try {
            //状态栏初始化检查是否刘海屏
            NotchScreenManager.getInstance(activity).initCheckNotchScreen(activity);
        } catch (Exception exception) {
            exception.printStackTrace();
        }

        // 延迟初始化账号
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                AccountManager.getInstance().initAccount();
            }
        }, 100);

        // 游戏重新开始的时候重置
        AntiAddictionManager.getInstance().setEnterGame(false);
    }

    /**
     * 登录相关逻辑
     */
    public void sdkLogin(final Activity activity, BaseGameSDKCallback callback) {
        /*
         * 先检查更新，再检查公告
        */
        UpdateManager.checkUpdateState(new UpdateManager.OnUpdateStateCallback() {
            // The login screen opens only after both callbacks fire in turn: no update or update
            // cancelled, then no notice or notice closed. If either check never calls back,
            // realSdkLogin does not run.
            @Override
            public void onNoUpdateOrUpdateCancel() {
                Logger.i("sdkLogin 无更新或更新已取消");
                NoticeManager.checkNoticeState(new NoticeManager.OnNoticeStateCallback() {
                    @Override
                    public void onNoNoticeOrNoticeClose() {
                        Logger.i("sdkLogin 无公告或公告已关闭");
                        realSdkLogin(activity, callback);
                    }
                });
            }
        });
    }

    /**
     * Registers the callback under key 2 and opens SDKLoginActivity. With a non-empty stored
     * app_pst token it also passes hasLogin=true and the saved SHOW_ACCOUNT name as extras; with
     * an empty token it passes no extras.
     */
    private void realSdkLogin(Activity activity, BaseGameSDKCallback callback) {
        CallbackManager.getInstance().setCallback(2, callback);
        String token = ApplicationPrefUtils.getString(activity, "app_pst", "");
        if (StringVerifyUtil.isEmpty(token)) {
            Intent intent = new Intent(activity, SDKLoginActivity.class);
            activity.startActivity(intent);
        } else {
            String loginAccount = ApplicationPrefUtils.getString(activity, "SHOW_ACCOUNT", "");
            Intent intent = new Intent(activity, SDKLoginActivity.class);
            intent.putExtra("hasLogin", true);
            intent.putExtra("userName", loginAccount);
            activity.startActivity(intent);
        }
    }

    /**
     * sdk登录返回键返回监听
     */
    public void sdkBackLoginViewListener(final BaseGameSDKCallback callback) {
        // Wraps the game's callback under key 6 so that a success first sets the login type to
        // none; a failure passes through unchanged.
        CallbackManager.getInstance().setCallback(6, new BaseGameSDKCallback() {
            @Override
            public void onSuccess(int responseCode, Bundle data) {
                // 用户不登录情况，设置当前登录模式为无登录状态
                LoginTypeManager.setLoginType("none");
                callback.onSuccess(responseCode, data);
            }

            @Override
            public void onFailure(int errorCode, String failurResponse) {
                callback.onFailure(errorCode, failurResponse);
            }
        });
    }

    /**
     * 充值接口
     */
    public void sdkGamePay(final Activity activity, final String payData, BaseGameSDKCallback callback) {
        CallbackManager.getInstance().setCallback(5, callback);

        // Starts as the raw argument. If payData parses as JSON, optString swaps in its paydata
        // field and keeps the raw string when that key is absent. A parse error leaves the raw
        // string. Example: {"paydata":"abc"} gives abc, and plain abc stays abc.
        payDataInfo = payData;
        try {
            JSONObject payDataObject = new JSONObject(payData);
            payDataInfo = payDataObject.optString("paydata", payData);
        } catch (Exception exc) {
            Logger.e("[paydata]数据解析异常");
        }

        Logger.i(TAG, "---------sqSDKGamePay------------");
        String loginAccount = ApplicationPrefUtils.getString(activity, "login_account", "");
        String token = ApplicationPrefUtils.getString(activity, "app_pst", "");
        String gameId = UserInformation.getInstance().getAppid();

        String url = UrlManager.getPlatformUrl().sdkPayUrl();
        // payData is encoded by hand into the first query parameter; appendQueryParameter encodes
        // the rest.
        Uri.Builder uriBuilder = Uri.parse(url + "?payData=" + Uri.encode(payDataInfo)).buildUpon();
        uriBuilder.appendQueryParameter("user_token", token);
        uriBuilder.appendQueryParameter("login_account", loginAccount);
        uriBuilder.appendQueryParameter("version_name", IGameSDK.SDK_VERSION);
        uriBuilder.appendQueryParameter("game_id", gameId);
        boolean isShowLogo = AccountManager.getInstance().isShowLogo();
        // is_sq uses 1 or 2, while _bs below uses 1 or 0.
        uriBuilder.appendQueryParameter("is_sq", isShowLogo ? "1" : "2");
        boolean isBSModel = AccountManager.getInstance().isBSModel();
        uriBuilder.appendQueryParameter("_bs", isBSModel ? "1" : "0");
        String newPayUrl = uriBuilder.toString();

        // 分销支付透传字段
        String disDataInfo = "";
        // distribute is read from the same JSON. A non-JSON payData logs an error and leaves it
        // empty, and optString gives an empty string when the key is absent.
        try {
            JSONObject payDataObject = new JSONObject(payData);
            disDataInfo = payDataObject.optString("distribute");
        } catch (Exception exc) {
            Logger.e("[distribute]数据解析异常");
        }
        PayManager.getInstance().setDistributePayData(disDataInfo);

        // 保存充值Url并走充值流程
        PayManager.getInstance().setPayUrl(newPayUrl);
        // The URL is stored on PayManager before goPay starts the pay flow with it.
        PayManager.getInstance().goPay(newPayUrl);

        // 模拟充值数据上报，测试用
        String chargeMoney = "6";
        String orderNo = "";
        try {
            String jinritoutiao_file = FileUtils.readFile(SDKAppManager.getInstance().getContext(), "jrtt_simulate_file.cfg");
            Logger.i("充值, fake pay state:" + jinritoutiao_file);
            // The report goes on only when the file content is exactly "1"; any other content
            // returns here, after the payment has already started.
            if (!"1".equals(jinritoutiao_file)) {
                return;
            }

            // payDataInfo is taken as Base64 of a JSON object with money and order_no. If the read
            // or the decode throws, the catch falls through and the report still goes out with
            // whatever values were set by then, e.g. 6 and an empty order number.
            String decodedPayData = new String(Base64.decode(payDataInfo.getBytes(), Base64.NO_WRAP));
            JSONObject jsonObject = new JSONObject(decodedPayData);
            chargeMoney = jsonObject.optString("money");
            orderNo = jsonObject.optString("order_no");
        } catch (Exception e) {
            e.printStackTrace();
        }

        boolean result = ThirdDataReportManager.getInstance().reportPurchase(true, orderNo, chargeMoney);
        // The toast shows only when reportPurchase returns true.
        if (result) {
            Toast.makeText(activity, "成功发送充值模拟数据！" + chargeMoney + "元。", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * 游戏角色信息上报接口
     */
    public void sdkReportRoleInfo(Activity activity, Bundle roleData) {
        if (roleData == null) {
            return;
        }

        // A missing DATATYPE reads as 0 and reaches no branch. Routing: 1001 and 1002 go to server
        // data; 1003 and 1000 go to enter-game data; 1002 and 1004 also go to the third-party
        // reporter; 3000 goes to custom events. So 1002 is reported twice.
        int dType = roleData.getInt(IGameSDK.DATATYPE);
        Logger.i("sdkReportRoleInfo(), type:" + dType);
        if (dType == IGameSDK.DATA_TYPE_SERVER_INFO || dType == IGameSDK.DATA_TYPE_CREATE_ROLE) {
            DataReportManager.getInstance().reportEnterGameServerData(activity, roleData, dType);
        } else if (dType == IGameSDK.DATA_TYPE_ENTER_GAME || dType == IGameSDK.DATA_TYPE_PRE_ENTER_GAME) {
            DataReportManager.getInstance().reportEnterGameData(activity, roleData, dType);
        }

        if (dType == IGameSDK.DATA_TYPE_CREATE_ROLE) {
            ThirdDataReportManager.getInstance().reportGameData(IGameSDK.DATA_TYPE_CREATE_ROLE, roleData);
        }

        if (dType == IGameSDK.DATA_TYPE_ROLE_UPDATE) {
            ThirdDataReportManager.getInstance().reportGameData(IGameSDK.DATA_TYPE_ROLE_UPDATE, roleData);
        }

        if (dType == IGameSDK.DATA_TYPE_CUSTOM_EVENT) {
            DataReportManager.getInstance().reportCustomEvent(activity, roleData);
        }
    }


    /**
     * 退出登录
     */
    public void sdkLogout(final Activity activity, final BaseGameSDKCallback gameSDKCb) {
        // Logs out without a confirmation dialog.
        sdkLogout(activity, false, gameSDKCb);
    }

    public void sdkLogout(final Activity activity, boolean isShowConfirmDialog, final BaseGameSDKCallback gameSDKCb) {
        // Wrapper registered under key 4. On success it cancels the anti-addiction recognition
        // delay, stops face verification and sets the login type to none, then calls the game;
        // failures pass straight through.
        final BaseGameSDKCallback sdkCallback = new BaseGameSDKCallback() {
            @Override
            public void onSuccess(int responseCode, Bundle data) {
                // 取消防沉迷人脸识别延时
                AntiAddictionManager.getInstance().cancelRecognitionDelay();
                // 切换账号时，强制关闭人脸
                FaceRecognitionManager.getInstance().setFaceVerifyProcessing(false);

                // 退出登录时，设置当前登录模式为无登录状态
                LoginTypeManager.setLoginType("none");

                gameSDKCb.onSuccess(responseCode, data);
            }

            @Override
            public void onFailure(int errorCode, String failurResponse) {
                gameSDKCb.onFailure(errorCode, failurResponse);
            }
        };
        CallbackManager.getInstance().setCallback(4, sdkCallback);
        // The negative button calls cancel() and the positive one calls dismiss(); the cancel
        // listener reports -10005 "logout cancel!" through the wrapper.
        if (isShowConfirmDialog) {
            SQAlertDialog alertDialog = new SQAlertDialog(activity).setMessage("您确定要退出当前帐号吗？").setNegativeButton("取消",
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.cancel();
                        }
                    }).setPositiveButton("确定", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // Hides the float view before the real logout, which then destroys it.
                    dialog.dismiss();
                    FloatViewManager.getInstance().hideFloatView();
                    sdkRealLogout(activity, sdkCallback);
                }
            });
            alertDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                @Override
                public void onCancel(DialogInterface dialog) {
                    sdkCallback.onFailure(-10005, "logout cancel!");
                }
            });
            alertDialog.show();
        } else {
            sdkRealLogout(activity, sdkCallback);
        }
    }

    /**
     * 真正的退出登录
     * @param activity
     * @param sdkCallback
     */
    private void sdkRealLogout(final Activity activity, final BaseGameSDKCallback sdkCallback) {
        Logger.i("sdkLogout , onConfirm ~");
        // The float view is destroyed and floatDialog dropped even when nobody is logged in. In
        // that case the failure -10003 carries the localized SDK_NOT_LOGIN string, and no logout
        // request is made.
        FloatViewManager.getInstance().destroyFloatView();
        floatDialog = null;
        if (!UserInformation.getInstance().isLogin()) {
            sdkCallback.onFailure(-10003,
                    activity.getString(ResourceMan.getStringId(activity,
                            SDKAppManager.getInstance().getResName("SDK_NOT_LOGIN"))));
            return;
        }

        // 退出帐号
        UserInformation.getInstance().setLogin(false);
        // 账号登出接口
        LoginManager.getInstance().logout(activity, sdkCallback);

        // 退出登录时，重置登录信息
        AntiAddictionManager.getInstance().setEnterGame(false);
    }

    /**
     * 用户中心
     * @param activity
     */
    public void sdkOpenUserCenter(Activity activity, int centerType) {
        Logger.i("sdkOpenUserCenter");
        openUserCenterFloatMenu(activity, centerType);
    }

    /**
     * centerType is not used on this path. Each call builds a new FloatDialog, so the isShowing()
     * check looks at that new instance before showing it centered.
     */
    private void openUserCenterFloatMenu(Activity activity, int centerType){
        if (!UserInformation.getInstance().isLogin()) {
            CommonUtils.showToast(activity, "请先登录。");
            return;
        }
        floatDialog = new FloatDialog(activity, null);
        mParentView  = (ViewGroup) ((ViewGroup) activity.getWindow().getDecorView()).getChildAt(0);
        if(!floatDialog.isShowing()) {
            floatDialog.updateTransitionState(true);
            floatDialog.showAtLocation(mParentView, Gravity.CENTER, 0, 0);
        }
    }

    /**
     * Checks the stored app_pst token rather than UserInformation's login flag, then opens the
     * float-view URL for centerType in a web view.
     */
    private void openUserCenterUrl(Activity activity, int centerType){
        String uid = ApplicationPrefUtils.getString(activity, "app_pst", "");
        // 未登录时提示
        if (TextUtils.isEmpty(uid)) {
            CommonUtils.showToast(activity, "请先登录。");
            return;
        }
        String url = UrlManager.getInstance().getFloatViewURL(activity, centerType);
        UrlManager.getInstance().startWebView(activity,url,"",new Bundle());

    }

    /**
     * 打开用户绑定手机
     * @param activity
     */
    public void sqBindPhone(Activity activity, BaseGameSDKCallback callback) {
        // Registers key 7 with no login check. userPage=bindPhone is appended with a literal '&',
        // so it only forms a valid parameter when the URL from getFloatViewURL already contains
        // '?'.
        CallbackManager.getInstance().setCallback(7, callback);
        String url = UrlManager.getInstance().getFloatViewURL(activity, IGameSDK.USER_CENTER_TYPE_USER);
        String newUrl = url + "&userPage=bindPhone";
        UrlManager.getInstance().startWebView(activity, newUrl, "绑定手机", new Bundle());
    }

    /**
     * 用户中心--加载Url
     * @param activity
     */
    public void sdkLoadUrl(Activity activity, String url, String title, Bundle payData) {
        // A null or empty url shows a toast and stops. Otherwise UrlManager appends its params,
        // and payData goes to the web view as its extra Bundle.
        if (TextUtils.isEmpty(url)) {
            CommonUtils.showToast(activity, "不支持加载空链接。");
            return;
        }
        String urlNew = UrlManager.getInstance().appendParams2WebUrl(activity, url);

        UrlManager.getInstance().startWebView(activity, urlNew, title, payData);
    }

    /**
     * 生命周期
     */
    public void onCreate(final Activity activity) {
        Logger.i("sq onCreate() ~");
    }

    /**
     * Synchronized on this instance, as is hideFloatView, so show and hide calls made through
     * these two methods do not interleave.
     */
    public synchronized void displayFloatView(final Activity activity) {
        /*
         * 展示悬浮窗界面
         */
        FloatViewManager.getInstance().showFloatView(activity);
    }

    public synchronized void hideFloatView(Activity activity) {
        FloatViewManager.getInstance().hideFloatView();
    }

    public void onStart(Activity activity) {
    }

    public void onRestart(Activity activity) {
    }

    public void onResume(Activity activity) {
        // Resume and pause keep the duration timer and the float view in step: the view is shown
        // on resume, hidden on pause and destroyed in onDestroy.
        GameDurationTimer.onActivityResume();//游戏时长统计
        displayFloatView(activity);
    }

    public void onPause(Activity activity) {
        GameDurationTimer.onActivityPause();//游戏时长统计
        hideFloatView(activity);
    }

    public void onStop(Activity activity) {
    }

    public void onDestroy(final Activity activity) {
        FloatViewManager.getInstance().destroyFloatView();
    }

    public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
    }

    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
    }

    public void onNewIntent(Intent intent) {
    }

    public void exit(final Activity activity, final BaseGameSDKCallback callback) {
        // With a null or non-running activity it returns without showing a dialog or calling the
        // callback.
        if (activity == null || !SDKUtil.isActivityRunning(activity)) {
            return;
        }

        SQAlertDialog mAlertDialog = new SQAlertDialog(activity).setMessage("您确认要退出吗？").setNegativeButton("取消",
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                }).setPositiveButton("确认", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Confirm stops the timer, reports the exit and hides the float view, then waits
                // 600 ms on the main looper before calling onSuccess(0). Cancel only dismisses the
                // dialog and never calls the callback.
                GameDurationTimer.stop();
                ThirdDataReportManager.getInstance().reportExit();
                FloatViewManager.getInstance().hideFloatView();
                // 延时600毫秒回调退出
                final Handler handler = new Handler(Looper.getMainLooper());
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        callback.onSuccess(0, new Bundle());
                    }
                },600);
            }
        });

        mAlertDialog.show();
    }

}
