/*
 * One frequently asked question with a title and content. selected is the only settable field and
 * holds whether the entry is expanded.
 */
package com.talnovan.health.doctor.feature.home.question;

/**
 * 常见问题
 */
public class QuestionBean {

    private String title;
    private String content;
    //是否展开
    private boolean selected;

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
