/*
 * A plain mutable record of six fields with getters and setters and no other behaviour. Unlike the
 * neighbouring beans it does not implement Parcelable, so it cannot be passed to
 * Parcel.writeParcelable.
 */
package com.talnovan.health.doctor.data.model;

public class OfficeBean {

    private String office_name;
    /**
     * parent_id is a String here while id is a long, so comparing one office's parent_id with
     * another office's id needs a conversion.
     */
    private String parent_id;
    private String office_no;
    private long id;
    private int order_num;
    private int is_delete;

    public String getOffice_name() {
        return office_name;
    }

    public void setOffice_name(String office_name) {
        this.office_name = office_name;
    }

    public String getParent_id() {
        return parent_id;
    }

    public void setParent_id(String parent_id) {
        this.parent_id = parent_id;
    }

    public String getOffice_no() {
        return office_no;
    }

    public void setOffice_no(String office_no) {
        this.office_no = office_no;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public int getOrder_num() {
        return order_num;
    }

    public void setOrder_num(int order_num) {
        this.order_num = order_num;
    }

    public int getIs_delete() {
        return is_delete;
    }

    public void setIs_delete(int is_delete) {
        this.is_delete = is_delete;
    }
}
