// Stand-in for the Umeng social SDK: the global share configuration (platforms offered, their handlers).
package com.umeng.socialize.bean;

import com.umeng.socialize.sso.UMSsoHandler;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SocializeConfig {
    private static final SocializeConfig config = new SocializeConfig();

    private final List<SHARE_MEDIA> platforms = new ArrayList<>();
    private final Map<SHARE_MEDIA, UMSsoHandler> handlers = new HashMap<>();

    public static SocializeConfig getSocializeConfig() {
        return config;
    }

    public void setPlatforms(SHARE_MEDIA... platforms) {
        this.platforms.clear();
        this.platforms.addAll(Arrays.asList(platforms));
    }

    public void setSsoHandler(UMSsoHandler handler) {
        handlers.put(handler.getPlatform(), handler);
    }

    /** The real SDK stops its "shared" toasts; this stand-in shows none. */
    public void closeToast() {
    }

    /** The platforms set, in their order, that have a handler added. */
    public List<SHARE_MEDIA> getPlatforms() {
        List<SHARE_MEDIA> result = new ArrayList<>();
        for (SHARE_MEDIA platform : platforms) {
            if (handlers.containsKey(platform)) {
                result.add(platform);
            }
        }
        return result;
    }
}
