package com.talnovan.health.doctor.data.model;

/**
 * Local grid entry: a name, a subtitle and a drawable resource shown as its icon.
 */
public class ItemDataBean {

    private String name;
    private String subName;
    /**
     * Must be a drawable resource id, since it is loaded as an image.
     */
    private int imageRes;

    public ItemDataBean(String name, String subName, int imageRes, int id) {
        this.name = name;
        this.subName = subName;
        this.imageRes = imageRes;
    }

    public String getName() {
        return name;
    }

    /**
     * WorkRoomAdapter binds only the name and the image.
     */
    public String getSubName() {
        return subName;
    }

    public int getImageRes() {
        return imageRes;
    }
}
