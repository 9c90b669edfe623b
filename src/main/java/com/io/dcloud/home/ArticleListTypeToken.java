/*
 * A Gson TypeToken subclass that fixes the captured type as a list of ArticleItemModel and keeps
 * the home screen it was made for.
 */
package com.io.dcloud.home;

import com.api.pluginv2.article.ArticleItemModel;
import com.google.gson.reflect.TypeToken;

import java.util.List;

// 文章列表的泛型类型标记
class ArticleListTypeToken extends TypeToken<List<ArticleItemModel>> {
    final HomeUI caller;

    ArticleListTypeToken(HomeUI caller) {
        this.caller = caller;
    }
}
