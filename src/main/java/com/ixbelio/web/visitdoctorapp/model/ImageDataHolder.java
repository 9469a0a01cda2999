/*
 * Pairs an image URL with a time string, both set once in the constructor.
 */
package com.ixbelio.web.visitdoctorapp.model;

public class ImageDataHolder {

    public String url,time;

    public ImageDataHolder(String url, String time) {
        this.url = url;
        this.time = time;
    }
}
