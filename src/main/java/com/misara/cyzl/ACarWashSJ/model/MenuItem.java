/*
 * The fields are set only by the constructors and read through getters, so an item never changes
 * after it is built.
 */
package com.misara.cyzl.ACarWashSJ.model;

/**
 * One entry of the home menu grid: icon, label and an optional red dot with a count. Built by the
 * app, not read from the server.
 */
public class MenuItem {
	private int resId;
	private String menuName;
	private boolean showTipDots;
	private int dots;

	/**
	 * Leaves showTipDots false and dots 0, so an item made this way shows no dot.
	 */
	public MenuItem(int resId, String menuName) {
		this.resId = resId;
		this.menuName = menuName;
	}

	public MenuItem(int resId, String menuName, boolean showTipDots, int dots) {
		this.resId = resId;
		this.menuName = menuName;
		this.showTipDots = showTipDots;
		this.dots = dots;
	}

	public int getResId() {
		return resId;
	}

	public String getMenuName() {
		return menuName;
	}

	public boolean getShowTipDots() {
		return showTipDots;
	}

	public int getDots() {
		return dots;
	}
}
