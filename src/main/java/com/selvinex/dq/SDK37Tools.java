/*
 * Connects a game to the GameUSDK and TP2Sdk libraries and reports every outcome back through
 * numeric ReturnData result codes. A lazily created singleton keeps the Activity passed to
 * initSDK. Nearly every later call, including login, pay, share, reporting, exit and the feature
 * pages, hands that Activity or the listeners that use it to the SDK, so initSDK must run first.
 * Game requests arrive as JSON strings. They are parsed into ShareOptions, GameUGameData or
 * GameUOrder before reaching the SDK. Asynchronous SDK callbacks land in listener fields that turn
 * success and failure into result codes. MyActivityCallback forwards Activity lifecycle events to
 * both libraries.
 */
package com.selvinex.dq;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.TextUtils;

import com.game.usdk.GameUSDK;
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
import com.game.usdk.plugin.share.IShareCallback;
import com.game.usdk.plugin.share.config.ImageShareConfig;
import com.game.usdk.plugin.share.config.ShareOptions;
import com.game.usdk.plugin.share.config.TextShareConfig;
import com.game.usdk.plugin.share.config.UrlShareConfig;
import com.game.usdk.xutils.tools.log.LoggerU;
import com.game.usdk.xutils.tools.utils.ToastUtil;
import com.tencent.tersafe2.TP2Sdk;
import com.selvinex.sdk.YqSDK;
import com.selvinex.sdk.base.plugin.IAdVideoListener;
import com.selvinex.sdk.impl.ActivityCallbackAdapter;
import com.selvinex.sdk.model.PayExtraData;
import com.selvinex.sdk.model.ReturnData;
import com.selvinex.sdk.model.UserExtraData;
import com.selvinex.sdk.utils.JsonMapConvert;
import com.selvinex.sdk.utils.SDKTools;
import com.selvinex.sdk.utils.YqLog;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class SDK37Tools {
    /**
     * The single shared instance. The static performFeature reaches the Activity through it, so it
     * must be the same object initSDK was called on.
     */
    private static SDK37Tools instance;
    private static final String TAG = SDK37Tools.class.getName();
    /**
     * Null until initSDK runs. Methods called before that pass a null Activity to the SDK.
     */
    private Activity activity;
    /**
     * Stays null when the ad class cannot be created or does not implement IAdVideoListener. Every
     * ad method checks it and then does nothing.
     */
    private IAdVideoListener mIAdVideoListener = null;
    public static SDK37Tools getInstance(){
        if(instance == null){
            instance = new SDK37Tools();
        }
        return instance;
    }

    public void initSDK(Activity acty){
        // Assigned first, because both the reflective ad-manager creation and SDKInit read this
        // field.
        this.activity = acty;
        // Catches Throwable, so a missing ad class or a linkage error still lets SDK
        // initialisation run.
        try {
            Object obj = SDKTools.newInstance("com.selvinex.mylibrary.AdVideoMgr",activity);
            if(obj instanceof IAdVideoListener){
                mIAdVideoListener = (IAdVideoListener)obj;
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
        // A failure here is only printed. The game hears about init failure only through
        // mGameUInitListener.initFail, which is not reached if init throws before the SDK calls
        // back.
        try {
            SDKInit();
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Order matters: the switch-account listener is registered before init, and the lifecycle
     * callback is installed before GameUSDK.onCreate is called by hand. The TP2Sdk starts last,
     * after the GameUSDK setup steps.
     */
    private void SDKInit() {// 初始化SDK
        // 调试开关是否打开
        LoggerU.setDebug(false);// 上线的时候一定记得关闭开发调试开关,设置为false
        LoggerU.setDebugLevel(5);
        GameUSDK.getInstance().setSwitchAccountListener(mGameUSwitchAccountListener);
        GameUSDK.getInstance().init(activity, mGameUInitListener);
        YqSDK.getInstance().getActivityCallbackMgr().setActivityCallback(new MyActivityCallback(activity));
        // getExtras can be null when the launch Intent carries no extras. It is passed on
        // unchanged.
        GameUSDK.getInstance().onCreate(activity,activity.getIntent().getExtras());
        initTP2Sdk();
    }

    /**
     * The data argument is ignored, so this behaves exactly like login(). The result arrives later
     * in mGameULoginListener.
     */
    public void loginCustom(String data) {
        login();
    }

    public void login() {// 登陆
        GameUSDK.getInstance().login(activity, mGameULoginListener);
    }


    /**
     * Only logs out and does not start a new login. The outcome arrives as result code 8 from
     * mGameULogoutListener.
     */
    public void switchLogin() {// 切换登陆
        logout();
    }

    public void logout(){
        GameUSDK.getInstance().logout(activity,mGameULogoutListener);
    }

    public void queryAntiAddiction(){// 防沉迷查询
        YqLog.i(TAG,"调用了realNameRegister");
        try {
            // The answer arrives asynchronously in mGameURealNameListener. If the call itself
            // throws, the catch below reports code 29 with status 2, the same status the listener
            // uses for a verified adult.
            GameUSDK.getInstance().queryAntiAddiction(activity, mGameURealNameListener);// 实名认证查询
        }catch (Exception e){
            ReturnData.setMessageResult(29, 2, e.getMessage());
            YqLog.i(TAG,"查询失败：\n" + e.getMessage());
            e.printStackTrace();
        }
    }

    public void exit() {
        // 退出SDK
        GameUSDK.getInstance().exit(activity,mGameUExitListener);
    }

    public void exit(Activity w_activity) {
        // 退出SDK
        GameUSDK.getInstance().exit(w_activity, mGameUExitListener);
    }

    public void openRegister(){// 注册
        YqLog.i(TAG, "开始打开扩展界面-隐私协议界面");
        // Feature type 9. openAgreement logs the same message but requests type 10.
        performFeature(9);
    }
    public void openAgreement(){// 用户协议
        YqLog.i(TAG, "开始打开扩展界面-隐私协议界面");
        performFeature(10);
    }

    /**
     *打开BBS 社区
     */
    public void showBbs(){
        // This log call passes the message without TAG.
        YqLog.i("开始打开扩展界面-BBS");
        performFeature(1);
    }
    /**
     *打开热门礼包
     */
    public void showGift(){
        YqLog.i(TAG, "开始打开扩展界面-礼包");
        performFeature(2);
    }

    /**
     * 打开用户中心
     */
    public void ShowUserCenter(){
        YqLog.i(TAG,"打开用户中心");
        performFeature(3);
    }

    public void bindPhone(){// 绑定手机
        YqLog.i(TAG,"开始绑定手机号");
        // Calls GameUSDK directly with a listener instead of going through performFeature. There
        // is no isFeatureSupported check, and the outcome comes back as code 60 or 61 from
        // mGameUGoPageListener.
        GameUSDK.getInstance().performFeature(7, mGameUGoPageListener);
    }


    /**
     * 打开扩展界面
     *
     * @param type
     *
     * 1 BBS 社区
     * 2 热门礼包
     * 3 用户中心
     * 7 绑定手机号
     */
    public static void performFeature(int type) {
        // Static, so it reaches the Activity through getInstance(). Before initSDK the toast below
        // gets a null Activity.
        YqLog.i("zh37SDK","开始打开扩展界面-" + type);
        //type为日常使用自定义激活通道，如打开论坛等扩展服务
        try {
            // Unsupported types are not forwarded. For example, if type 2 is not supported, the
            // user sees a toast naming type 2 and no page opens. No result code is sent either
            // way.
            if (GameUSDK.getInstance().isFeatureSupported(type)) {
                GameUSDK.getInstance().performFeature(type);
            } else {
                ToastUtil.toast(getInstance().activity,"not support perform feature type: " + type);
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    public void openLink(String url) {// 打开活动
        YqLog.i(TAG,"打开活动,url是:"+url);
        try {
            // The url is passed as given. Any exception is printed, and no result code is
            // reported.
            GameUSDK.getInstance().openWebView(url);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Returns null when the JSON cannot be parsed, when useType is not "chat" or "moments", or
     * when contentType is not "text", "img" or "link". optString yields "" for missing keys, so
     * absent fields become empty strings, not nulls.
     */
    public ShareOptions shareObject(String gameData){// 分享解析
        JSONObject root = null;
        try {
            root = new JSONObject(gameData);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        if(root == null) return null;

        // Key names must match the JSON exactly, including the "thubmImage" spelling read below.
        String useType       = root.optString("useType");
        String contentType   = root.optString("contentType");
        String contentString = root.optString("contentString");
        String descString = root.optString("descString");
        String imageURLString = root.optString("imageURLString");
        String imageDesc = root.optString("imageDesc");
        String urlString = root.optString("urlString");
        String titleString = root.optString("titleString");
        String thumbImageURLString = root.optString("thumbImageURLString");
        String thubmImage = root.optString("thubmImage");
        String image = root.optString("image");

        ShareOptions.Builder shareBuilder = new ShareOptions.Builder();
        // Scene 1 is chosen for "chat" and 2 for "moments". Any other useType aborts before a
        // content type is read.
        if("chat".equals(useType)){
            shareBuilder.scene(1);
        }else if("moments".equals(useType)){
            shareBuilder.scene(2);
        }else{
            return null;
        }
        if("text".equals(contentType)){
            TextShareConfig config = new TextShareConfig();
            config.setContent(contentString);
            config.setDesc(descString);
            YqLog.i(TAG,"===分享"+config.toString());
            // Type codes passed to the builder: 1 text, 2 image, 3 link.
            shareBuilder.type(1, config);
        }else if("img".equals(contentType)){
            ImageShareConfig configImg = new ImageShareConfig();
            configImg.setImageDesc(imageDesc);
            // A non-empty "image" is treated as a local file path and takes priority over
            // imageURLString. decodeFile returns null for an unreadable file, and that null bitmap
            // is set anyway.
            if(!TextUtils.isEmpty(image)) {
                Bitmap bitMap = BitmapFactory.decodeFile(image);
                configImg.setBitmap(bitMap);
            }else {
                configImg.setImageUrl(imageURLString);
            }
            YqLog.i(TAG,"===分享"+configImg.toString());
            shareBuilder.type(2, configImg);
        }else if("link".equals(contentType)){
            UrlShareConfig configUrl = new UrlShareConfig();
            configUrl.setTitle(titleString);
            configUrl.setDesc(descString);
            configUrl.setShareUrl(urlString);
            // Same priority rule for the thumbnail. For example, with thubmImage "" and
            // thumbImageURLString "t.png", the thumb is set from the URL "t.png" and no file is
            // read.
            if(!TextUtils.isEmpty(thubmImage)){
                Bitmap blitmap = BitmapFactory.decodeFile(thubmImage);
                configUrl.setThumbBmp(blitmap);
            }else {
                configUrl.setThumbUrl(thumbImageURLString);
            }
            YqLog.i(TAG,"===分享"+configUrl.toString());
            shareBuilder.type(3, configUrl);
        }else{
            YqLog.i(TAG,"===分享contentType类型错误");
            return null;
        }
        return shareBuilder.build();
    }


    /**
     * Share outcome sink. Success reports code 23, and failure reports code 24 with the SDK's
     * message.
     */
    IShareCallback mIShareCallback = new IShareCallback() {
        @Override
        public void shareSuccess() {
            YqLog.i(TAG, "[shareSuccess]");
            ReturnData.setResultSuccess(23);

        }

        @Override
        public void shareFail(int code, String msg) {
            YqLog.i(TAG,"[" + code + "] "+msg);
            ReturnData.setResultFailed(24,msg);
        }
    };
    public String getAdPlatform(){
        // String concatenation turns a null platform into the text "null" rather than returning
        // null.
        String result = "" + GameUSDK.getInstance().getAdPlugin().getAdPlatform(activity);
        YqLog.d("getAdPlatform: "+result);
        return result;
    }

    public void share(String gameData) {
        YqLog.i(TAG,"分享:"+gameData);
        // shareObject may return null for bad input, and that null goes to the share plugin
        // unchanged.
        GameUSDK.getInstance().getSharePlugin().share(activity,shareObject(gameData),mIShareCallback);
    }

    /**
     * Maps the game's data types to SDK report types: 8 to 1001, 3 to 1002, 4 to 1003, 10 to 1004,
     * 11 to 1006 and 12 to 1007. Type 31 reports a scene, 9 reports a custom event, and 101
     * reports a TP2Sdk login and then a custom event. Any other type is silently ignored.
     */
    public void submitExtraData(String gameData){
        UserExtraData userExtraData = ReturnData.json2object(gameData, UserExtraData.class);
        // Input that cannot become a UserExtraData is dropped after a debug log. No result code is
        // sent.
        if (userExtraData == null) {
            YqLog.d(UserExtraData.class.getName(), "newInstance object is null");
            return;
        }
        // Built for every data type, including 31 and 9, which never use it.
        GameUGameData data = createGameUserData(userExtraData);
        int dataType = userExtraData.getDataType();
        // Each report case catches its own exceptions. A failed report is only printed, and no
        // result is sent back.
        switch (dataType) {
            case 3:// 创建角色
                try {
                    YqLog.d(TAG, "==TotleCoin==：" + userExtraData.getTotleCoin());
                    YqLog.d(TAG, "==ConsumeCoin==：" + userExtraData.getConsumeCoin());
                    YqLog.d(TAG, "=========创建角色上报=========");
                    // The coin counts are turned into strings by concatenation, so null values
                    // become "null".
                    data.setTotleCoin("" + userExtraData.getTotleCoin());
                    data.setConsumeCoin("" + userExtraData.getConsumeCoin());
                    data.setDataType(1002);// 上传数据点类型
                    GameUSDK.getInstance().reportData(data);// 上传数据
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case 4:// 角色登录上报
                try {
                    YqLog.d(TAG, "==TotleCoin==：" + userExtraData.getTotleCoin());
                    YqLog.d(TAG, "==ConsumeCoin==：" + userExtraData.getConsumeCoin());

                    YqLog.d(TAG, "=========角色登录上报=========");
                    data.setTotleCoin("" + userExtraData.getTotleCoin());
                    data.setConsumeCoin("" + userExtraData.getConsumeCoin());
                    data.setDataType(1003);// 上传数据点类型
                    GameUSDK.getInstance().reportData(data);// 上传数据
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case 8:// 选择服务器上报
                try {
                    YqLog.d(TAG, "==TotleCoin==：" + userExtraData.getTotleCoin());
                    YqLog.d(TAG, "==ConsumeCoin==：" + userExtraData.getConsumeCoin());

                    YqLog.d(TAG, "=========选择服务器上报=========");
                    data.setTotleCoin("" + userExtraData.getTotleCoin());
                    data.setConsumeCoin("" + userExtraData.getConsumeCoin());
                    data.setDataType(1001);// 上传数据点类型
                    GameUSDK.getInstance().reportData(data);// 上传数据
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case 10:// 角色升级上报
                try {
                    YqLog.d(TAG, "==TotleCoin==：" + userExtraData.getTotleCoin());
                    YqLog.d(TAG, "==ConsumeCoin==：" + userExtraData.getConsumeCoin());

                    YqLog.d(TAG, "=========角色升级上报=========");
                    data.setTotleCoin("" + userExtraData.getTotleCoin());
                    data.setConsumeCoin("" + userExtraData.getConsumeCoin());
                    data.setDataType(1004);// 上传数据点类型
                    GameUSDK.getInstance().reportData(data);// 上传数据
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case 11://游戏币消耗上报
                try {
                    YqLog.d(TAG, "==Item_id==：" + userExtraData.getConsumeTime());
                    YqLog.d(TAG, "==Item_name==：" + userExtraData.getProductId());
                    YqLog.d(TAG, "==Item_total_price==：" + userExtraData.getProductPrice());
                    YqLog.d(TAG, "==Item_remain_coin==：" + userExtraData.getRemainCoin());
                    YqLog.d(TAG, "==Item_consume_time==：" + userExtraData.getConsumeTime());
                    YqLog.d(TAG, "=========游戏币消耗上报=========");
                    // Only this type copies item and remaining-coin fields. The other report types
                    // leave them unset.
                    data.setConsumeTime("" + userExtraData.getConsumeTime());
                    data.setProductId(userExtraData.getProductId());
                    data.setProductName(userExtraData.getProductName());
                    data.setProductPrice(userExtraData.getProductPrice());
                    data.setRemainCoin(userExtraData.getRemainCoin());
                    data.setDataType(1006);// 上传数据点类型
                    GameUSDK.getInstance().reportData(data);// 上传数据
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case 12://战力变化上报
                try {
                    YqLog.d(TAG, "==Ranking==：" + userExtraData.getRanking());
                    YqLog.d(TAG, "==PowerChangeTime==：" + userExtraData.getPowerChangeTime());
                    YqLog.d(TAG, "=========战力变化上报=========");
                    // Only ranking and power-change time are added here. The coin fields stay
                    // unset for type 12.
                    data.setRanking(userExtraData.getRanking());// 用户当前排名
                    data.setPowerChangeTime("" + userExtraData.getPowerChangeTime());// 战力变化时的时间
                    data.setDataType(1007);// 上传数据点类型
                    GameUSDK.getInstance().reportData(data);// 上传数据
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case 31:// 场景上报
                // Sends only the event value. The GameUGameData built above is not used.
                GameUSDK.getInstance().reportScene(userExtraData.getEventValue());
                break;
            // This case has no break on purpose. After the TP2Sdk login it falls into case 9 and
            // also reports the custom event from the same data.
            case 101:// TP2Sdk 用户登录上报，之后继续上报自定义事件
                // Stays 0 when serverId is null or not an integer, since parseInt throws and the
                // catch keeps the default.
                int server = 0;
                try {
                    server = Integer.parseInt(userExtraData.getServerId());
                } catch (Throwable e) {
                    e.printStackTrace();
                }
                onUserLogin(userExtraData.getAccountType(), server, userExtraData.getOpenId(), userExtraData.getRoleId());
            case 9:// 自定义事件上报
                // Stays null when extData is null or not valid JSON. reportEvent is still called,
                // with a null map.
                HashMap extDataMap = null;
                try {
                    JSONObject extDataJsonObj = new JSONObject(userExtraData.getExtData());
                    extDataMap = JsonMapConvert.jsonToMap(extDataJsonObj);
                } catch (Throwable e) {
                    e.printStackTrace();
                }
                GameUSDK.getInstance().reportEvent(userExtraData.getEventParentId(), userExtraData.getEventId(), userExtraData.getEventName(), extDataMap);// 自定义数据上报事件
                break;
        }
    }

    /**
     * SDK 上报RoleInfo
     */
    public static GameUGameData createGameUserData(UserExtraData userExtraData) {
        // Always returns an object. Fields set before a failure are kept, and the inner catches
        // leave roleLevel or power unset when those strings are not numbers. "" + getServerId()
        // turns a null id into "null".
        GameUGameData gameUData = new GameUGameData();
        try {
            YqLog.d("=========数据上报=========");
            gameUData.setZoneId("" + userExtraData.getServerId());
            gameUData.setZoneName(userExtraData.getServerName());
            gameUData.setRoleId(userExtraData.getRoleId());
            gameUData.setRoleName(userExtraData.getRoleName());
            gameUData.setPartyName(userExtraData.getPartyName());
            gameUData.setVipLevel(userExtraData.getVipLevel());
            gameUData.setBalance(userExtraData.getBalance());
            gameUData.setRoleType(userExtraData.getRoleType());
            gameUData.setRoleBronLevel(userExtraData.getRoleBronLevel());
            try {
                // Parsed separately so that a bad level does not stop the remaining fields from
                // being copied.
                int roleLevel = Integer.parseInt(userExtraData.getRoleLevel());
                gameUData.setRoleLevel(roleLevel);
                YqLog.d("==RoleLevel==：" + roleLevel);
            } catch (Throwable e) {
                e.printStackTrace();
            }
            try {
                // Parsed as a long, so values above the int range are still accepted.
                long power = Long.parseLong(userExtraData.getPower());
                gameUData.setPower(power);
                YqLog.d("==Power==：" + power);
            } catch (Throwable e) {
                e.printStackTrace();
            }

            gameUData.setRoleCTime("" + userExtraData.getRoleCTime());
            gameUData.setRoleLevelMTime("" + userExtraData.getRoleLevelMTime());
            gameUData.setExtData(userExtraData.getExtData());

            YqLog.d("==dataType==：" + userExtraData.getDataType());
            YqLog.d("==ServerID==：" + userExtraData.getServerId());
            YqLog.d("==ServerName==：" + userExtraData.getServerName());
            YqLog.d("==RoleID==：" + userExtraData.getRoleId());
            YqLog.d("==RoleName==：" + userExtraData.getRoleName());
            YqLog.d("==RoleType==：" + userExtraData.getRoleType());
            YqLog.d("==RoleBronLevel==：" + userExtraData.getRoleBronLevel());
            YqLog.d("==PartyName==：" + userExtraData.getPartyName());
            YqLog.d("==Vip==：" + userExtraData.getVipLevel());
            YqLog.d("==DeviceOS==：" + userExtraData.getDeviceOS());
            YqLog.d("==MoneyNum==：" + userExtraData.getBalance());
            YqLog.d("==RoleCreateTime==：" + userExtraData.getRoleCTime());
            YqLog.d("==RoleLevelUpTime==：" + userExtraData.getRoleLevelMTime());
        } catch (Throwable e) {
            e.printStackTrace();
        }

        return gameUData;
    }

    public void pay(String gameData) {// 支付
        YqLog.i(TAG, "pay");
        try {
            // A null parse result and any thrown exception both end in code 11, the same code
            // mGameUPayListener uses for a failed payment.
            PayExtraData payExtraData = ReturnData.json2object(gameData, PayExtraData.class);
            if (payExtraData == null) {
                ReturnData.setResultFailed(11, "PayExtraData is null");
                YqLog.d(PayExtraData.class.getName(), "newInstance object is null");
                return;
            }
            // setGameUOrder can throw NumberFormatException. The catch below turns that into code
            // 11 with the exception message.
            GameUSDK.getInstance().pay(activity, setGameUOrder(payExtraData), mGameUPayListener);// 调用支付
        }catch (Exception e){
            ReturnData.setResultFailed(11, e.getMessage());
            e.printStackTrace();
        }
    }

    /**
     * Copies PayExtraData into a GameUOrder. Order money, ratio and coin fields are passed through
     * without any checking or conversion.
     */
    public static GameUOrder setGameUOrder(PayExtraData payExtraData) {
        YqLog.d("=========前往37支付=========");
        YqLog.d("==OrderID==：" + payExtraData.cpOrderId);//CP游戏服务器方订单号
        YqLog.d("==ProductId==：" + payExtraData.productId);
        YqLog.d("==ProductName==：" + payExtraData.productName);//道具名称
        YqLog.d("==Price==：" + payExtraData.realPayMoney);//购买总金额（人民币）
        YqLog.d("==Ratio==：" + payExtraData.radio);//游戏内货币与人民币的充值比例（通常是单位面值人民币对应多少个游戏币）
        YqLog.d("==GameCoin==：" + payExtraData.gameCoin);//购买的游戏币数量
        YqLog.d("==ServerId==：" + payExtraData.serverId);
        YqLog.d("==ServerName==：" + payExtraData.serverName);
        YqLog.d("==getRoleId==：" + payExtraData.roleId);
        YqLog.d("==getRoleName==：" + payExtraData.roleName);
        YqLog.d("==OrderTime==：" + payExtraData.orderTime);
        YqLog.d("==Sign==：" + payExtraData.sign);
        YqLog.d("=========前往37支付=========");
        GameUOrder gameUOrder = new GameUOrder();//新建支付对象
        gameUOrder.setRoleType(payExtraData.roleType);
        // parseInt throws on a null or non-numeric roleLevel, and so does serverId below. Both
        // exceptions propagate to pay.
        gameUOrder.setRoleLevel(Integer.parseInt(payExtraData.roleLevel));
        gameUOrder.setRoleBronLevel(payExtraData.roleBronLevel);
        gameUOrder.setRoleLevelMTime(payExtraData.roleLevelMTime);
        gameUOrder.setPartyName(payExtraData.partyName);
        gameUOrder.setCpOrderId(payExtraData.cpOrderId);//设置订单号
        gameUOrder.setProductId(payExtraData.productId);
        gameUOrder.setProductName(payExtraData.productName);//设置道具名称和ID
        gameUOrder.setRealPayMoney(payExtraData.realPayMoney);//设置支付总金额
        gameUOrder.setRadio(payExtraData.radio);//设置游戏内货币与人民币的充值比例
        gameUOrder.setGameCoin(payExtraData.gameCoin);//设置游戏内货币数量
        gameUOrder.setServerId(Integer.parseInt(payExtraData.serverId));
        gameUOrder.setServerName(payExtraData.serverName);
        gameUOrder.setRoleId(payExtraData.roleId);
        gameUOrder.setRoleName(payExtraData.roleName);
        gameUOrder.setOrderTime(payExtraData.orderTime);
        gameUOrder.setSign(payExtraData.sign);
        //上传子游戏id
        gameUOrder.setChildGameId(GameUSDK.getInstance().getChildGameId());
        // The ext value is copied as is for the SDK to carry with the order.
        gameUOrder.setExt(payExtraData.ext);// 该字段用来配置自定义透传数据
        return gameUOrder;
    }

    /**
     * org.json putOpt skips null values, so missing ids are left out rather than written as null.
     * With info null, as on init, only the app-level fields appear. Login adds token and user ids.
     */
    private String initInfo2JSON(GameUser info) {
        JSONObject myJsonObject = new JSONObject();
        try {
            myJsonObject.putOpt("appID",GameUSDK.getInstance().getAppId());
            myJsonObject.putOpt("gameId", GameUSDK.getInstance().getChildGameId());
            myJsonObject.putOpt("pid", GameUSDK.getInstance().getPlatformId());
            myJsonObject.putOpt("clientId", GameUSDK.getInstance().getClientId());
            myJsonObject.putOpt("appKey", GameUSDK.getInstance().getAppKey());
            myJsonObject.putOpt("oaid", GameUSDK.getInstance().getOAID());
            myJsonObject.putOpt("sqGameId", GameUSDK.getInstance().getSQGameId());
            // Null on init and non-null on login, which is how the same builder serves both
            // callbacks.
            if(info != null){
                myJsonObject.putOpt("token", info.getToken());
                myJsonObject.putOpt("puid", info.getPuid());
                myJsonObject.putOpt("uid", info.getUid());
                myJsonObject.putOpt("uname", info.getUname());
            }
        }catch (Exception e){
            e.printStackTrace();
        }
        return myJsonObject.toString();
    }

    /**
     * Forwards Activity lifecycle events from YqSDK's callback manager to GameUSDK and TP2Sdk.
     * onCreate is left empty because SDKInit already calls GameUSDK.onCreate directly.
     */
    private class MyActivityCallback extends ActivityCallbackAdapter {
        // Activity对象。注意，每个Activity都要有个变量指向当前Activity对象，后面很可能会使用到Activity对象的变量和函数，所以需要预备一个变量。
        private Activity activity;

        /**
         * 构造函数
         * @param at 当前的activity对象
         */
        public MyActivityCallback(final Activity at) {
            activity = at;
        }
        // 回调监听函数
        @Override
        public void onCreate(Bundle bundle) {
        }

        @Override
        public void onBackPressed() {
        }

        @Override
        public void attachBaseContext(Context newBase) {
        }

        @Override
        public void onWindowFocusChanged(boolean hasFocus) {
        }

        @Override
        public void onActivityResult(int requestCode, int resultCode, Intent intent) {
            LoggerU.i("activity onActivityResult() be called! requestCode:"+requestCode);
            // Forwarded so the SDK can receive results from screens it started.
            GameUSDK.getInstance().onActivityResult(requestCode,resultCode,intent);
        }

        @Override
        public void onPause() {
            // The TP2Sdk is notified before GameUSDK, both here and in onResume.
            onAppPause();
            GameUSDK.getInstance().onPause();
        }

        @Override
        public void onResume() {
            onAppResume();
            GameUSDK.getInstance().onResume();
        }

        @Override
        public void onStop(){
            GameUSDK.getInstance().onStop();
        }

        @Override
        public void onDestroy(){
            GameUSDK.getInstance().onDestroy();
        }

        @Override
        public void onRestart(){
            GameUSDK.getInstance().onRestart();
        }

        @Override
        public void onStart(){
            GameUSDK.getInstance().onStart();
        }

        @Override
        public void onNewIntent(Intent intent) {
            GameUSDK.getInstance().onNewIntent(intent);
        }

        @Override
        public void onConfigurationChanged(Configuration newConfig) {
            GameUSDK.getInstance().onConfigurationChanged(newConfig);
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
            GameUSDK.getInstance().onRequestPermissionsResult(requestCode,permissions,grantResults);
        }
    }

    /**
     * 初始化SDK回调
     */
    GameUInitListener mGameUInitListener = new GameUInitListener() {
        @Override
        public void initSuccess() {//初始化
            // Passes null, so the JSON holds only app-level ids. Reported as code 1.
            String initinfo = initInfo2JSON(null);
            LoggerU.i("37SDK-获取到："+initinfo);
            ReturnData.setResultSuccess(1, "success",initinfo);
        }

        @Override
        public void initFail(int code, String msg) {//初始化失败
            YqLog.i("37SDK初始化失败，code:"+code+",msg:"+msg);
            ReturnData.setResultFailed(2,msg);
            // A failed init starts the exit flow. If the SDK confirms the exit, mGameUExitListener
            // ends the process.
            exit();
        }
    };

    /**
     * 切换账户回调
     */
    GameUSwitchAccountListener mGameUSwitchAccountListener = new GameUSwitchAccountListener() {

        @Override
        public void logoutSuccess() {
            // Same code 8 as an explicit logout, so the game cannot tell an SDK-driven account
            // switch from its own logout call.
            ReturnData.setResultSuccess(8, "success");// 注销成功回调
        }

        @Override
        public void logoutFail(int code, String msg) {
            // Failures are only logged. No result code goes back to the game.
            YqLog.e(TAG, "logoutFail,code=" + code + "msg:" + msg);
        }
    };

    /**
     * 登陆回调
     */
    GameULoginListener mGameULoginListener = new GameULoginListener() {

        @Override
        public void loginSuccess(GameUser info) {//登陆
            // Code 4 carries the app ids plus the user's token, puid, uid and uname.
            ReturnData.setResultSuccess(4, "success",initInfo2JSON(info));
        }

        @Override
        public void loginFail(int code, String msg) {// 登陆失败
            YqLog.e(TAG, "loginFail,code=" + code + "msg:" + msg);
            // Code 5 carries the SDK's message. The numeric code appears only in the log.
            ReturnData.setResultFailed(5,msg);
        }
    };

    /**
     * 注销回调
     */
    GameULogoutListener mGameULogoutListener = new GameULogoutListener() {
        @Override
        public void logoutSuccess() {
            ReturnData.setResultSuccess(8, "success");
        }

        @Override
        public void logoutFail(int i, String s) {
            // Like the switch-account failure, this is only logged and sends no result code.
            YqLog.e(TAG, "logoutFail,code=" + i + "msg:" + s);
        }
    };

    /**
     * 实名认证查回调
     */
    GameURealNameListener mGameURealNameListener = new GameURealNameListener() {//实名认证回调
        /**
         * 实名认证查询回调成功
         *
         * @param authCode 认证标识
         * @param authMsg  认证消息
         */
        @Override
        public void onResult(int authCode, String authMsg) {
            YqLog.i(TAG, "实名认证查询成功");
            YqLog.i(TAG," \n authCode:" + authCode
                    + "\n authMsg:" + authMsg);
            // Status mapping under code 29: -1 becomes 0, 0 becomes 1, 1 becomes 2, and any other
            // authCode also becomes 2.
            if (authCode == -1) {//未实名认证
                YqLog.i(TAG, "未实名认证");
                ReturnData.setMessageResult(29, 0, authMsg);
            } else if (authCode == 0) {//已实名认证，用户未成年
                YqLog.i(TAG, "已实名认证，用户未成年");
                ReturnData.setMessageResult(29, 1, authMsg);
            } else if (authCode == 1) {//已实名认证，用户已成年
                YqLog.i(TAG, "已实名认证，用户已成年");
                ReturnData.setMessageResult(29, 2, authMsg);
            } else {
                YqLog.i(TAG, "查询实名出现了其他情况-按照已实名已成年处理");
                YqLog.i(TAG, "已实名认证，用户已成年");
                ReturnData.setMessageResult(29, 2, authMsg);
            }
        }

        /**
         * 实名认证查询失败
         *
         * @param code
         * @param msg
         */
        @Override
        public void onError(int code, String msg) {
            YqLog.i(TAG, "实名认证查询失败-按照已实名已成年处理");
            YqLog.i(TAG,"查询失败：\n" + msg);
            YqLog.e(TAG, "onError,code=" + code + ",msg:" + msg);
            // A failed query is reported the same way as a verified adult, status 2.
            ReturnData.setMessageResult(29, 2, msg);
        }
    };

    /**
     * 退出联动回调
     */

    GameUExitListener mGameUExitListener = new GameUExitListener() {

        @Override
        public void exitSuccess() {
            // 释放资源
            activity.finish();
            // Ends the whole process, so no code after the exit callback runs.
            System.exit(0);
        }
    };

    /**
     * 绑定手机回调
     *
     */
    GameUGoPageListener mGameUGoPageListener = new GameUGoPageListener() {

        @Override
        public void performSuccess(int type) {// 调用37完成回调
            YqLog.i(TAG, "绑定手机成功:" + type);
            // Type is logged but not passed on. Success is always code 60 and failure code 61,
            // whatever feature was requested.
            ReturnData.setResultSuccess(60, "绑定手机号成功");
        }

        @Override
        public void performFail(int i, String s) {
            YqLog.i(TAG, "绑定手机成功:" + i);
            YqLog.i(TAG, "绑定手机失败 [" + s + "]");
            ReturnData.setResultFailed(61, "绑定手机号失败");
        }
    };

    /**
     * 支付回调
     */
    GameUPayListener mGameUPayListener = new GameUPayListener() {

        @Override
        public void paySuccess() {
            YqLog.i(TAG, "购买成功");
            // Code 10 on success. Failure uses code 11 with the SDK's message, the same code pay
            // uses for its local failures.
            ReturnData.setResultSuccess(10);
        }

        @Override
        public void payFail(int code, String msg) {
            YqLog.i(TAG, "购买失败-返回给客户端的是：" + msg);
            ReturnData.setResultFailed(11, msg);
        }
    };
    public void validateIntegration() {
        if (mIAdVideoListener != null) {
            // Each ad method forwards only when the ad manager was created at init. Otherwise the
            // call is ignored without any result.
            mIAdVideoListener.validateIntegration();
        }
    }
    public void showAd() {
        if (mIAdVideoListener != null) {
            mIAdVideoListener.showAd();
        }
    }

    public void showV2Ad(String userId) {
        if (mIAdVideoListener != null) {
            mIAdVideoListener.showV2Ad(userId);
        }
    }

    public void initV2Ad(String appId) {
        if (mIAdVideoListener != null) {
            mIAdVideoListener.initV2Ad(appId);
        }
    }

    /**
     * Reports through code 71 instead of a return value: status 1 with "success" when available,
     * and 0 with "failed" otherwise. With no ad manager the extra JSON is empty.
     */
    public void isVideoAvailable() {
        JSONObject extra = new JSONObject();
        boolean available = false;
        if (mIAdVideoListener != null) {
            try {
                available = mIAdVideoListener.isVideoAvailable();
                // If put throws, available already holds the real answer, so the status stays
                // right even though the extra lacks it.
                extra.put("available",available);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        ReturnData.setMessageResult(71, available ? 1 : 0, available ? "success" : "failed",extra);
    }

    public void setAdUserId(String userId){
        // Null or empty ids are ignored, as in setDynamicUserId.
        if (!TextUtils.isEmpty(userId) && mIAdVideoListener != null){
            mIAdVideoListener.setAdUserId(userId);
        }
    }

    public void setDynamicUserId(String userId){
        if (!TextUtils.isEmpty(userId) && mIAdVideoListener != null){
            mIAdVideoListener.setDynamicUserId(userId);
        }
    }

    public void initAd() {
        if (mIAdVideoListener != null) {
            mIAdVideoListener.initAd();
        }
    }

    public void loadVideo() {
        if (mIAdVideoListener != null) {
            mIAdVideoListener.loadVideo();
        }
    }

    private void initTP2Sdk() {
        // Must run before initEx.
        TP2Sdk.ioctl("CloseAPKCollect"); // 在initEx前调用，关闭APK信息收集
        TP2Sdk.initEx(0, "TP2_APP_KEY_PLACEHOLDER");
    }

    /**
     * Called only from data type 101 in submitExtraData, after serverId has been parsed into
     * zoneType.
     */
    private void onUserLogin(int loginType, int zoneType, String loginId, String roleId) {
        YqLog.d("TP2Sdk.onUserLogin: "+loginType+" -> "+zoneType+" -> "+loginId+" -> "+roleId);
        TP2Sdk.onUserLogin(loginType, zoneType, loginId, roleId);
    }

    private void onAppPause() {
        // Called from MyActivityCallback.onPause, just before GameUSDK is paused.
        TP2Sdk.onAppPause();
    }

    private void onAppResume() {
        TP2Sdk.onAppResume();
    }

    /**
     * 设置是否允许SDK获取设备信息用于个性化投放广告
     *
     * @param personalized 个性化投放
     */
    public void setPersonalizedAd(boolean personalized){
        // Goes straight to the ad plugin. Unlike the ad-video methods, this has no null guard.
        GameUSDK.getInstance().getAdPlugin().setPersonalizedAd(personalized);
    }
}
