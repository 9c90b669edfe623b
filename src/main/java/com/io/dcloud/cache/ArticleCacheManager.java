package com.io.dcloud.cache;

import com.api.pluginv2.article.ArticleItemModel;

import java.util.List;

/**
 * The home screen's policy articles kept for this run; null until some loader caches them.
 */
public class ArticleCacheManager {

    private static ArticleCacheManager instance;
    private volatile List<ArticleItemModel> articles;

    public static synchronized ArticleCacheManager getInstance() {
        if (instance == null) {
            instance = new ArticleCacheManager();
        }
        return instance;
    }

    public List<ArticleItemModel> getCachedArticles() {
        return articles;
    }
}
