// Stand-in for the Umeng social SDK: base of the platform handlers; addToSocialSDK registers the platform.
package com.umeng.socialize.sso;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.bean.SocializeConfig;

public abstract class UMSsoHandler {
    public abstract SHARE_MEDIA getPlatform();

    public void addToSocialSDK() {
        SocializeConfig.getSocializeConfig().setSsoHandler(this);
    }
}
