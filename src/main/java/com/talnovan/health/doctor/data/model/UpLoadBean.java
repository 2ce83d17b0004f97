package com.talnovan.health.doctor.data.model;

/**
 * 文件上传结果: path is the URL of the stored file. position is set on the client, to tell which
 * picture slot the upload belongs to.
 */
public class UpLoadBean {

    private String path;
    /**
     * position never comes from the server. Call setPosition before matching this result to a
     * picture slot.
     */
    private int position;

    public String getPath() {
        return path;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }
}
