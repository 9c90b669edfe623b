/*
 * Message-only failure passed to PersonelRecommendListByIdsCallback's failed callback.
 */
package com.api.pluginv2;

public class WoHttpException extends Exception {
	private static final long serialVersionUID = 1L;

	public WoHttpException(String message) {
		super(message);
	}
}
