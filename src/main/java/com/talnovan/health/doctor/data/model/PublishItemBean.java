package com.talnovan.health.doctor.data.model;

/**
 * 我发布的讲话; create_time is shown as the server sends it.
 */
public class PublishItemBean {

    private String title;
    private String content;
    /**
     * Not parsed or formatted here, so any server format appears unchanged.
     */
    private String create_time;

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getCreate_time() {
        return create_time;
    }
}
