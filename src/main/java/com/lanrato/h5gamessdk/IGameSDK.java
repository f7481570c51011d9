/*
 * Declares the constants and Activity lifecycle hooks shared by the game SDK. It holds the UI
 * style and WeChat login mode values, the config file names and keys, the Bundle keys a game puts
 * in role-data reports, and the report type codes. SQGamesSDKImpl implements it and reads DATATYPE
 * and the DATA_TYPE_* codes to decide where each role report goes.
 */
package com.lanrato.h5gamessdk;

import android.app.Activity;
import android.content.Intent;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

public interface IGameSDK {

	// 获取版本号
	String SDK_VERSION = "4.7.5";
	
	//	显示LOGO的UI样式
	int SDK_UI_STYLE_HASLOGO = 1;
	//	不显示LOGO的UI样式
	int SDK_UI_STYLE_NOLOGO = 0;
	//	不显示LOGO，且不显示悬浮球
	int SDK_UI_STYLE_NOLOGO_NOFLOAT = -1;

	/** BS模式 */
	String SDK_UI_STYLE_BS_MODEL = "1";
	/** 仅手机登录 */
	int SDK_UI_STYLE_ONLY_PHONE_LOGIN = 2;
	/** 不可快速注册 */
	int SDK_UI_STYLE_NO_FAST_REG = 3;
	/**
	 * Holds the same value 3 as SDK_UI_STYLE_NO_FAST_REG, so a style value of 3 alone cannot tell
	 * these two apart.
	 */
	int SDK_UI_STYLE_SQ_WECHAT_MODEL = 3;
	
	String CONFIG_CHANNEL_NAME = "channel.cfg";
	String CONFIG_GAME_NAME = "game.cfg";

	/**
	 * 微信登录模式
	 */
	//	无微信登录模式
	int SDK_UI_STYLE_WECHAT_MODEL_NONE = 0;
	int SDK_UI_STYLE_WECHAT_MODEL_FX = 1;
	int SDK_UI_STYLE_WECHAT_MODEL_FX_SHANYAN = 2;
	/**
	 * Source-retained marker for members holding one of the WeChat mode ints; it is dropped at
	 * compile time and checks no values by itself.
	 */
	@Target( {ElementType.METHOD, ElementType.FIELD, ElementType.PARAMETER})
	@Retention(RetentionPolicy.SOURCE)
	@interface WeChatModel{}


	/**
	 * 用户中心类型
	 */
	//	用户中心
	int USER_CENTER_TYPE_USER = 1;
	//	礼包
	int USER_CENTER_TYPE_GIFT = 2;
	//	客服
	int USER_CENTER_TYPE_SERVICE = 3;
	
	String CONFIG_KEY_SDK_CONFIG_AGREEMENT = "SDK_CONFIG_AGREEMENT"; //游戏内是否需要弹出隐私协议
	String CONFIG_KEY_SDK_CONFIG_FLOATVIEW_IS_SHOW = "SDK_CONFIG_FLOATVIEW_IS_SHOW"; //游戏内是否弹出浮窗
	String CONFIG_KEY_SDK_CONFIG_FLOATVIEW_VERTICAL_PERSENT = "SDK_CONFIG_FLOATVIEW_VERTICAL_PERSENT"; //游戏内浮窗位置控制

	String CONFIG_KEY_SDK_CONFIG_PUSH_TIME_INTERVAL = "SDK_CONFIG_PUSH_TIME_INTERVAL"; // 排期推送
	
	/**
	 * cfg文件中
	 */
	String CONFIG_KEY_SDK_CONFIG_WECHAT_MODEL = "SDK_CONFIG_WECHAT_MODEL"; // 微信登录模式
	String CONFIG_KEY_SDK_CONFIG_GDT_ACTIVE_TEST = "SDK_CONFIG_GDT_ACTIVE_TEST"; // 广点通获取激活时间戳的接口模式
	String CONFIG_KEY_SDK_CONFIG_LOGIN_GUEST = "SDK_CONFIG_LOGIN_GUEST"; // 游客模式
	String CONFIG_KEY_SDK_CONFIG_SDK_HASLOGO = "SDK_CONFIG_HASLOGO"; // 显示LOGO样式的风格
	String CONFIG_KEY_MI_PUSH_APPID = "MI_PUSH_APPID";
	String CONFIG_KEY_MI_PUSH_APPKEY = "MI_PUSH_APPKEY";
	String CONFIG_KEY_UMENG_PUSH_APPKEY = "UMENG_PUSH_APPKEY";
	String CONFIG_KEY_UMENG_PUSH_SECRET = "UMENG_PUSH_SECRET";
	String CONFIG_KEY_UMENG_ANALYSIS_APPKEY = "UMENG_ANALYSIS_APPKEY";
	String CONFIG_KEY_UMENG_ANALYSIS_SECRET = "UMENG_ANALYSIS_SECRET";
	String CONFIG_KEY_GDT_ACTION_ID = "GDT_ACTION_ID";
	String CONFIG_KEY_GDT_SECRET_KEY = "GDT_SECRET_KEY";
	String CONFIG_KEY_SDK_CONFIG_WECHAT_APPID = "SDK_CONFIG_WECHAT_APPID";
	String CONFIG_KEY_WX_PAY_APPID = "WX_PAY_APPID";

	String CONFIG_KEY_SDK_CONFIG_ROI = "SDK_CONFIG_ROI";
	
	/**
	 * Hooks the host Activity forwards; the implementation drives the float view and game-duration
	 * timer from onResume, onPause and onDestroy, and leaves the others empty.
	 */
	void onCreate(final Activity activity);

	void onStart(final Activity activity);

	void onRestart(final Activity activity);
	
	void onResume(final Activity activity);

	void onPause(final Activity activity);

	void onStop(final Activity activity);

	void onDestroy(final Activity activity);
	
	void onActivityResult(final Activity activity, int requestCode, int resultCode, Intent data);
	
	void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults);

	void onNewIntent(Intent intent);
	
	/**
	 * 对外接口常量
	 */
	String ROLEID = "roleId";
	/**
	 * Keys of the role-data Bundle passed to sdkReportRoleInfo; DATATYPE is read with getInt, so a
	 * missing key reads as 0 and matches no report type.
	 */
	String ROLELEVEL = "roleLevel";
	String SERVERNAME = "serverName";
	String SERVERID = "serverId";
	String ROLENAME = "roleName";
	String VIPLEVEL = "vipLevel";
	String BALANCE = "balance";
	String DATATYPE = "dataType";
	String EXTDATA = "extData";
	
	
	/**
	 * 游戏数据上报类型
	 */
	int DATA_TYPE_SERVER_INFO = 1001;
	/**
	 * DATA_TYPE_SERVER_INFO and the deprecated DATA_TYPE_PRE_CREATE_ROLE share the value 1001, so
	 * a report sent with either constant is routed as server info.
	 */
	int DATA_TYPE_PRE_ENTER_GAME = 1000; //进入游戏之前
	@Deprecated
	int DATA_TYPE_PRE_CREATE_ROLE = 1001; // 已废弃
	int DATA_TYPE_CREATE_ROLE = 1002;	//游戏创建角色
	int DATA_TYPE_ENTER_GAME = 1003; 	//进入游戏回传
	int DATA_TYPE_ROLE_UPDATE = 1004; 	//角色升级（更新信息）回传
	int DATA_TYPE_CUSTOM_EVENT = 3000; 	//自定义事件回传

}
