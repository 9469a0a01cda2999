/*
 * A serializable group of answer options that share one type label.
 */
package com.ixbelio.web.visitdoctorapp.model;

import java.io.Serializable;
import java.util.List;

public class OptionGroup implements Serializable {

    public String type;
    public List<Option> options;

}
