// Stand-in for the publisher's unified SDK: hands the calls this project makes to the project's own
// platform SDK (SQGamesSDKImpl) and turns its answers into the unified SDK's listener calls.
package com.game.usdk;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.util.Base64;

import com.game.usdk.listener.GameUExitListener;
import com.game.usdk.listener.GameUGoPageListener;
import com.game.usdk.listener.GameUInitListener;
import com.game.usdk.listener.GameULoginListener;
import com.game.usdk.listener.GameULogoutListener;
import com.game.usdk.listener.GameUPayListener;
import com.game.usdk.listener.GameURealNameListener;
import com.game.usdk.listener.GameUSwitchAccountListener;
import com.game.usdk.model.GameUGameData;
import com.game.usdk.model.GameUOrder;
import com.game.usdk.model.GameUser;
import com.game.usdk.plugin.ad.AdPlugin;
import com.game.usdk.plugin.share.SharePlugin;
import com.lanrato.h5gamessdk.BaseGameSDKCallback;
import com.lanrato.h5gamessdk.IGameSDK;
import com.lanrato.h5gamessdk.SQGamesSDKImpl;
import com.lanrato.h5gamessdk.manager.InitConfigManager;
import com.lanrato.h5gamessdk.model.UserInformation;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Map;

public class GameUSDK {
    private static final int FEATURE_GIFT = 2;
    private static final int FEATURE_USER_CENTER = 3;
    private static final int FEATURE_BIND_PHONE = 7;
    private static GameUSDK instance;
    private final SQGamesSDKImpl sdk = new SQGamesSDKImpl();
    private final AdPlugin adPlugin = new AdPlugin();
    private final SharePlugin sharePlugin = new SharePlugin();
    private Activity activity;
    private GameUSwitchAccountListener switchAccountListener;

    public static GameUSDK getInstance() {
        if (instance == null) {
            instance = new GameUSDK();
        }
        return instance;
    }

    public void setSwitchAccountListener(GameUSwitchAccountListener listener) {
        switchAccountListener = listener;
    }

    public void init(Activity activity, final GameUInitListener listener) {
        this.activity = activity;
        // The platform SDK answers before it reads its config, and the init answer carries the ids.
        InitConfigManager.getInstance().init(activity);
        sdk.sdkInit(activity, new BaseGameSDKCallback() {
            @Override
            public void onSuccess(int responseCode, Bundle data) {
                listener.initSuccess();
            }

            @Override
            public void onFailure(int errorCode, String failurResponse) {
                listener.initFail(errorCode, failurResponse);
            }
        });
    }

    public void login(Activity activity, final GameULoginListener listener) {
        sdk.sdkBackLoginViewListener(new BaseGameSDKCallback() {
            @Override
            public void onSuccess(int responseCode, Bundle data) {
                listener.loginFail(responseCode, "login cancel");
            }

            @Override
            public void onFailure(int errorCode, String failurResponse) {
                listener.loginFail(errorCode, failurResponse);
            }
        });
        sdk.sdkLogin(activity, new BaseGameSDKCallback() {
            @Override
            public void onSuccess(int responseCode, Bundle data) {
                GameUser user = new GameUser();
                user.setToken(data.getString("token"));
                user.setUid(data.getString("uid"));
                user.setPuid(data.getString("uid"));
                user.setUname(data.getString("userName"));
                listener.loginSuccess(user);
            }

            @Override
            public void onFailure(int errorCode, String failurResponse) {
                listener.loginFail(errorCode, failurResponse);
            }
        });
    }

    public void logout(Activity activity, final GameULogoutListener listener) {
        sdk.sdkLogout(activity, new BaseGameSDKCallback() {
            @Override
            public void onSuccess(int responseCode, Bundle data) {
                listener.logoutSuccess();
            }

            @Override
            public void onFailure(int errorCode, String failurResponse) {
                listener.logoutFail(errorCode, failurResponse);
            }
        });
    }

    public void queryAntiAddiction(Activity activity, GameURealNameListener listener) {
        if (!UserInformation.getInstance().isLogin()) {
            listener.onError(-10003, "not login");
            return;
        }
        // The sign-in stand-in verifies no identity: a signed-in account is not real-name verified.
        listener.onResult(-1, "not real-name verified");
    }

    public void exit(Activity activity, final GameUExitListener listener) {
        sdk.exit(activity, new BaseGameSDKCallback() {
            @Override
            public void onSuccess(int responseCode, Bundle data) {
                listener.exitSuccess();
            }

            @Override
            public void onFailure(int errorCode, String failurResponse) {
            }
        });
    }

    public boolean isFeatureSupported(int type) {
        return type == FEATURE_GIFT || type == FEATURE_USER_CENTER || type == FEATURE_BIND_PHONE;
    }

    public void performFeature(int type) {
        sdk.sdkOpenUserCenter(activity, type == FEATURE_GIFT ? IGameSDK.USER_CENTER_TYPE_GIFT : IGameSDK.USER_CENTER_TYPE_USER);
    }

    public void performFeature(final int type, final GameUGoPageListener listener) {
        if (type != FEATURE_BIND_PHONE) {
            listener.performFail(type, "not support perform feature type: " + type);
            return;
        }
        sdk.sqBindPhone(activity, new BaseGameSDKCallback() {
            @Override
            public void onSuccess(int responseCode, Bundle data) {
                listener.performSuccess(type);
            }

            @Override
            public void onFailure(int errorCode, String failurResponse) {
                listener.performFail(errorCode, failurResponse);
            }
        });
        listener.performSuccess(type);
    }

    public void openWebView(String url) {
        sdk.sdkLoadUrl(activity, url, "", new Bundle());
    }

    public AdPlugin getAdPlugin() {
        return adPlugin;
    }

    public SharePlugin getSharePlugin() {
        return sharePlugin;
    }

    public void reportData(GameUGameData data) {
        Bundle role = new Bundle();
        role.putString(IGameSDK.ROLEID, data.getRoleId());
        role.putString(IGameSDK.ROLENAME, data.getRoleName());
        role.putString(IGameSDK.ROLELEVEL, String.valueOf(data.getRoleLevel()));
        role.putString(IGameSDK.SERVERID, data.getZoneId());
        role.putString(IGameSDK.SERVERNAME, data.getZoneName());
        role.putString(IGameSDK.VIPLEVEL, data.getVipLevel());
        role.putString(IGameSDK.BALANCE, data.getBalance());
        role.putString(IGameSDK.EXTDATA, data.getExtData());
        role.putInt(IGameSDK.DATATYPE, data.getDataType());
        sdk.sdkReportRoleInfo(activity, role);
    }

    public void reportScene(String scene) {
        reportCustomEvent(new JSONObject(Map.of("scene", String.valueOf(scene))));
    }

    public void reportEvent(String parentId, String eventId, String eventName, Map<String, Object> data) {
        JSONObject event = new JSONObject();
        try {
            event.put("parentId", parentId).put("eventId", eventId).put("eventName", eventName);
            event.putOpt("data", data == null ? null : new JSONObject(data));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        reportCustomEvent(event);
    }

    private void reportCustomEvent(JSONObject event) {
        Bundle bundle = new Bundle();
        bundle.putInt(IGameSDK.DATATYPE, IGameSDK.DATA_TYPE_CUSTOM_EVENT);
        bundle.putString(IGameSDK.EXTDATA, event.toString());
        sdk.sdkReportRoleInfo(activity, bundle);
    }

    public void pay(Activity activity, GameUOrder order, final GameUPayListener listener) {
        JSONObject payData = new JSONObject();
        try {
            JSONObject orderJson = new JSONObject();
            orderJson.put("money", order.getRealPayMoney()).put("order_no", order.getCpOrderId());
            orderJson.put("product_name", order.getProductName()).put("server_id", order.getServerId());
            orderJson.put("role_id", order.getRoleId()).put("ext", order.getExt());
            payData.put("paydata", Base64.encodeToString(orderJson.toString().getBytes(), Base64.NO_WRAP));
        } catch (JSONException e) {
            listener.payFail(-1, e.getMessage());
            return;
        }
        sdk.sdkGamePay(activity, payData.toString(), new BaseGameSDKCallback() {
            @Override
            public void onSuccess(int responseCode, Bundle data) {
                listener.paySuccess();
            }

            @Override
            public void onFailure(int errorCode, String failurResponse) {
                listener.payFail(errorCode, failurResponse);
            }
        });
    }

    public String getAppId() {
        return InitConfigManager.getInstance().getConfig("APP_ID");
    }

    public String getAppKey() {
        return InitConfigManager.getInstance().getConfig("APP_KEY");
    }

    public String getChildGameId() {
        return InitConfigManager.getInstance().getConfig("CHILD_GAME_ID");
    }

    public String getSQGameId() {
        return InitConfigManager.getInstance().getConfig("SQ_GAME_ID");
    }

    public String getPlatformId() {
        return InitConfigManager.getInstance().getConfig("PLATFORM_ID");
    }

    public String getClientId() {
        return InitConfigManager.getInstance().getConfig("CLIENT_ID");
    }

    /** No device identifier service here, so there is no OAID. */
    public String getOAID() {
        return "";
    }

    public void onCreate(Activity activity, Bundle savedInstanceState) {
        sdk.onCreate(activity);
    }

    public void onStart() {
        sdk.onStart(activity);
    }

    public void onRestart() {
        sdk.onRestart(activity);
    }

    public void onResume() {
        sdk.onResume(activity);
    }

    public void onPause() {
        sdk.onPause(activity);
    }

    public void onStop() {
        sdk.onStop(activity);
    }

    public void onDestroy() {
        sdk.onDestroy(activity);
    }

    public void onNewIntent(Intent intent) {
        sdk.onNewIntent(intent);
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        sdk.onActivityResult(activity, requestCode, resultCode, data);
    }

    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        sdk.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    public void onConfigurationChanged(Configuration newConfig) {
    }
}
