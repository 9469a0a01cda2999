/*
 * An empty class with no fields or methods.
 */
package com.ixbelio.web.visitdoctorapp.Utils;

public class RxBus {
}
