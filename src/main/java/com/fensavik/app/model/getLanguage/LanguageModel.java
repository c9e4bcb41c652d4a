package com.fensavik.app.model.getLanguage;

import java.util.List;

/**
 * Reply of getLanguages: the languages of one content type under "data".
 */
public class LanguageModel {

    private List<LangItem> data;

    public List<LangItem> getData() {
        return data;
    }

    public void setData(List<LangItem> data) {
        this.data = data;
    }
}
