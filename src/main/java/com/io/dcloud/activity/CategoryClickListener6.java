/*
 * Behaves exactly like CategoryClickListener1; only the type name differs.
 */
package com.io.dcloud.activity;

class CategoryClickListener6 extends CategoryClickListener1 {
	CategoryClickListener6(ServiceNavigationBarActivityUI owner, String code, String title) {
		super(owner, code, title);
	}
}
