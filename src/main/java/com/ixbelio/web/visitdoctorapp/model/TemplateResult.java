/*
 * One batch of templates; hasMore tells whether further results exist.
 */
package com.ixbelio.web.visitdoctorapp.model;

import java.util.List;

public class TemplateResult {
    public List<Template> results;
    public String message;
    public boolean hasMore;
}
