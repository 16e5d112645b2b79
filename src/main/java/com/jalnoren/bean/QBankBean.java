/*
 * Holds one question entry whose four String fields Gson reads from the keys "qname",
 * "qname_image", "qrimage" and "qwimage".
 */
package com.jalnoren.bean;

import com.google.gson.annotations.SerializedName;

/**
 * 描    述： 问题库model
 */
public class QBankBean {

    @SerializedName("qname")
    private String qName;
    @SerializedName("qname_image")
    private String qNameImage;
    @SerializedName("qrimage")
    private String qRImage;
    @SerializedName("qwimage")
    private String qWImage;

    /**
     * Accessor names keep the field's lowercase first letter, as in getqName, so code calling them
     * must use that exact casing.
     */
    public String getqName() {
        return qName;
    }

    public void setqName(String qName) {
        this.qName = qName;
    }

    public String getqNameImage() {
        return qNameImage;
    }

    public void setqNameImage(String qNameImage) {
        this.qNameImage = qNameImage;
    }

    public String getqRImage() {
        return qRImage;
    }

    public void setqRImage(String qRImage) {
        this.qRImage = qRImage;
    }

    public String getqWImage() {
        return qWImage;
    }

    public void setqWImage(String qWImage) {
        this.qWImage = qWImage;
    }
}
