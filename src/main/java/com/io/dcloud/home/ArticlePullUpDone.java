/*
 * Posted two seconds after a policy pull-up to end the refresh indicator; nothing else changes.
 */
package com.io.dcloud.home;

class ArticlePullUpDone
    implements Runnable
{
    final ArticlePullListener owner;

    ArticlePullUpDone(ArticlePullListener listener)
    {
        owner = listener;
    }

    @Override
    public void run()
    {
        owner.fragment.listView.onRefreshComplete();
    }
}
