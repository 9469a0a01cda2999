package com.ixbelio.web.visitdoctorapp.InterfaceClasses;

import com.ixbelio.web.visitdoctorapp.model.OptionGroup;

public interface AddSymptomInterface {
    /**
     * Reports a question's changed option group with the question's id and list index.
     */
    public void addOption(int questionId, OptionGroup optionGroup, int index);
}
