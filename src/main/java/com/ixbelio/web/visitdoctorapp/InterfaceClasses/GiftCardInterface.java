/*
 * Listener reporting a gift card selection by its list position.
 */
package com.ixbelio.web.visitdoctorapp.InterfaceClasses;

public interface GiftCardInterface {

    public void giftCardListener(int position);
}
