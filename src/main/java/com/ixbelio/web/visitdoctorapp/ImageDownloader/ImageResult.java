/*
 * Callback through which an image result arrives as one Integer value.
 */
package com.ixbelio.web.visitdoctorapp.ImageDownloader;

public interface ImageResult {
    public void imageResult(Integer imageReceived);
}
