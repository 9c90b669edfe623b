package com.io.dcloud.manager;

import android.app.Activity;
import android.content.Context;

import com.api.core.LogUtil;
import com.io.dcloud.R;
import com.umeng.socialize.controller.UMSocialService;
import com.umeng.socialize.controller.a_2;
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
    final UMSocialService socialService;

    public ShareManager(Context context) {
        this.context = context;
        socialService = a_2.a("");
    }

    /**
     * 配置分享平台并设置分享内容
     * @param shareTitle 分享标题
     * @param shareContent 分享内容
     * @param shareUrl 分享链接
     */
    public void configureAndShare(String shareTitle,String shareContent,String shareUrl) {

        // 设置要使用的分享平台
        socialService.c().a(
                com.umeng.socialize.bean.p.QQ,
                com.umeng.socialize.bean.p.QZONE,
                com.umeng.socialize.bean.p.WEIXIN,
                com.umeng.socialize.bean.p.WEIXIN_CIRCLE);
        socialService.c().p();

        String appID="";
        String appSecret="";
        // 添加微信平台
        new com.umeng.socialize.weixin.a.a(context, appID, appSecret).i();

        // 添加微信朋友圈平台
        String wxCircleAppId="";
        String wxCircleAppSecret="";
        com.umeng.socialize.weixin.a.a wxCircleHandler = new com.umeng.socialize.weixin.a.a(context, wxCircleAppId,
                wxCircleAppSecret);
        wxCircleHandler.d(true);
        wxCircleHandler.i();

        // 添加QQ相关平台
        String qqAppId="";
        String qqAppKey="";
        com.umeng.socialize.sso.k qqHandler = new com.umeng.socialize.sso.k((Activity) context, qqAppId,
                qqAppKey);
        qqHandler.i();
        new com.umeng.socialize.sso.b((Activity) context, qqAppId, qqAppKey).i();

        socialService.c().a(new com.umeng.socialize.sso.i());
        shareToPlatforms(shareTitle, shareContent, shareUrl);
    }

    public void shareToPlatforms(String shareTitle,String shareContent,String shareUrl) {
        LogUtil.d("",shareUrl);
        // 配置微信平台的分享内容
        WeiXinShareContent weiXinShareContent = new WeiXinShareContent();
        weiXinShareContent.d(shareContent);
        weiXinShareContent.a(shareTitle);
        weiXinShareContent.b(shareUrl);
        UMImage mImgPic = new UMImage(context, R.drawable.share_icon);
        weiXinShareContent.a(mImgPic);
        socialService.a(weiXinShareContent);

        // 配置微信朋友圈平台的分享内容
        CircleShareContent circleShareContent = new CircleShareContent();
        circleShareContent.a(mImgPic);
        circleShareContent.a(shareTitle);
                circleShareContent.d(shareContent);
        circleShareContent.b(shareUrl);
        socialService.a(circleShareContent);

        // 配置QQ平台的分享内容
        QQShareContent qqShareContent = new QQShareContent();
        qqShareContent.d(shareContent);
        qqShareContent.a(shareTitle);
        qqShareContent.a(new UMImage(context, R.drawable.share_icon));
        qqShareContent.b(shareUrl);
        socialService.a(qqShareContent);

        // 配置QQ空间的分享内容
        QZoneShareContent qzoneShareContent = new QZoneShareContent();
        qzoneShareContent.d(shareContent);
        qzoneShareContent.b(shareUrl);
        qzoneShareContent.a(shareTitle);
        qzoneShareContent.a(new UMImage(context, R.drawable.share_icon));
        socialService.a(qzoneShareContent);

        // 配置新浪微博的分享内容
        SinaShareContent sinaShareContent = new SinaShareContent();
        sinaShareContent.d(shareContent);
        sinaShareContent.b(shareUrl);
        sinaShareContent.a(shareTitle);
        sinaShareContent.a(new UMImage(context, R.drawable.share_icon));
        socialService.a(sinaShareContent);

        // 配置腾讯微博的分享内容
        TencentWbShareContent tencentWbShareContent = new TencentWbShareContent();
        tencentWbShareContent.d(shareContent);
        tencentWbShareContent.b(shareUrl);
        tencentWbShareContent.a(shareTitle);
        tencentWbShareContent.a(new UMImage(context, R.drawable.share_icon));
        socialService.a(tencentWbShareContent);



    }

}
