/*
 * Same JSON fields as FuwuPingjiaItemModel; it adds only a serialVersionUID.
 */
package com.api.pluginv2.fuwuxuqiue;

public class FuwuPingjiaItemModle extends FuwuPingjiaItemModel {
	private static final long serialVersionUID = 1L;
}
