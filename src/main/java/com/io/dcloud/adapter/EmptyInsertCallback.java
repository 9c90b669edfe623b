/*
 * Insert-result handler that keeps the listener that created it and takes no action on the
 * returned flag.
 */
package com.io.dcloud.adapter;

import com.api.pluginv2.common.CommonCallback;

class EmptyInsertCallback implements CommonCallback.InsertReturn {
  final ArticleOpenClickListener owner;

  EmptyInsertCallback(ArticleOpenClickListener owner) {
    this.owner = owner;
  }

  @Override
  public void onInsertReturn(Boolean response) {

  }
}
