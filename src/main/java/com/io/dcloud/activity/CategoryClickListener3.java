/*
 * Behaves exactly like CategoryClickListener1; only the type name differs.
 */
package com.io.dcloud.activity;

class CategoryClickListener3 extends CategoryClickListener1 {
	CategoryClickListener3(ServiceNavigationBarActivityUI owner, String code, String title) {
		super(owner, code, title);
	}
}
