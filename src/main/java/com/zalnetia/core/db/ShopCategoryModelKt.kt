/*
 * Copies a server category's id and both names into a fresh row; every field comes straight from
 * the receiver, with no checks or defaults added.
 */
package com.zalnetia.core.db

import com.zalnetia.api.models.JustShopCategory

/**
 * Turns a category from the server into a new shopcategories row (id 0, so SQLite assigns the
 * key). Both names are stored whatever lang is; callers may pass it, but it does not change
 * which name goes where.
 */
fun JustShopCategory.toCategoriesDB(lang: String = ""): ShopCategoryModel {
    val category = ShopCategoryModel()
    category.categoryId = id
    category.categoryName = name
    category.categoryNameSpain = nameSpain
    return category
}
