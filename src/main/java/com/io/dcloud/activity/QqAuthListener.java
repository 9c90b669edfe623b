package com.io.dcloud.activity;

/**
 * QQ authorisation of LoginUI; works as the WeChat one with the type "qq".
 */
class QqAuthListener extends WeixinAuthListener {

    QqAuthListener(LoginUI owner) {
        super(owner, "qq");
    }
}
