/*
 * Declares an empty public class in the image download package.
 */
package com.ixbelio.web.visitdoctorapp.ImageDownloader;

public class ImageFetcher {

}
