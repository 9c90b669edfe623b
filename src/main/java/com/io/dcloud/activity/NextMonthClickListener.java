package com.io.dcloud.activity;

/**
 * Shows the next month in the calendar popup and loads its marks.
 */
class NextMonthClickListener extends PrevMonthClickListener {
	NextMonthClickListener(XiangMuShenBaoListUI owner) {
		super(owner);
	}

	@Override
	String turn() {
		return owner.calendar.nextMonth();
	}
}
