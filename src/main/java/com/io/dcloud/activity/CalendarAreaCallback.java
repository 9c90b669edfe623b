package com.io.dcloud.activity;

/**
 * Calendar marks of one area; shown like CalendarCallback's.
 */
class CalendarAreaCallback extends CalendarCallback {
	CalendarAreaCallback(XiangMuShenBaoListUI owner) {
		super(owner);
	}
}
