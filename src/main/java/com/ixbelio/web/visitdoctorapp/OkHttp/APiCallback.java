/*
 * Declares a public class with no fields or methods of its own.
 */
package com.ixbelio.web.visitdoctorapp.OkHttp;

public class APiCallback  {

}
