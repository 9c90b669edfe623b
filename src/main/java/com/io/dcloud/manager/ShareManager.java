/*
 * Configures the Umeng social SDK and opens its share panel. configureAndShare sets the listed
 * platforms, registers the WeChat, Moments, QQ and QZone handlers and the Sina SSO handler, then
 * calls shareToPlatforms. shareToPlatforms sets the same title, text, link and icon for each
 * platform and opens the panel. The context must be an Activity, because it is cast for the QQ
 * handlers and for opening the panel.
 */
package com.io.dcloud.manager;

import android.app.Activity;
import android.content.Context;

import com.api.core.LogUtil;
import com.io.dcloud.R;
import com.umeng.socialize.controller.UMSocialService;
import com.umeng.socialize.controller.UMServiceFactory;
import com.umeng.socialize.media.QQShareContent;
import com.umeng.socialize.media.QZoneShareContent;
import com.umeng.socialize.media.SinaShareContent;
import com.umeng.socialize.media.TencentWbShareContent;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.weixin.media.CircleShareContent;
import com.umeng.socialize.weixin.media.WeiXinShareContent;

/**
 * 分享管理类
 */
public class ShareManager {

    private Context context;
    /**
     * One service per manager, obtained from UMServiceFactory in the constructor; every share
     * content built below is set on it.
     */
    final UMSocialService socialService;

    public ShareManager(Context context) {
        this.context = context;
        socialService = UMServiceFactory.getUMSocialService("");
    }

    /**
     * 配置分享平台并设置分享内容
     * @param shareTitle 分享标题
     * @param shareContent 分享内容
     * @param shareUrl 分享链接
     */
    public void configureAndShare(String shareTitle,String shareContent,String shareUrl) {

        // 设置要使用的分享平台
        socialService.getConfig().setPlatforms(
                com.umeng.socialize.bean.SHARE_MEDIA.QQ,
                com.umeng.socialize.bean.SHARE_MEDIA.QZONE,
                com.umeng.socialize.bean.SHARE_MEDIA.WEIXIN,
                com.umeng.socialize.bean.SHARE_MEDIA.WEIXIN_CIRCLE);
        // Turns off the SDK's own toast messages for share results.
        socialService.getConfig().closeToast();

        String appID="";
        String appSecret="";
        // 添加微信平台
        new com.umeng.socialize.weixin.controller.UMWXHandler(context, appID, appSecret).addToSocialSDK();

        // 添加微信朋友圈平台
        String wxCircleAppId="";
        String wxCircleAppSecret="";
        com.umeng.socialize.weixin.controller.UMWXHandler wxCircleHandler = new com.umeng.socialize.weixin.controller.UMWXHandler(context, wxCircleAppId,
                wxCircleAppSecret);
        // setToCircle(true) marks this second WeChat handler as the Moments target.
        wxCircleHandler.setToCircle(true);
        wxCircleHandler.addToSocialSDK();

        // 添加QQ相关平台
        String qqAppId="";
        String qqAppKey="";
        // The QQ handlers take an Activity, so a context that is not an Activity fails with a
        // ClassCastException here.
        com.umeng.socialize.sso.UMQQSsoHandler qqHandler = new com.umeng.socialize.sso.UMQQSsoHandler((Activity) context, qqAppId,
                qqAppKey);
        qqHandler.addToSocialSDK();
        // QZone registers with the same QQ app id and key as the QQ handler.
        new com.umeng.socialize.sso.QZoneSsoHandler((Activity) context, qqAppId, qqAppKey).addToSocialSDK();

        // The Sina SSO handler is set on the config, while the platform list set above names QQ,
        // QZone, WeChat and Moments.
        socialService.getConfig().setSsoHandler(new com.umeng.socialize.sso.SinaSsoHandler());
        // Content is set and the panel opened only after all handlers have been registered.
        shareToPlatforms(shareTitle, shareContent, shareUrl);
    }

    /**
     * Can also be called alone once configureAndShare has registered the handlers on this manager.
     * Each call sets the media for every platform again and reopens the panel.
     */
    public void shareToPlatforms(String shareTitle,String shareContent,String shareUrl) {
        LogUtil.d("",shareUrl);
        // 配置微信平台的分享内容
        WeiXinShareContent weiXinShareContent = new WeiXinShareContent();
        weiXinShareContent.setShareContent(shareContent);
        weiXinShareContent.setTitle(shareTitle);
        weiXinShareContent.setTargetUrl(shareUrl);
        // This one image object is shared by WeChat and Moments, while the other platforms each
        // build their own from the same drawable.
        UMImage shareImage = new UMImage(context, R.drawable.share_icon);
        weiXinShareContent.setShareImage(shareImage);
        socialService.setShareMedia(weiXinShareContent);

        // 配置微信朋友圈平台的分享内容
        CircleShareContent circleShareContent = new CircleShareContent();
        circleShareContent.setShareImage(shareImage);
        circleShareContent.setTitle(shareTitle);
                circleShareContent.setShareContent(shareContent);
        circleShareContent.setTargetUrl(shareUrl);
        socialService.setShareMedia(circleShareContent);

        // 配置QQ平台的分享内容
        QQShareContent qqShareContent = new QQShareContent();
        qqShareContent.setShareContent(shareContent);
        qqShareContent.setTitle(shareTitle);
        qqShareContent.setShareImage(new UMImage(context, R.drawable.share_icon));
        qqShareContent.setTargetUrl(shareUrl);
        socialService.setShareMedia(qqShareContent);

        // 配置QQ空间的分享内容
        QZoneShareContent qzoneShareContent = new QZoneShareContent();
        qzoneShareContent.setShareContent(shareContent);
        qzoneShareContent.setTargetUrl(shareUrl);
        qzoneShareContent.setTitle(shareTitle);
        qzoneShareContent.setShareImage(new UMImage(context, R.drawable.share_icon));
        socialService.setShareMedia(qzoneShareContent);

        // 配置新浪微博的分享内容
        SinaShareContent sinaShareContent = new SinaShareContent();
        sinaShareContent.setShareContent(shareContent);
        sinaShareContent.setTargetUrl(shareUrl);
        sinaShareContent.setTitle(shareTitle);
        sinaShareContent.setShareImage(new UMImage(context, R.drawable.share_icon));
        socialService.setShareMedia(sinaShareContent);

        // 配置腾讯微博的分享内容
        TencentWbShareContent tencentWbShareContent = new TencentWbShareContent();
        tencentWbShareContent.setShareContent(shareContent);
        tencentWbShareContent.setTargetUrl(shareUrl);
        tencentWbShareContent.setTitle(shareTitle);
        tencentWbShareContent.setShareImage(new UMImage(context, R.drawable.share_icon));
        socialService.setShareMedia(tencentWbShareContent);

        // 打开分享面板
        socialService.openShare((Activity) context, false);
    }

}
