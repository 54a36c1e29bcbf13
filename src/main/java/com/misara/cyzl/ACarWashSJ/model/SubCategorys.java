/*
 * Gson builds a tree of categories from nested SubCategorys keys, and each node carries its own
 * checked flag. Marking one node checked does not clear any other, so a single choice must be kept
 * by the caller.
 */
package com.misara.cyzl.ACarWashSJ.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A service category with its sub-categories; checked marks the one chosen on screen.
 */
public class SubCategorys {
	@SerializedName("CategoryID")
	private String categoryID;
	@SerializedName("Name")
	private String name;
	/**
	 * Same type, so categories nest as deep as the reply goes. A leaf has null here unless the
	 * server sends an empty list.
	 */
	@SerializedName("SubCategorys")
	private List<SubCategorys> subCategorys;
	/**
	 * Read from the Checked key when present, otherwise false.
	 */
	@SerializedName("Checked")
	private boolean checked;

	public String getCategoryID() {
		return categoryID;
	}

	public void setCategoryID(String categoryID) {
		this.categoryID = categoryID;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public List<SubCategorys> getSubCategorys() {
		return subCategorys;
	}

	public boolean isChecked() {
		return checked;
	}

	public void setChecked(boolean checked) {
		this.checked = checked;
	}
}
