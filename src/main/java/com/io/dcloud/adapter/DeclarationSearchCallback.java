/*
 * Completion handler for the search-click report; it keeps the adapter but leaves the returned
 * flag unused.
 */
package com.io.dcloud.adapter;

import com.api.pluginv2.common.CommonCallback;

class DeclarationSearchCallback implements CommonCallback.InsertReturn {
  final DeclarationAdapter adapter;

  DeclarationSearchCallback(DeclarationAdapter adapter) {
    this.adapter = adapter;
  }

  @Override
  public void onInsertReturn(Boolean aBoolean) {
  }
}
