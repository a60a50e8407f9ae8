/*
 * Holds one local shop category, with a plain getter and setter per column and no checks, so any
 * value, null names included, is stored as given. Rows are built by toCategoriesDB, which fills
 * categoryId and both names and leaves id as the constructor set it.
 */
package com.zalnetia.core.db;

/**
 * One row of the shopcategories table: a shop category as stored locally. id is the row key (0
 * lets SQLite assign it); categoryId is the server's category id.
 */
public final class ShopCategoryModel {
    private long id;
    private long categoryId;
    private String categoryName;
    private String categoryNameSpain;

    /**
     * A new instance has id and categoryId 0 and both names null until they are set.
     */
    public ShopCategoryModel() {
    }

    public final long getId() {
        return this.id;
    }

    public final void setId(long id) {
        this.id = id;
    }

    public final long getCategoryId() {
        return this.categoryId;
    }

    public final void setCategoryId(long categoryId) {
        this.categoryId = categoryId;
    }

    public final String getCategoryName() {
        return this.categoryName;
    }

    public final void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public final String getCategoryNameSpain() {
        return this.categoryNameSpain;
    }

    public final void setCategoryNameSpain(String categoryNameSpain) {
        this.categoryNameSpain = categoryNameSpain;
    }
}
