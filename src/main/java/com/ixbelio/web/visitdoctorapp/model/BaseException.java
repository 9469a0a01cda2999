/*
 * Checked exception that keeps its own message and code fields; getErrorMessage returns that
 * message field.
 */
package com.ixbelio.web.visitdoctorapp.model;

public class BaseException extends Exception {

    public String message;

    public String code;

    public BaseException() {
        super();
    }
    public String getErrorMessage() {
        return message;
    }

    public BaseException(String message) {
        // super() gets no text, so Throwable.getMessage() stays null; callers read getErrorMessage
        // instead.
        super();
        this.message = message;
    }


}
