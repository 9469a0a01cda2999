package com.ixbelio.web.visitdoctorapp.InterfaceClasses;

import com.ixbelio.web.visitdoctorapp.model.OptionGroup;

public interface AddSymptomInterface {
    /**
     * Reports a chosen option group with its list position and quantity.
     */
    public void addOption(int position, OptionGroup optionGroup, int quantity);
}
