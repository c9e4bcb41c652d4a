package com.fensavik.app.model.category;

import java.util.List;

/**
 * Reply of getCategories: the categories of one content type under "data".
 */
public class CategoryListModel {

    private List<CategoryItem> data;

    public List<CategoryItem> getData() {
        return data;
    }

    public void setData(List<CategoryItem> data) {
        this.data = data;
    }
}
